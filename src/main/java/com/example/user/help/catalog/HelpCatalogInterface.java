/*
 * Help catalog contract: the presenter and the model each take a name to query, and the view
 * receives the resulting list of help entries.
 */
package com.example.user.help.catalog;

import com.example.res.adapters.user.help.model.SoftwareHelps;
import com.ralneno.toolkit.base.BaseView;

import java.util.List;

public interface HelpCatalogInterface {
    interface M {
        void queryHelpList(String name);
    }

    interface V extends BaseView {
        void showHelpItems(List<SoftwareHelps> helpsList);
    }

    interface P {
        void queryHelpList(String name);
    }
}
