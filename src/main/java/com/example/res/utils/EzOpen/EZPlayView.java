/*
 * Black video frame holding a SurfaceView, a centered play mark and a hidden spinner. Clicks are
 * turned into play or stop requests for a listener, and the host reports progress back through
 * startLoading and stopLoading, the latter being the only setter of the playing flag.
 */
package com.example.res.utils.EzOpen;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class EZPlayView extends FrameLayout {
    public interface OnControlListener {
        void onPlay();

        void onStop();
    }

    private final SurfaceView surfaceView;
    private final TextView playMark;
    private final ProgressBar loading;
    private OnControlListener listener;
    /**
     * playing reflects the last outcome the host reported, not taps; startLoading leaves it as it
     * was.
     */
    private boolean playing;

    public EZPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        surfaceView = new SurfaceView(context);
        // Children added later draw on top, so the mark and the spinner overlay the surface.
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        playMark = new TextView(context);
        playMark.setText("▶");
        playMark.setTextSize(36);
        playMark.setTextColor(Color.WHITE);
        addView(playMark, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        loading = new ProgressBar(context);
        loading.setVisibility(GONE);
        addView(loading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(v -> {
            // Taps with no listener do nothing; after stopLoading(true) a tap calls onStop, and
            // playing stays true until the host calls stopLoading(false).
            if (listener == null) return;
            if (playing) listener.onStop();
            else listener.onPlay();
        });
    }

    public SurfaceView getSurfaceView() {
        return surfaceView;
    }

    public void setOnControlListener(OnControlListener listener) {
        this.listener = listener;
    }

    public void startLoading() {
        loading.setVisibility(VISIBLE);
        playMark.setVisibility(GONE);
    }

    public void stopLoading(boolean success) {
        playing = success;
        loading.setVisibility(GONE);
        playMark.setVisibility(success ? GONE : VISIBLE);
    }

    public boolean isPlaying() {
        return playing;
    }
}
