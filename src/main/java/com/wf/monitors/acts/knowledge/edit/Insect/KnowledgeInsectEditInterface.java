/*
 * Contract for saving insect knowledge: the presenter checks an entry, the model uploads it, and
 * the view hears onSaved.
 */
package com.wf.monitors.acts.knowledge.edit.Insect;

import com.example.res.adapters.monitors.knowledge.KnowledgeInsect;
import com.ralneno.toolkit.base.BaseView;

public interface KnowledgeInsectEditInterface {
    interface M {
        void upload(KnowledgeInsect entry);
    }

    interface V extends BaseView {
        void onSaved();
    }

    interface P {
        void save(KnowledgeInsect entry);
    }
}
