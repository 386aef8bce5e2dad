package com.melvolin.commotion.ui.shared;

/**
 * Click on an "add" row.
 */
public interface OnAddItemHandler {
    void onAddItem();
}
