/*
 * Contracts for the tube screen. M lists the server operations the model performs, V the callbacks
 * the activity implements for waiting and showing results, and P the paging entry point the
 * presenter exposes.
 */
package com.wf.home.activities.dark;

import com.example.res.common.model.DarkTubes;
import com.ralneno.toolkit.base.BaseView;

import java.util.List;

public interface DarkTubesInterface {

    interface M {
        void getDarkTubesListInfo(int page, int limit);

        void addDarkTubes(String iotEquId, String pipeName);

        void editDarkTubes(String id, String iotEquId, String pipeName);

        void deleteDarkTubes(String id);

        /**
         * Operate type and control code are free strings. The screen sends "open" with "01" or
         * "00".
         */
        void controlDarkTubes(String id, String operateType, String controlCode);

        /**
         * The high and low liquid levels travel as doubles in one request for the given tube id.
         */
        void controlPipeLiquid(String id, double highLiquid, double lowLiquid);

        void controlRunMode(String id, String mode);
    }

    interface V extends BaseView {
        void startWait();

        void stopWait();

        void showDarkTubes(List<DarkTubes> values);
    }

    interface  P {
        /**
         * true loads the next page, false starts again from the first.
         */
        void refreshDarkTubesList(boolean isLoadMore);
    }
}
