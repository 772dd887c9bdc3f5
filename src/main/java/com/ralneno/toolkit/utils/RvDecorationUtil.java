/*
 * Builder for a RecyclerView item decoration that reserves and paints light-gray gaps to the right
 * of and below each item. The sizes are raw pixels, not dp. Each setDividerIntoView call adds a
 * new decoration with the current sizes.
 */
package com.ralneno.toolkit.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RvDecorationUtil {
    private int dividerWidth = 0;
    /**
     * By default each item gets a 1 px bottom gap and no right gap, which gives horizontal lines
     * only.
     */
    private int dividerHeight = 1;

    public static RvDecorationUtil build() {
        return new RvDecorationUtil();
    }

    public RvDecorationUtil setDividerWidth(int dividerWidth) {
        this.dividerWidth = dividerWidth;
        return this;
    }

    public RvDecorationUtil setDividerHeight(int dividerHeight) {
        this.dividerHeight = dividerHeight;
        return this;
    }

    public void setDividerIntoView(RecyclerView recyclerView) {
        recyclerView.addItemDecoration(new Decoration(dividerWidth, dividerHeight));
    }

    private static class Decoration extends RecyclerView.ItemDecoration {
        private final int width;
        private final int height;
        private final Paint paint = new Paint();

        Decoration(int width, int height) {
            this.width = width;
            this.height = height;
            paint.setColor(Color.parseColor("#EEEEEE"));
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Offsets each item by width on the right and height on the bottom, and the dividers
            // are drawn into that space.
            outRect.set(0, 0, width, height);
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (height > 0) {
                    // The bottom strip runs to getRight() + width, so it also fills the corner
                    // under the right gap, e.g. width 2 and height 1 cover a 1 px row two pixels
                    // wider than the item.
                    c.drawRect(child.getLeft(), child.getBottom(), child.getRight() + width, child.getBottom() + height, paint);
                }
                if (width > 0) {
                    // The right strip spans the item's height only; its corner is already covered
                    // by the bottom strip.
                    c.drawRect(child.getRight(), child.getTop(), child.getRight() + width, child.getBottom(), paint);
                }
            }
        }
    }
}
