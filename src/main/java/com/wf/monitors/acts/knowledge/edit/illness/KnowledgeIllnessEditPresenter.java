/*
 * Presenter that checks an illness entry before upload and blocks it with a toast when the name is
 * empty.
 */
package com.wf.monitors.acts.knowledge.edit.illness;

import com.ralneno.toolkit.base.BasePresenter;
import com.ralneno.toolkit.classes.CustomToast;

public class KnowledgeIllnessEditPresenter extends BasePresenter<KnowledgeIllnessEditInterface.V, KnowledgeIllnessEditModel, KnowledgeIllnessEditInterface.P> {
    public KnowledgeIllnessEditPresenter(KnowledgeIllnessEditInterface.V view) {
        super(view);
    }

    @Override
    public KnowledgeIllnessEditModel getModelInstance() {
        return new KnowledgeIllnessEditModel(this, view);
    }

    @Override
    public KnowledgeIllnessEditInterface.P getContract() {
        return entry -> {
            // Only the name is required, and other fields may be empty. The activity fills name
            // from trimmed EditText text, so a blank name arrives as "" rather than null.
            if (entry.getName().isEmpty()) {
                CustomToast.build(mContext).showMsg("请输入名称");
            } else {
                model.upload(entry);
            }
        };
    }
}
