/*
 * Model that uploads an illness knowledge entry through CropRequest with the session header.
 */
package com.wf.monitors.acts.knowledge.edit.illness;

import com.example.res.adapters.monitors.knowledge.KnowledgeIllness;
import com.example.res.common.base.SessionUtil;
import com.example.res.network.MyApi;
import com.ralneno.toolkit.base.BaseModel;
import com.wf.monitors.base.CropRequest;

public class KnowledgeIllnessEditModel extends BaseModel<KnowledgeIllnessEditInterface.V, KnowledgeIllnessEditPresenter> implements KnowledgeIllnessEditInterface.M {
    public KnowledgeIllnessEditModel(KnowledgeIllnessEditPresenter presenter, KnowledgeIllnessEditInterface.V view) {
        super(presenter, view);
    }

    @Override
    public void upload(KnowledgeIllness entry) {
        // The response body is ignored. Any successful result only triggers onSaved, which in the
        // activity shows a toast and finishes.
        CropRequest.send(MyApi.getInstance().uploadIllnessKnowledge(SessionUtil.header(), entry), view, result -> view.onSaved());
    }
}
