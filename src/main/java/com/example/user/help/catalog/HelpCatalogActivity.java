/*
 * Lists help entries in a RecyclerView through the MVP base class. initView creates the adapter,
 * and initData asks the presenter's contract to query the list with an empty string. The results
 * come back through the view contract's showHelpItems, which hands them to the adapter. startWait
 * and stopWait toggle the inherited progress bar pb. The presenter and model come from the two
 * factory methods at the end.
 */
package com.example.user.help.catalog;

import android.content.Context;
import android.view.View;

import com.example.res.adapters.user.help.HelpCatalogAdapter;
import com.example.res.adapters.user.help.model.SoftwareHelps;
import com.example.res.databinding.ActivityHelpBinding;
import com.example.res.utils.ActionBarUtil;
import com.ralneno.toolkit.base.BaseMvpActivity;

import java.util.List;

/**
 * 描述: 帮助列表
 */
public class HelpCatalogActivity extends BaseMvpActivity<HelpCatalogPresenter, HelpCatalogModel, HelpCatalogInterface.V> {
    private ActivityHelpBinding binding;
    private HelpCatalogAdapter adapter;

    @Override
    public void initListener() {
    }

    @Override
    public View getContentView() {
        binding = ActivityHelpBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        hindActionBar();
        ActionBarUtil.showLeftViewActionBar(this, getString(com.example.res.R.string.operating_instructions));
        // The adapter has to exist before initData runs, because showHelpItems writes into it.
        adapter = new HelpCatalogAdapter(mContext);
        binding.rvHelps.setAdapter(adapter);
    }

    @Override
    public void initData() {
        presenter.getContract().queryHelpList("");
    }

    @Override
    public HelpCatalogInterface.V getContract() {
        // Each call builds a new anonymous view object, and all of them act on this activity's
        // adapter and pb.
        return new HelpCatalogInterface.V() {
            @Override
            public void showHelpItems(List<SoftwareHelps> helpsList) {
                adapter.setItemList(helpsList);
            }

            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void startWait() {
                // Setting visibility only when it differs skips redundant updates.
                if (pb.getVisibility() != View.VISIBLE) {
                    pb.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void stopWait() {
                // INVISIBLE keeps the bar's layout space, so the list does not shift when loading
                // ends.
                if (pb.getVisibility() != View.INVISIBLE) {
                    pb.setVisibility(View.INVISIBLE);
                }
            }
        };
    }

    @Override
    public HelpCatalogPresenter getPresenterInstance(HelpCatalogInterface.V v) {
        return new HelpCatalogPresenter(v);
    }

    @Override
    public HelpCatalogModel getModelInstance(HelpCatalogPresenter presenter, HelpCatalogInterface.V v) {
        return new HelpCatalogModel(presenter, v);
    }

}
