/*
 * No-op implementation of ItemHandler. Each stream display and click callback does nothing, so a
 * subclass overrides only the events it reacts to and inherits empty bodies for the rest.
 */
package com.melvolin.commotion.ui.shared;

import android.view.View;

import com.melvolin.commotion.model.Item;

/**
 * ItemHandler that ignores every event; subclasses override the ones they handle.
 */
public class BaseItemHandler implements ItemHandler {
    @Override
    public void onDisplayStreamItem(View view, Item item) {
    }

    @Override
    public void onClickStreamAd(View view, Item item) {
    }

    @Override
    public void onClickStreamSong(View view, Item item) {
    }

    @Override
    public void onClickStreamMessage(View view, Item item) {
    }

    @Override
    public void onClickStreamAttachment(View view, Item item) {
    }
}
