package com.melvolin.commotion.ui.videopreroll;

import android.os.Bundle;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plays the pre-roll video of its intent's data Uri once per launch, then finishes; the caller
 * (request code 1) gets RESULT_CANCELED and starts the stream.
 */
public class VideoPrerollActivity extends AppCompatActivity {

    private static boolean sVideoViewComplete;

    public static void setVideoViewComplete(boolean complete) {
        sVideoViewComplete = complete;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (sVideoViewComplete || getIntent().getData() == null) {
            finish();
            return;
        }
        VideoView videoView = new VideoView(this);
        setContentView(videoView);
        videoView.setOnCompletionListener(mp -> {
            setVideoViewComplete(true);
            finish();
        });
        videoView.setOnErrorListener((mp, what, extra) -> {
            finish();
            return true;
        });
        videoView.setVideoURI(getIntent().getData());
        videoView.start();
    }
}
