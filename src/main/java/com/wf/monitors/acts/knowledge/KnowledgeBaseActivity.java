/*
 * Hosts two knowledge-base pages, insect and illness, in a pager that only the bottom navigation
 * can move, plus an add button whose popup picks which editor to start. initView builds the pager
 * and the popup. initListener then wires the button and the popup's choice, so it relies on
 * popupView already existing.
 */
package com.wf.monitors.acts.knowledge;

import android.content.Intent;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.example.res.databinding.ActivityKnowledgeBaseBinding;
import com.example.res.utils.ActionBarUtil;
import com.lxj.xpopup.XPopup;
import com.ralneno.toolkit.base.BaseActivity;
import com.ralneno.toolkit.classes.CustomFragAdapter;
import com.ralneno.toolkit.utils.CompoundImageUtil;
import com.wf.monitors.acts.knowledge.edit.Insect.KnowledgeInsectEditActivity;
import com.wf.monitors.acts.knowledge.edit.illness.KnowledgeIllnessEditActivity;
import com.wf.monitors.acts.knowledge.illness.IllnessSentimentFragment;
import com.wf.monitors.acts.knowledge.insect.InsectSentimentFragment;

import java.util.ArrayList;

public class KnowledgeBaseActivity extends BaseActivity {

    private ActivityKnowledgeBaseBinding binding;
    private KnowledgeAddPopupView popupView;

    @Override
    protected View getContentView() {
        binding = ActivityKnowledgeBaseBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        hindActionBar();
        ActionBarUtil.showLeftViewActionBar(this, getString(com.example.res.R.string.knowledge_title));
        initFragment();

        // Draws the add icon as a 10 by 10 compound image on the button.
        CompoundImageUtil.build(binding.btnAdd)
                .setSize(10, 10)
                .setCompoundImage(com.example.res.R.drawable.icon_add);

        popupView = new KnowledgeAddPopupView(this);
    }

    @Override
    public void addMenuProvider(@NonNull MenuProvider provider, @NonNull LifecycleOwner owner, @NonNull Lifecycle.State state) {

    }

    @Override
    protected void initListener() {
        binding.btnAdd.setOnClickListener(v -> {
            // isDestroyOnDismiss(false) keeps the same popupView alive between shows, so the item
            // listener set once below still works each time it reopens.
            new XPopup.Builder(this).isTouchThrough(true).isDestroyOnDismiss(false).hasShadowBg(true)
                    .asCustom(popupView).show();
        });
        // True opens the insect editor and false opens the illness editor.
        popupView.setOnItemClickListener(isInsect -> {
            if (isInsect) {
                startActivity(new Intent(this, KnowledgeInsectEditActivity.class));
            } else {
                startActivity(new Intent(this, KnowledgeIllnessEditActivity.class));
            }
        });
    }

    private void initFragment() {

        CustomFragAdapter adapter = new CustomFragAdapter(this);
        adapter.addFragment(new InsectSentimentFragment(), getString(com.example.res.R.string.title_knowledge_insect));
        adapter.addFragment(new IllnessSentimentFragment(), getString(com.example.res.R.string.title_knowledge_illness));
        binding.viewPager.setAdapter(adapter);

        // Swiping is disabled, so page changes come only from the navigation bar.
        binding.viewPager.setUserInputEnabled(false);
        // Keeping one page offscreen keeps both fragments created while switching between the two
        // pages.
        binding.viewPager.setOffscreenPageLimit(1);

        // Visible navigation items map to pager pages by position
        ArrayList<MenuItem> menuItemList = new ArrayList<>();
        // Hidden items are skipped. With three items where the second is hidden, the first maps to
        // page 0 and the third to page 1.
        for (int i = 0; i < binding.navigationView.getMenu().size(); i++) {
            if (binding.navigationView.getMenu().getItem(i).isVisible()) {
                menuItemList.add(binding.navigationView.getMenu().getItem(i));
            }
        }

        binding.navigationView.setOnItemSelectedListener(item -> {
            Log.e(tag, "initFragment: " + item.getItemId());
            for (MenuItem menuItem : menuItemList) {
                // Items are matched by reference against the collected list. An item not in it
                // changes no page, but the listener still returns true so the selection is shown.
                if (menuItem == item) {
                    binding.viewPager.setCurrentItem(menuItemList.indexOf(menuItem));
                    break;
                }
            }
            return true;
        });
    }
}
