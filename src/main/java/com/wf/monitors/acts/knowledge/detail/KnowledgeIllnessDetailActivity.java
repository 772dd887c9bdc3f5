/*
 * Displays one illness entry passed in the intent under the key illnessDetail. It fills the
 * labelled text fields from the parcel and uses Glide to load the image from a fixed static base
 * address with the entry's image path appended.
 */
package com.wf.monitors.acts.knowledge.detail;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.example.res.adapters.monitors.knowledge.KnowledgeIllness;
import com.example.res.databinding.ActivityKnowledgeIllnessDetailBinding;
import com.example.res.utils.ActionBarUtil;
import com.ralneno.toolkit.base.BaseActivity;

public class KnowledgeIllnessDetailActivity extends BaseActivity {

    private ActivityKnowledgeIllnessDetailBinding binding;

    @Override
    protected View getContentView() {
        binding = ActivityKnowledgeIllnessDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        hindActionBar();
        ActionBarUtil.showLeftViewActionBar(this, getString(com.example.res.R.string.knowledge_illness_detail_title));

        KnowledgeIllness illness = getIntent().getParcelableExtra("illnessDetail");
        // Without the extra, every field keeps its layout default and no image request is made.
        if (illness != null) {
            binding.tvName.setText(illness.getName());
            binding.tvAlias.setText(illness.getOtherName());
            // Here the area field holds the illness's crop type and the feature field holds its
            // symptom.
            binding.tvArea.setText(illness.getCropType());
            binding.tvFeature.setText(illness.getSymptom());
            binding.tvHarm.setText(illness.getHarmCrops());
            binding.tvLaw.setText(illness.getHappen());
            binding.tvPrevention.setText(illness.getPrevention());
            // Glide.with(this) ties the request to this activity's lifecycle, and the image path
            // is joined to the base address as is.
            Glide.with(this).load("http://media.example/sys/common/static/" + illness.getImgUrl()).into(binding.ivContent);
        }

    }

    @Override
    public void addMenuProvider(@NonNull MenuProvider provider, @NonNull LifecycleOwner owner, @NonNull Lifecycle.State state) {

    }

}
