/*
 * Contract for saving illness knowledge: the presenter checks an entry, the model uploads it, and
 * the view hears onSaved.
 */
package com.wf.monitors.acts.knowledge.edit.illness;

import com.example.res.adapters.monitors.knowledge.KnowledgeIllness;
import com.ralneno.toolkit.base.BaseView;

public interface KnowledgeIllnessEditInterface {
    interface M {
        void upload(KnowledgeIllness entry);
    }

    interface V extends BaseView {
        void onSaved();
    }

    interface P {
        void save(KnowledgeIllness entry);
    }
}
