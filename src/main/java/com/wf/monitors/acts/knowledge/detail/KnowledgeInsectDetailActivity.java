/*
 * Detail screen for an insect entry read from the insectDetail extra. Seven text fields are filled
 * from the parcel, and Glide fetches the image from a fixed base address plus the entry's image
 * path.
 */
package com.wf.monitors.acts.knowledge.detail;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.example.res.adapters.monitors.knowledge.KnowledgeInsect;
import com.example.res.databinding.ActivityKnowledgeInsectDetailBinding;
import com.example.res.utils.ActionBarUtil;
import com.ralneno.toolkit.base.BaseActivity;

public class KnowledgeInsectDetailActivity extends BaseActivity {

    private ActivityKnowledgeInsectDetailBinding binding;

    @Override
    protected View getContentView() {
        binding = ActivityKnowledgeInsectDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        hindActionBar();
        ActionBarUtil.showLeftViewActionBar(this, getString(com.example.res.R.string.knowledge_insect_detail_title));

        KnowledgeInsect insect = getIntent().getParcelableExtra("insectDetail");
        // A missing extra leaves the screen on its layout defaults and skips the image load.
        if (insect != null) {
            binding.tvName.setText(insect.getName());
            binding.tvAlias.setText(insect.getOtherName());
            // On this screen the area field carries the insect's distribution and the feature
            // field its features.
            binding.tvArea.setText(insect.getDistribution());
            binding.tvFeature.setText(insect.getFeatures());
            binding.tvHarm.setText(insect.getHarmCrops());
            binding.tvLaw.setText(insect.getHappen());
            binding.tvPrevention.setText(insect.getPrevention());
            // Binding the request to this activity through Glide.with(this) drops it if the screen
            // closes before the image arrives.
            Glide.with(this).load("http://media.example/sys/common/static/" + insect.getImgUrl()).into(binding.ivContent);
        }

    }

    @Override
    public void addMenuProvider(@NonNull MenuProvider provider, @NonNull LifecycleOwner owner, @NonNull Lifecycle.State state) {

    }

}
