/*
 * Model that uploads an insect knowledge entry through CropRequest with the session header.
 */
package com.wf.monitors.acts.knowledge.edit.Insect;

import com.example.res.adapters.monitors.knowledge.KnowledgeInsect;
import com.example.res.common.base.SessionUtil;
import com.example.res.network.MyApi;
import com.ralneno.toolkit.base.BaseModel;
import com.wf.monitors.base.CropRequest;

public class KnowledgeInsectEditModel extends BaseModel<KnowledgeInsectEditInterface.V, KnowledgeInsectEditPresenter> implements KnowledgeInsectEditInterface.M {
    public KnowledgeInsectEditModel(KnowledgeInsectEditPresenter presenter, KnowledgeInsectEditInterface.V view) {
        super(presenter, view);
    }

    @Override
    public void upload(KnowledgeInsect entry) {
        // The response body is ignored. Any successful result only triggers onSaved, which in the
        // activity shows a toast and finishes.
        CropRequest.send(MyApi.getInstance().uploadInsectKnowledge(SessionUtil.header(), entry), view, result -> view.onSaved());
    }
}
