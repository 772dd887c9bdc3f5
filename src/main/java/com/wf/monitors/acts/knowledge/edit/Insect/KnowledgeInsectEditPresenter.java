/*
 * Presenter that checks an insect entry before upload and blocks it with a toast when the name is
 * empty.
 */
package com.wf.monitors.acts.knowledge.edit.Insect;

import com.ralneno.toolkit.base.BasePresenter;
import com.ralneno.toolkit.classes.CustomToast;

public class KnowledgeInsectEditPresenter extends BasePresenter<KnowledgeInsectEditInterface.V, KnowledgeInsectEditModel, KnowledgeInsectEditInterface.P> {
    public KnowledgeInsectEditPresenter(KnowledgeInsectEditInterface.V view) {
        super(view);
    }

    @Override
    public KnowledgeInsectEditModel getModelInstance() {
        return new KnowledgeInsectEditModel(this, view);
    }

    @Override
    public KnowledgeInsectEditInterface.P getContract() {
        return entry -> {
            // Only the name is required, and other fields may be empty. The activity sets name
            // from trimmed EditText text, so a blank name arrives as "" rather than null.
            if (entry.getName().isEmpty()) {
                CustomToast.build(mContext).showMsg("请输入名称");
            } else {
                model.upload(entry);
            }
        };
    }
}
