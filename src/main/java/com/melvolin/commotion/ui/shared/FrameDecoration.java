/*
 * RecyclerView item decoration for vertical lists. For each row whose 1-based position is a
 * multiple of n, getItemOffsets reserves space below the row equal to the divider's intrinsic
 * height, and onDraw paints the divider in that gap. Both methods use the same hasDivider test, so
 * space and drawing always agree.
 */
package com.melvolin.commotion.ui.shared;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a divider below every n-th row of a vertical list.
 */
public class FrameDecoration extends RecyclerView.ItemDecoration {
    private final Drawable mDivider;
    /**
     * Always at least 1, so the modulo in hasDivider never divides by zero.
     */
    private final int mEvery;

    public FrameDecoration(Drawable divider, int every) {
        mDivider = divider;
        // Example: every = 0 or -2 becomes 1, which puts a divider under every row.
        mEvery = Math.max(1, every);
    }

    private boolean hasDivider(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        // Example: every = 3 puts dividers under adapter positions 2, 5 and 8 (rows 3, 6, 9). Rows
        // without a position, and a null divider, get none.
        return mDivider != null && position != RecyclerView.NO_POSITION && (position + 1) % mEvery == 0;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // The left, top and right offsets stay 0; only the bottom gap grows.
        outRect.set(0, 0, 0, hasDivider(view, parent) ? mDivider.getIntrinsicHeight() : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the children laid out on screen are visited.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasDivider(child, parent)) {
                // Adds translationY so the divider moves with a row while it is being animated.
                int top = child.getBottom() + Math.round(child.getTranslationY());
                // Spans the list's inner width between its left and right padding.
                mDivider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                        top + mDivider.getIntrinsicHeight());
                mDivider.draw(canvas);
            }
        }
    }
}
