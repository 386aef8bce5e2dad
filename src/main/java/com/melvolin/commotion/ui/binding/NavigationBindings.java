/*
 * Data-binding adapter that colors BottomNavigationView icons and labels by checked state. Either
 * attribute may be left out. A missing or zero active color falls back to the theme's
 * colorPrimary, or red if that is unresolved, and a missing inactive color falls back to #666666.
 * One ColorStateList is applied to both icons and text, and the result is logged at debug level.
 */
package com.melvolin.commotion.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.melvolin.commotion.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.color.MaterialColors;

public class NavigationBindings {

    @BindingAdapter(value = {"navActiveColor", "navInactiveColor"}, requireAll = false)
    public static void setNavColors(
            BottomNavigationView view,
            @Nullable Integer activeColor,
            @Nullable Integer inactiveColor
    ) {
        // Zero is treated as unset, so fully transparent black can never be chosen.
        if (activeColor == null || activeColor == 0) {
            activeColor = MaterialColors.getColor(view, R.attr.colorPrimary, Color.RED);
        }
        if (inactiveColor == null || inactiveColor == 0) {
            inactiveColor = Color.parseColor("#666666");
        }

        // ColorStateList uses the first matching row: checked items match the first row, and every
        // other item matches the negated state.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_checked},
                new int[]{-android.R.attr.state_checked}
        };
        // Colors line up by index with the state rows above.
        int[] colors = new int[]{activeColor, inactiveColor};
        ColorStateList csl = new ColorStateList(states, colors);
        view.setItemIconTintList(csl);
        Log.d("NavBindings", "Icon tint default=" + view.getItemIconTintList().getDefaultColor());
        view.setItemTextColor(csl);
        Log.d("NavBindings", "Text color default=" + view.getItemTextColor().getDefaultColor());
        Log.d("NavBindings", "Applied nav colors (active=#" + Integer.toHexString(activeColor) + " inactive=#" + Integer.toHexString(inactiveColor) + ")");
    }
}
