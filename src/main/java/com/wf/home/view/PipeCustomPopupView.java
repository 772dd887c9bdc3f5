/*
 * A partial-shadow popup that lists pipe entries and reports the tapped one to a listener before
 * closing. setList may be called before or after onCreate. It always stores the list, but pushes
 * it to the adapter only once onCreate has created the adapter. onCreate, in turn, submits
 * whatever list was stored. Its layout and the recycler ID come from com.example.res.R.
 */
package com.wf.home.view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.res.R;
import com.example.res.common.model.DarkTubes;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.wf.home.adapter.PipeListAdapter;

import java.util.List;

public class PipeCustomPopupView extends PartShadowPopupView {

    private List<DarkTubes> mData;
    /**
     * Must be set before an item is tapped, because the click handler calls it without a null
     * check.
     */
    private OnPipeItemClickListener listener;
    private PipeListAdapter adapter;

    public PipeCustomPopupView(@NonNull Context context) {
        super(context);
    }

    // 返回自定义弹窗的布局
    @Override
    protected int getImplLayoutId() {
        return R.layout.spore_device_list_layout;
    }

    public void setOnPipeItemClickListener(OnPipeItemClickListener listener) {
        this.listener = listener;
    }

    public void setList(List<DarkTubes> list) {
        this.mData = list;
        // A null adapter means onCreate has not run yet. The stored list is submitted there
        // instead.
        if (adapter != null) adapter.submitList(list);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        adapter = new PipeListAdapter();

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Submits null if setList was never called before the popup was created.
        adapter.submitList(mData);
        adapter.setOnItemClickListener((a, v, p) -> {
            listener.onPipeSelect(a.getItem(p));
            dismiss();
        });
    }
    
}
