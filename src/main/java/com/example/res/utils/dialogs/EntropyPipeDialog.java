/*
 * Dialog that draws a simple side-view sketch: a ground band, a vertical pipe and one labelled dot
 * on the pipe per collect point. showData turns the points into label strings, gives them to
 * SketchView, asks it to re-measure and then shows the dialog. SketchView sets its height from the
 * label count, so the labels must be in place before the layout pass that requestLayout triggers.
 */
package com.example.res.utils.dialogs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.res.R;
import com.example.res.adapters.monitors.entropy.model.CollectPoint;
import com.ralneno.toolkit.base.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class EntropyPipeDialog extends BaseDialog {
    private SketchView sketch;

    public EntropyPipeDialog(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText(R.string.monitor_sketch_map);
        title.setTextSize(16);
        title.setTextColor(Color.BLACK);
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, 24, 0, 24);
        sketch = new SketchView(context);
        layout.addView(title);
        layout.addView(sketch);
        return layout;
    }

    /**
     * Requires getView to have run, since sketch is only assigned there.
     */
    public void showData(List<CollectPoint> points, boolean showUnit) {
        List<String> labels = new ArrayList<>();
        for (CollectPoint point : points) {
            // The unit is appended in full-width parentheses only when requested and non-empty;
            // otherwise the bare name is used.
            boolean withUnit = showUnit && point.unit != null && !point.unit.isEmpty();
            labels.add(point.getName() + (withUnit ? "（" + point.unit + "）" : ""));
        }
        sketch.labels = labels;
        // Needed because the measured height depends on the label count; invalidate alone would
        // keep the old height.
        sketch.requestLayout();
        sketch.invalidate();
        show();
    }

    static class SketchView extends View {
        private List<String> labels = new ArrayList<>();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float dp;

        SketchView(Context context) {
            super(context);
            dp = context.getResources().getDisplayMetrics().density;
            paint.setTextSize(13 * dp);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Height is 60dp plus 36dp per label, with at least one slot so the placeholder fits:
            // three labels give 168dp, and none give 96dp.
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int) ((60 + 36 * Math.max(1, labels.size())) * dp));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Ground runs from 30dp down to 10dp above the view's bottom. With n labels the last
            // dot sits at 30 + 36n dp, 20dp above that bottom.
            float ground = 30 * dp, pipeLeft = 40 * dp, pipeRight = 56 * dp, bottom = getHeight() - 10 * dp;
            paint.setColor(0xFF8D6E63);
            canvas.drawRect(0, ground, getWidth(), bottom, paint);
            paint.setColor(Color.LTGRAY);
            canvas.drawRect(pipeLeft, ground - 20 * dp, pipeRight, bottom - 6 * dp, paint);
            if (labels.isEmpty()) {
                paint.setColor(Color.WHITE);
                canvas.drawText("暂无数据", pipeRight + 16 * dp, ground + 30 * dp, paint);
                return;
            }
            for (int i = 0; i < labels.size(); i++) {
                // Dots are spaced 36dp apart, starting one spacing below ground level.
                float y = ground + (i + 1) * 36 * dp;
                paint.setColor(0xFF2F7BF6);
                canvas.drawCircle((pipeLeft + pipeRight) / 2, y, 5 * dp, paint);
                paint.setColor(Color.WHITE);
                canvas.drawLine(pipeRight, y, pipeRight + 12 * dp, y, paint);
                canvas.drawText(labels.get(i), pipeRight + 16 * dp, y + 5 * dp, paint);
            }
        }
    }
}
