/*
 * Form screen for adding an illness knowledge entry. It reuses the shared knowledge edit layout,
 * relabelling two fields, and the save button builds a KnowledgeIllness from trimmed text and
 * passes it to the presenter. The presenter checks the name and has the model upload it. The view
 * contract shows progress while waiting, and on success it shows a toast and closes the screen.
 */
package com.wf.monitors.acts.knowledge.edit.illness;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.example.res.adapters.monitors.knowledge.KnowledgeIllness;
import com.example.res.databinding.ActivityKnowledgeEditBinding;
import com.example.res.utils.ActionBarUtil;
import com.ralneno.toolkit.base.BaseMvpActivity;
import com.ralneno.toolkit.classes.CustomToast;

public class KnowledgeIllnessEditActivity extends BaseMvpActivity<KnowledgeIllnessEditPresenter, KnowledgeIllnessEditModel, KnowledgeIllnessEditInterface.V> {
    /**
     * Assigned in getContentView and read in initView and initListener, so it is only usable after
     * the content view has been created.
     */
    private ActivityKnowledgeEditBinding binding;

    @Override
    protected View getContentView() {
        binding = ActivityKnowledgeEditBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        hindActionBar();
        ActionBarUtil.showLeftViewActionBar(this, "添加病害");
        // These hints relabel the shared area and feature boxes. Their text is saved below as crop
        // type and symptom, not distribution and features.
        binding.etArea.setHint("作物类型");
        binding.etFeature.setHint("症状");
    }

    @Override
    protected void initListener() {
        binding.btnSave.setOnClickListener(v -> {
            KnowledgeIllness entry = new KnowledgeIllness();
            // Each click builds a fresh entry from the current field text, so a rejected or failed
            // save can be retried after editing.
            entry.setName(text(binding.etName));
            entry.setOtherName(text(binding.etAlias));
            entry.setCropType(text(binding.etArea));
            entry.setSymptom(text(binding.etFeature));
            entry.setHarmCrops(text(binding.etHarm));
            entry.setHappen(text(binding.etLaw));
            entry.setPrevention(text(binding.etPrevention));
            presenter.getContract().save(entry);
        });
    }

    /**
     * Trimming turns a name made only of spaces into an empty string, which the presenter rejects.
     */
    private static String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    @Override
    public KnowledgeIllnessEditPresenter getPresenterInstance(KnowledgeIllnessEditInterface.V view) {
        return new KnowledgeIllnessEditPresenter(view);
    }

    @Override
    public KnowledgeIllnessEditModel getModelInstance(KnowledgeIllnessEditPresenter presenter, KnowledgeIllnessEditInterface.V view) {
        return new KnowledgeIllnessEditModel(presenter, view);
    }

    @Override
    public KnowledgeIllnessEditInterface.V getContract() {
        return new KnowledgeIllnessEditInterface.V() {
            @Override
            public void onSaved() {
                // The activity finishes only from onSaved, so after a failed upload the form stays
                // open with its input.
                CustomToast.build(mContext).showMsg("保存成功");
                finish();
            }

            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void startWait() {
                showProgressBar();
            }

            @Override
            public void stopWait() {
                hideProgressBar();
            }
        };
    }
}
