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
        if (item != null && item.data instanceof Ad) {
            ImageLoader.loadImageIntoView(view, ((Ad) item.data).image);
        }
    }
}
