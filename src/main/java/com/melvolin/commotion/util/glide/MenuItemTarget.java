package com.melvolin.commotion.util.glide;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide target that sets the loaded image, placeholder or error image as a menu item's icon.
 */
public class MenuItemTarget extends CustomTarget<Drawable> {
    private final MenuItem mMenuItem;

    public MenuItemTarget(MenuItem menuItem) {
        mMenuItem = menuItem;
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        setIcon(placeholder);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        setIcon(errorDrawable);
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        mMenuItem.setIcon(resource);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        setIcon(placeholder);
    }

    private void setIcon(Drawable drawable) {
        // A missing placeholder keeps the icon the item already has.
        if (drawable != null) {
            mMenuItem.setIcon(drawable);
        }
    }
}
