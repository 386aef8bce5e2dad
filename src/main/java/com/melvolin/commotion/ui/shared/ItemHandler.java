package com.melvolin.commotion.ui.shared;

import android.view.View;

import com.melvolin.commotion.model.Item;

/**
 * Receives the display of, and the clicks on, the rows of the activity stream.
 */
public interface ItemHandler {
    void onDisplayStreamItem(View view, Item item);

    void onClickStreamAd(View view, Item item);

    void onClickStreamSong(View view, Item item);

    void onClickStreamMessage(View view, Item item);

    void onClickStreamAttachment(View view, Item item);
}
