/*
 * Searchable list of insect knowledge entries built on CropListFragment. query fetches a page
 * filtered through filter for name, harm crops and distribution, and row formats each entry. A
 * click opens the entry's detail screen, and delete removes an entry by id.
 */
package com.wf.monitors.acts.knowledge.insect;

import android.content.Intent;

import com.example.res.adapters.monitors.knowledge.KnowledgeInsect;
import com.example.res.common.base.PageResult;
import com.example.res.common.base.SessionUtil;
import com.example.res.network.BaseEntity;
import com.example.res.network.MyApi;
import com.wf.monitors.acts.knowledge.detail.KnowledgeInsectDetailActivity;
import com.wf.monitors.base.frag.CropListFragment;

import io.reactivex.Observable;

public class InsectSentimentFragment extends CropListFragment<KnowledgeInsect> {
    @Override
    protected String deviceType() {
        // Returns null where the device lists return device types.
        return null;
    }

    @Override
    protected String[] row(KnowledgeInsect item) {
        // The third cell shows distribution, where the illness knowledge list shows crop type.
        return new String[]{item.getName(), "危害作物：" + item.getHarmCrops(), item.getDistribution()};
    }

    @Override
    protected Observable<BaseEntity<PageResult<KnowledgeInsect, Object>>> query(String key, String text, int page, int size) {
        // filter is called three times with the same key and text but a different field name. Each
        // query parameter therefore gets its own value, depending on which field the key selects.
        return MyApi.getInstance().queryKnowledgeInsectList(SessionUtil.header(), filter(key, text, "name"),
                filter(key, text, "harmCrops"), filter(key, text, "distribution"), page, size);
    }

    @Override
    protected void onItemClick(KnowledgeInsect item) {
        // The whole item is sent as the "insectDetail" extra, which this putExtra call only
        // accepts for a Serializable or Parcelable type.
        startActivity(new Intent(getContext(), KnowledgeInsectDetailActivity.class).putExtra("insectDetail", item));
    }

    @Override
    protected Observable<BaseEntity<String>> delete(KnowledgeInsect item) {
        // Deletion uses only the item's id.
        return MyApi.getInstance().deleteInsectKnowledge(SessionUtil.header(), item.getId());
    }
}
