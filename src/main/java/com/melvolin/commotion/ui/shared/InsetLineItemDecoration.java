package com.melvolin.commotion.ui.shared;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * The theme's list divider, inset at the start by a number of dp (to line up with row text).
 */
public class InsetLineItemDecoration extends DividerItemDecoration {

    public InsetLineItemDecoration(Context context, int insetDp, int orientation) {
        super(context, orientation);
        Drawable divider = getDrawable();
        if (divider != null && insetDp > 0) {
            int inset = Math.round(insetDp * context.getResources().getDisplayMetrics().density);
            setDrawable(new InsetDrawable(divider, inset, 0, 0, 0));
        }
    }
}
