/*
 * Turns the view's broken-equipment list requests into paged model queries, passing the search
 * text and equipment code through unchanged. Refresh takes its page and size from
 * pageHelper.refresh() and load-more from pageHelper.load(). The model then answers the view
 * directly.
 */
package com.wf.home.activities.devices.broken;

import com.example.res.common.base.EquipType;
import com.example.res.common.base.PageRequestHelper;
import com.ralneno.toolkit.base.BasePresenter;
import com.ralneno.toolkit.model.KeyValueItem;

import java.util.List;

public class BreakEquipsPresenter extends BasePresenter<BreakEquipsInterface.V, BreakEquipsModel, BreakEquipsInterface.P> {
    /**
     * A single instance is shared by both contract methods, so a refresh and the load-more calls
     * after it move through one page sequence.
     */
    private final PageRequestHelper pageHelper = new PageRequestHelper(20, 10);

    public BreakEquipsPresenter(BreakEquipsInterface.V view) {
        super(view);
    }

    @Override
    public BreakEquipsModel getModelInstance() {
        return new BreakEquipsModel(this, view);
    }

    public List<KeyValueItem<String>> getEquTypes() {
        return EquipType.getTypeItems(false);
    }

    @Override
    public BreakEquipsInterface.P getContract() {
        return new BreakEquipsInterface.P() {
            @Override
            public void refreshEquipList(String text, String equCode) {
                PageRequestHelper.Pager pager = pageHelper.refresh();
                model.queryBreakEquips(pager.page, pager.pageSize, text, equCode);
            }

            @Override
            public void loraMoreEquipList(String text, String equCode) {
                PageRequestHelper.Pager pager = pageHelper.load();
                model.queryBreakEquips(pager.page, pager.pageSize, text, equCode);
            }
        };
    }
}
