/*
 * Builds colors and icons for the station screen's bottom navigation and toolbar. It makes a
 * two-state color list for checked and unchecked navigation items. It configures a toolbar from a
 * Station's tint, title, logo and menu icons. It fills the profile menu icon with the account's
 * image, loaded through Glide. The methods are static and share no state apart from the cached
 * secondary text color, which is resolved from the first context passed in and then reused for
 * every later call.
 */
package com.melvolin.commotion.ui.station;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.ui.shared.ImageLoader;
import com.melvolin.commotion.util.GlideApp;
import com.melvolin.commotion.util.Utils;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Contains binding adapters specific to Station views.
 */
public class StationBindingAdapters {

    /**
     * Cached across calls; null means the color has not been resolved yet.
     */
    private static Integer sSecondaryTextColor = null;
    /**
     * On the first call this resolves the theme's secondary text color; later calls return the
     * cached value whatever context they pass.
     */
    private static int getSecondaryTextColor(Context context) {
        if (sSecondaryTextColor == null) {
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(android.R.attr.textColorSecondary, typedValue, true);
            // A color resource, such as the selector themes use, gives its default color.
            sSecondaryTextColor = typedValue.resourceId != 0
                    ? context.getColorStateList(typedValue.resourceId).getDefaultColor() : typedValue.data;
        }
        return sSecondaryTextColor;
    }

    public static void applyNavigationColorStateList(BottomNavigationView navigationView, int activeTint) {
        // Indexes pair with the state sets below: index 0 is the unchecked color and index 1 the
        // active tint.
        int[] colors = new int[]{ getSecondaryTextColor(navigationView.getContext()), activeTint};

        int[][] states = new int[2][];
        // A negated attribute matches views where that state is absent, so these two sets together
        // cover every item, checked or not.
        states[0]= new int[] {-android.R.attr.state_checked};
        states[1]= new int[] {android.R.attr.state_checked};

        ColorStateList csl = new ColorStateList(states, colors);

        // The same list drives both text and icon, so an item's label and icon change color
        // together.
        navigationView.setItemTextColor(csl);
        navigationView.setItemIconTintList(csl);
    }

    public static void configureStationToolbar(Toolbar toolbar, Station station, boolean showNavigationIcon) {
        // A null station leaves the toolbar untouched.
        if (station == null) return;
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException on anything it cannot parse; the result tints every icon below.
        int tint = Color.parseColor(station.tintColor);

        if (showNavigationIcon) {
            toolbar.setNavigationIcon(R.drawable.ic_outline_radio_24dp);
        } else {
            toolbar.setNavigationIcon(null);
        }

        if (station.toolbarIcon!= null) {
            // Clearing first keeps the previous station's logo and title from showing while the new
            // icon loads asynchronously.
            toolbar.setLogo(null);
            toolbar.setTitle(null);
            // The logo is set only when the loader hands back a drawable, and the title stays
            // cleared so the icon stands in for it.
            ImageLoader.loadImageIntoDrawable(toolbar.getContext(), station.toolbarIcon, (Drawable d) ->
                    toolbar.setLogo(d)
            );
        } else {
            toolbar.setLogo(null);
            toolbar.setTitle(station.title);
        }

        Menu menu = toolbar.getMenu();

        // Only these two items are tinted; an item missing from the inflated menu, or one without
        // an icon, is skipped.
        int[] menuItemIds = new int[] { R.id.config_menu_item, R.id.contact_station_menu_item};

        for (int id : menuItemIds) {
            MenuItem item = menu.findItem(id);

            if (item != null && item.getIcon() != null) {
                item.getIcon().setTint(tint);
            }
        }

        Drawable overflowDrawable = toolbar.getOverflowIcon();
        if (overflowDrawable != null) overflowDrawable.setTint(tint);

        // This is read back after setNavigationIcon above, so the tint lands on the drawable just
        // set; with showNavigationIcon false it is null and nothing is tinted.
        Drawable navigationDrawable = toolbar.getNavigationIcon();
        if (navigationDrawable != null) navigationDrawable.setTint(tint);
    }

    public static void setUserProfileIcon(View view, Menu menu, Account account) {
        // Both checks return early; a non-null menu is still expected to contain the profile item
        // with an icon.
        if (account == null || menu == null) return;

        MenuItem profileItem = menu.findItem(R.id.profile_menu_item);

        // The current icon's bounds give the pixel size for the Glide request and are applied to
        // the loaded drawable, so the circle-cropped image fills the same space as the icon it
        // replaces; for example, a 72x72 icon yields a 72x72 request.
        final Rect bounds = profileItem.getIcon().getBounds();

        if (Utils.notNullOrEmpty(account.profileImage)) {
            GlideApp.with(view)
                    .load(account.profileImage)
                    .apply(RequestOptions.overrideOf(bounds.width(), bounds.height()).circleCrop())
                    .error(R.drawable.ic_default_user_24dp).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            resource.setBounds(bounds);
                            profileItem.setIcon(resource);
                        }
                    });
        } else {
            // Without a profile image, the default user icon is shown.
            profileItem.setIcon(R.drawable.ic_default_user_24dp);
        }
    }
}
