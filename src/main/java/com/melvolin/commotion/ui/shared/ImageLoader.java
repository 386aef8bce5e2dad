/*
 * Static helpers that start Glide loads tied to a view's or a context's lifecycle. A load can go
 * into an ImageView directly, into an ImageView with one drawable serving as both placeholder and
 * error image, into an ImageView with a second URL tried after a failure, or into a callback. Each
 * call returns at once and the image arrives later.
 */
package com.melvolin.commotion.ui.shared;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.melvolin.commotion.util.GlideApp;

/**
 * Loads remote images with Glide into views and drawables.
 */
public final class ImageLoader {

    /**
     * Receives a loaded drawable.
     */
    public interface DrawableCallback {
        void onDrawable(Drawable drawable);
    }

    private ImageLoader() {
    }

    public static void loadImageIntoView(ImageView view, String url) {
        GlideApp.with(view).load(url).into(view);
    }

    public static void loadImageIntoView(ImageView view, String url, Drawable placeholder) {
        // The same drawable is shown while the image loads and stays in place if the load fails.
        GlideApp.with(view).load(url).placeholder(placeholder).error(placeholder).into(view);
    }

    public static void loadImageIntoView(ImageView view, String url, String fallbackUrl) {
        // Glide starts the fallback request only if the first URL fails.
        GlideApp.with(view).load(url).error(GlideApp.with(view).load(fallbackUrl)).into(view);
    }

    public static void loadImageIntoDrawable(Context context, String url, DrawableCallback callback) {
        GlideApp.with(context).load(url).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // Runs on success only; CustomTarget's failure hook is left at its default, so a
                // failed load never reaches the callback.
                callback.onDrawable(resource);
            }

            // Left empty, so the callback gets no notice when Glide clears this load.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
