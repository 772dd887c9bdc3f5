/*
 * Form screen for adding an insect knowledge entry. The save button copies trimmed text fields
 * into a KnowledgeInsect and hands it to the presenter, which checks the name and has the model
 * upload it. The anonymous view contract maps wait callbacks to the activity's progress bar, and
 * on success it shows a toast and closes the screen.
 */
package com.wf.monitors.acts.knowledge.edit.Insect;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.example.res.adapters.monitors.knowledge.KnowledgeInsect;
import com.example.res.databinding.ActivityKnowledgeEditBinding;
import com.example.res.utils.ActionBarUtil;
import com.ralneno.toolkit.base.BaseMvpActivity;
import com.ralneno.toolkit.classes.CustomToast;

public class KnowledgeInsectEditActivity extends BaseMvpActivity<KnowledgeInsectEditPresenter, KnowledgeInsectEditModel, KnowledgeInsectEditInterface.V> {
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
        ActionBarUtil.showLeftViewActionBar(this, "添加虫害");
    }

    @Override
    protected void initListener() {
        binding.btnSave.setOnClickListener(v -> {
            KnowledgeInsect entry = new KnowledgeInsect();
            // The layout's area box holds distribution and its feature box holds features here.
            // The illness form reuses these same views for crop type and symptom.
            entry.setName(text(binding.etName));
            entry.setOtherName(text(binding.etAlias));
            entry.setDistribution(text(binding.etArea));
            entry.setFeatures(text(binding.etFeature));
            entry.setHarmCrops(text(binding.etHarm));
            entry.setHappen(text(binding.etLaw));
            entry.setPrevention(text(binding.etPrevention));
            // Each click builds a fresh entry, so a failed save can be retried with whatever the
            // fields hold then.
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
    public KnowledgeInsectEditPresenter getPresenterInstance(KnowledgeInsectEditInterface.V view) {
        return new KnowledgeInsectEditPresenter(view);
    }

    @Override
    public KnowledgeInsectEditModel getModelInstance(KnowledgeInsectEditPresenter presenter, KnowledgeInsectEditInterface.V view) {
        return new KnowledgeInsectEditModel(presenter, view);
    }

    @Override
    public KnowledgeInsectEditInterface.V getContract() {
        return new KnowledgeInsectEditInterface.V() {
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
