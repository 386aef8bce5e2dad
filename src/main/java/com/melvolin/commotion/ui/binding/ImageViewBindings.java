/*
 * Data-binding adapter for srcTintInt that wraps a single color int in a ColorStateList and
 * applies it as the ImageView's image tint.
 */
package com.melvolin.commotion.ui.binding;

import android.content.res.ColorStateList;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.widget.ImageViewCompat;
import androidx.databinding.BindingAdapter;

public final class ImageViewBindings {
    private ImageViewBindings() {
    }

    @BindingAdapter(value = {"srcTintInt"})
    public static void setImageTintInt(
            ImageView view,
            @Nullable Integer tint
    ) {
        // A null tint passes a null list, which removes any image tint.
        ColorStateList colorStateList = tint == null ? null : ColorStateList.valueOf(tint);
        ImageViewCompat.setImageTintList(view, colorStateList);
    }
}
