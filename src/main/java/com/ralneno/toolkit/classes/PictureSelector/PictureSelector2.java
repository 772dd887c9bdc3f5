/*
 * Manages a grid of picked media. Each selected item shows with a delete button, and a trailing
 * add cell opens the system gallery through the PictureSelector library. Results come back through
 * a launcher registered in the constructor, are merged into medias without duplicate paths, and
 * the listener gets a copy of the whole selection. Deletions are reported one item at a time.
 * build needs a ComponentActivity and must be called before that activity reaches STARTED, which
 * registerForActivityResult requires.
 */
package com.ralneno.toolkit.classes.PictureSelector;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralneno.toolkit.R;

import java.util.ArrayList;
import java.util.List;

public class PictureSelector2 {
    public interface OnSelectChangeListener {
        void onSelected(List<LocalMedia> data);

        void onDeleted(LocalMedia localMedia);
    }

    private final Activity activity;
    private final ActivityResultLauncher<Intent> launcher;
    private final List<LocalMedia> medias = new ArrayList<>();
    private final PictureAdapter adapter = new PictureAdapter();
    private int type;
    private OnSelectChangeListener listener;

    private PictureSelector2(Activity activity) {
        this.activity = activity;
        launcher = ((ComponentActivity) activity).registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // A canceled or empty result changes nothing.
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                addMedias(PictureSelector.obtainSelectorList(result.getData()));
            }
        });
    }

    public static PictureSelector2 build(Activity activity) {
        return new PictureSelector2(activity);
    }

    /**
     * Passed to openSystemGallery as the media type. It stays 0 unless set.
     */
    public PictureSelector2 setTypeOfSelect(int type) {
        this.type = type;
        return this;
    }

    public PictureSelector2 setRecyclerView(RecyclerView recyclerView) {
        // Four columns, matching the cell height of a quarter of the grid width.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        recyclerView.setAdapter(adapter);
        return this;
    }

    public PictureSelector2 setOnSelectListener(OnSelectChangeListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Each new media's path is compared with every stored one, and matches are skipped. Example:
     * stored [a, b] plus result [b, c] gives [a, b, c]. The listener is told even when nothing new
     * was added.
     */
    private void addMedias(List<LocalMedia> list) {
        for (LocalMedia media : list) {
            boolean known = false;
            for (LocalMedia m : medias) known |= m.getAvailablePath().equals(media.getAvailablePath());
            if (!known) medias.add(media);
        }
        adapter.notifyDataSetChanged();
        if (listener != null) listener.onSelected(new ArrayList<>(medias));
    }

    private class PictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = activity.getLayoutInflater().inflate(R.layout.item_picture, parent, false);
            // Makes square cells. When the grid has no width yet, the layout's own height is kept.
            if (parent.getWidth() > 0) view.getLayoutParams().height = parent.getWidth() / 4;
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView image = holder.itemView.findViewById(R.id.ivPicture);
            View delete = holder.itemView.findViewById(R.id.btnDelete);
            // The extra last position is the add cell.
            if (position == medias.size()) {
                image.setImageResource(R.drawable.icon_add);
                delete.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(v -> PictureSelector.create(activity).openSystemGallery(type)
                        .setSelectionMode(SelectModeConfig.MULTIPLE).forSystemResultActivity(launcher));
                return;
            }
            LocalMedia media = medias.get(position);
            Glide.with(activity).load(media.getAvailablePath()).into(image);
            delete.setVisibility(View.VISIBLE);
            // Clears the handler a recycled holder may still carry from showing the add cell.
            holder.itemView.setOnClickListener(null);
            delete.setOnClickListener(v -> {
                // Removes the bound object rather than a position, so a stale position cannot
                // remove the wrong item.
                medias.remove(media);
                notifyDataSetChanged();
                if (listener != null) listener.onDeleted(media);
            });
        }

        @Override
        public int getItemCount() {
            // One more than the selection for the add cell, so an empty selection still shows one
            // cell.
            return medias.size() + 1;
        }
    }
}
