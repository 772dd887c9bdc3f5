/*
 * Shows one help entry as a PDF, a video or both, taken from the "Bundle" extra under the keys
 * "Pdf", "Video" and "Name". The PDF is streamed through PdfStreamRequest. The handler shows
 * progress before the request starts and hides it once pdfView reports the document loaded. A
 * radio group switches which of the two views is visible. The video player is released in
 * onDestroy.
 */
package com.example.user.help.detail;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.example.res.databinding.ActivityHelpDetailBinding;
import com.example.res.utils.ActionBarUtil;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.ralneno.toolkit.base.BaseActivity;

/**
 * 描述: 使用帮助详情
 */
public class HelpDetailActivity extends BaseActivity {
    private ActivityHelpDetailBinding binding;
    // what == 0 hides the progress bar, anything else shows it
    private final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == 0) {
            hideProgressBar();
        } else {
            showProgressBar();
        }
        return false;
    });

    @Override
    protected View getContentView() {
        binding = ActivityHelpDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        hindActionBar();
        Bundle bundle = getIntent().getBundleExtra("Bundle");
        String pdfPath = bundle.getString("Pdf");
        String videoPath = bundle.getString("Video");
        String title = bundle.getString("Name");
        // A missing "Name" falls back to the default operating-instructions title.
        ActionBarUtil.showLeftViewActionBar(this, title == null ? getString(com.example.res.R.string.operating_instructions) : bundle.getString("Name"));
        readPdf(pdfPath);

        // A null or empty video path creates no player.
        if (videoPath != null && !videoPath.isEmpty()) {
            playVideo(videoPath);
        }

        binding.rgMode.setOnCheckedChangeListener((group, checkedId) -> {
            // Any checked button other than rbVideo shows the PDF view.
            boolean isVideo = checkedId == binding.rbVideo.getId();
            binding.video.setVisibility(isVideo ? View.VISIBLE : View.GONE);
            binding.pdfView.setVisibility(isVideo ? View.GONE : View.VISIBLE);
        });

    }

    private void readPdf(String filePath) {
        // With no PDF path, no request is made and the progress bar is never shown.
        if (filePath == null || filePath.isEmpty()) {
            return;
        }

        // Message 1 shows the progress bar; message 0 from onLoad hides it.
        handler.sendEmptyMessage(1);
        PdfStreamRequest.build()
                .setOnResultListener(pdfInputStream -> binding.pdfView
                        .fromStream(pdfInputStream)
                        .onLoad(nbPages -> handler.sendEmptyMessage(0))
                        .load())
                .requestApi(filePath);
    }

    private void playVideo(String videoPath) {
        ExoPlayer player = new ExoPlayer.Builder(this).build();
        binding.video.setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(videoPath));
        // The player is prepared but not started, so playback waits for the user.
        player.prepare();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A player exists only when a video path was given, so the null check covers entries that
        // have only a PDF.
        if (binding.video.getPlayer() != null) binding.video.getPlayer().release();
    }
}
