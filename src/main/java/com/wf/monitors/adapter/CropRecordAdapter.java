/*
 * List adapter that renders any item type into the shared crop record row. A Row function,
 * supplied by the subclasses or by CropListFragment, produces each row's texts.
 */
package com.wf.monitors.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.example.res.R;
import com.example.res.network.MyApi;
import com.example.res.network.RetrofitService;

public class CropRecordAdapter<T> extends BaseQuickAdapter<T, QuickViewHolder> {
    /**
     * texts must return at least three strings: title, info and time. An optional fourth string is
     * an image path relative to the image base URL.
     */
    public interface Row<T> {
        String[] texts(T item);
    }

    private final Row<T> row;

    public CropRecordAdapter(Row<T> row) {
        this.row = row;
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_crop_record, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, T item) {
        String[] texts = row.texts(item);
        holder.setText(R.id.tvTitle, texts[0]).setText(R.id.tvInfo, texts[1]).setText(R.id.tvTime, texts[2]);
        ImageView image = holder.getView(R.id.ivImage);
        // The image shows only for a non-null, non-empty fourth entry. A three-element array, as
        // from SporeHistoryAdapter, hides it, and recycled rows are hidden again here.
        boolean hasImage = texts.length > 3 && texts[3] != null && !texts[3].isEmpty();
        image.setVisibility(hasImage ? View.VISIBLE : View.GONE);
        if (hasImage) {
            // The path is appended to the IMAGE_URL base and loaded with Glide into the row's
            // image view.
            Glide.with(image).load(MyApi.url(RetrofitService.IMAGE_URL) + texts[3]).into(image);
        }
    }
}
