/*
 * Builds its only view in code instead of from a layout. Callers create the start intent with
 * getLaunchIntent, and onCreate reads the same extra back to load the image.
 */
package com.melvolin.commotion.ui.image;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.shared.ImageLoader;

/**
 * Shows the image at the URL of its launch intent full screen; a tap closes it.
 */
public class ImageActivity extends AppCompatActivity {

    /**
     * Extra key shared by getLaunchIntent and onCreate, so the URL only arrives if both use it.
     */
    private static final String EXTRA_IMAGE_URL = "ImageActivity.IMAGE_URL";

    public static Intent getLaunchIntent(Context context, String imageUrl) {
        return new Intent(context, ImageActivity.class).putExtra(EXTRA_IMAGE_URL, imageUrl);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setContentDescription(getString(R.string.image_description));
        imageView.setOnClickListener(v -> finish());
        setContentView(imageView);
        // If the intent lacks the extra, getStringExtra returns null, and that null is what
        // ImageLoader receives.
        ImageLoader.loadImageIntoView(imageView, getIntent().getStringExtra(EXTRA_IMAGE_URL));
    }
}
