/*
 * Contract for the notification screen. The model fetches pages and marks notices read, the view
 * shows lists and judges whether everything is loaded, and the presenter exposes refresh,
 * load-more and read-all actions.
 */
package com.wf.home.activities.others.notice;

import com.example.res.adapters.home.others.notice.model.Notification;
import com.ralneno.toolkit.base.BaseView;

import java.util.List;

public interface NoticeInterface {
    interface M {
        void getNotification(int pageNo, int pageSize);

        void signReadFlag(String anntId);

        void signAllRead();
    }

    interface V extends BaseView {
        void showNotifications(List<Notification> list);

        boolean isLoadAll(int totalNum);
    }

    interface P {
        void requestReadAll();

        void refreshNotification();

        void loadNotification();
    }
}
