/*
 * Calls setNavColors on a BottomNavigationView twice, once with nothing set and once with both
 * colours given, and reads back the colour state lists it produced.
 */
package com.melvolin.commotion.ui.binding;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.view.ContextThemeWrapper;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.color.MaterialColors;
import com.melvolin.commotion.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The station's navigation colours, and the theme's fallbacks when the station sets none. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NavigationBindingsTest {

    @Test
    public void unsetColorsFallBackToThemePrimaryAndGrey() {
        // Wrapped in the light theme so colorPrimary resolves for this view.
        BottomNavigationView view = new BottomNavigationView(
                new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.CommotionTheme_Light));
        // 0 and null both mean unset. That leaves the theme's primary colour for the checked icon
        // and #666666 for unchecked text.
        NavigationBindings.setNavColors(view, 0, null);
        // Color.RED comes back only if the theme lacks colorPrimary.
        int primary = MaterialColors.getColor(view, R.attr.colorPrimary, Color.RED);
        assertEquals(primary, view.getItemIconTintList().getColorForState(new int[]{android.R.attr.state_checked}, 0));
        assertEquals(Color.parseColor("#666666"), view.getItemTextColor().getColorForState(new int[0], 0));

        // With both colours set, the checked text takes the first and the unchecked icon the
        // second.
        NavigationBindings.setNavColors(view, Color.BLUE, Color.GREEN);
        assertEquals(Color.BLUE, view.getItemTextColor().getColorForState(new int[]{android.R.attr.state_checked}, 0));
        assertEquals(Color.GREEN, view.getItemIconTintList().getColorForState(new int[0], 0));
    }
}
