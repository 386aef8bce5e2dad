/*
 * Static data-binding adapter that loads an ad row's image from the item's Ad through ImageLoader.
 * It leaves the view untouched when there is none.
 */
package com.melvolin.commotion.ui.shared;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.stream.Ad;

/**
 * Binding adapters of the ad rows.
 */
public final class AdItemBindingAdapters {

    private AdItemBindingAdapters() {
    }

    @BindingAdapter("adImage")
    public static void loadAdImage(ImageView view, Item item) {
        // A null item, or an item without an ad, loads nothing, so the ImageView keeps whatever
        // image it already had.
        Ad ad = item != null ? item.getAd() : null;
        if (ad != null) {
            ImageLoader.loadImageIntoView(view, ad.image);
        }
    }
}
