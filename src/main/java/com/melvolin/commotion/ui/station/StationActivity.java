/*
 * Runs a station screen made of three parts: a toolbar with profile, settings and contact actions,
 * a bottom navigation bar built from the view model's module list, and a content area that shows
 * one cached fragment for each module type. The view model drives everything through LiveData. A
 * change to the module list rebuilds the bottom menu, a change to the active module swaps the
 * fragment, a change of station retints the bars and toolbar, and the account supplies the toolbar
 * avatar. When a bottom item is selected, its order is passed back to the view model, which closes
 * that loop. A started flag gates a delayed rating dialog, and a URL extra on the launching intent
 * or on any later intent opens a web view.
 */
package com.melvolin.commotion.ui.station;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.StationActivityBinding;
import com.melvolin.commotion.model.Module;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.activity.ActivityStreamFragment;
import com.melvolin.commotion.ui.config.ConfigActivity;
import com.melvolin.commotion.ui.dialogs.contact.ContactStationDialog;
import com.melvolin.commotion.ui.favorites.FavoritesFragment;
import com.melvolin.commotion.ui.featured.FeaturedContentFragment;
import com.melvolin.commotion.ui.profile.ProfileActivity;
import com.melvolin.commotion.ui.promoted.PromotedFragment;
import com.melvolin.commotion.ui.rating.RateDialogFragment;
import com.melvolin.commotion.ui.stationselect.StationSelectActivity;
import com.melvolin.commotion.util.GlideApp;
import com.melvolin.commotion.util.ThemeUtils;
import com.melvolin.commotion.util.Utils;
import com.melvolin.commotion.util.glide.MenuItemTarget;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.color.MaterialColors;

import java.util.Map;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The generic base takes the view model and binding types. mViewModel, mBinding and
 * mCommotionExecutors are inherited from it, and getViewModelClass and getLayoutId tell it which
 * view model class and layout to use.
 */
@AndroidEntryPoint
public class StationActivity extends Hilt_StationActivity<StationViewModel, StationActivityBinding> {
    private static final String TAG = "StationActivity";
    /**
     * Read from the launching intent in onCreate and from any later intent in onNewIntent. A
     * present value is parsed as a URI and opened in a web view.
     */
    public static final String EXTERNAL_URL_EXTRA_KEY = "com.melvolin.commotion.EXTERNAL_URL";

    /**
     * Each tag is the key in mFragments and the fragment manager tag used when that fragment is
     * first added. The activeModule observer maps module types onto these four values.
     */
    private static final String ACTIVITY_STREAM_TAG = "ACTIVITY_STREAM";
    private static final String FAVORITES_TAG = "FAVORITES_TAG";
    private static final String PROMOTED_TAG = "PROMOTED_TAG";
    private static final String FEATURED_ACTIVITY_TAG = "FEATURED_ACTIVITY";

    /**
     * True from onStart until onStop. The delayed rating dialog reads it when it fires, so the
     * dialog is skipped if the activity is stopped at that moment.
     */
    private boolean mActivityStarted = false;

    /**
     * setTheme has to run before super.onCreate so the chosen style is in place before any view is
     * inflated. A station theme of 1 selects the dark style; any other value, or no station value
     * yet, gives the light style.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Apply the correct theme before super + setContentView
        if (mViewModel != null &&
                mViewModel.station != null &&
                mViewModel.station.getValue() != null &&
                mViewModel.station.getValue().getTheme() == 1) {
            setTheme(R.style.CommotionTheme_Dark);
        } else {
            setTheme(R.style.CommotionTheme_Light);
        }
        super.onCreate(savedInstanceState);
        // Draw edge to edge and pad the bars by the system insets
        Window window = getWindow();
        // With decor fitting turned off, content draws under the status and navigation bars. The
        // insets listener below therefore has to pad the app bar and bottom bar itself.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        View root = findViewById(android.R.id.content);

        // The insets listener is installed from a posted runnable, so it is attached on a later
        // main-thread pass than onCreate itself.
        root.post(() -> {
            ViewCompat.setOnApplyWindowInsetsListener(root, (v, insets) -> {
                Insets statusInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars());
                Insets navInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars());

                int statusHeight = statusInsets.top;
                int gestureBottomPadding = navInsets.bottom;

                // Only the top inset pads the app bar and only the bottom inset pads the bottom
                // bar. For example, a 24px status bar and a 48px gesture area give 24px of top
                // padding and 48px of bottom padding. The insets are returned unchanged, so child
                // views still receive them.
                mBinding.appBarLayout.setPadding(0, statusHeight, 0, 0);
                mBinding.bottomNavigationView.setPadding(0, 0, 0, gestureBottomPadding);

                return insets;
            });
        });

        // Set system bar text/icon colors
        WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(getWindow(), root);
        if (windowInsetsController != null) {
            // true = dark icons, false = light icons
            windowInsetsController.setAppearanceLightStatusBars(true);
            windowInsetsController.setAppearanceLightNavigationBars(true);
        }

        mBinding.setViewModel(mViewModel);
        mBinding.setLifecycleOwner(this);

        // Replaces the dark-icon defaults set just above with icon colors that match the current
        // station's theme.
        applySystemBarIconContrast();
        configureToolbar(mBinding.toolbar, mViewModel);

        final BottomNavigationView bottomNavigationView = mBinding.bottomNavigationView;
        final View chatBarFragment = mBinding.chatBarFragment;
        configureBottomNavigationView(bottomNavigationView, mViewModel);

        // The chat bar is visible only when this resource flag is on and the stream item is
        // selected. The check runs once here and again on every selection.
        final boolean isUserMessagingEnabled = getResources().getBoolean(R.bool.enable_user_messaging);

        // Initial chat bar visibility, before any selection change.
        boolean isStreamSelected = (bottomNavigationView.getSelectedItemId() == R.id.activityStreamFragment);
        chatBarFragment.setVisibility((isUserMessagingEnabled && isStreamSelected) ? View.VISIBLE : View.GONE);

        // An item's order is its index in the module list used to build the menu, so
        // setActiveMenuItem receives the module's position, not its id.
        bottomNavigationView.setOnItemSelectedListener(item -> {
            boolean isStreamItem = (item.getItemId() == R.id.activityStreamFragment);
            chatBarFragment.setVisibility(isUserMessagingEnabled && isStreamItem ? View.VISIBLE : View.GONE);

            mViewModel.setActiveMenuItem(item.getOrder());
            return true;
        });

        // Tint the bars whenever the active station changes
        mViewModel.activeStationDistinct.observe(this, station -> {
            // For each non-null station, the theme is saved and the bar icons and bottom nav
            // colors are refreshed at once. The toolbar is finished 300 ms later.
            if (station != null) {
                Log.d(TAG, "Station available → applying bottom nav + toolbar tints");
                ThemeUtils.saveTheme(this, station.theme);
                applySystemBarIconContrast();
                applyBottomNavTints();

                // Wait until BindingAdapters have run before reapplying tint
                mBinding.toolbar.postDelayed(() -> {
                    Log.d(TAG, "Finalizing toolbar theme + listener after BindingAdapters pass");

                    // Apply tint safely
                    final int targetColor = station.getTintColor();
                    final Toolbar toolbar = mBinding.toolbar;

                    // Each icon is mutated before tinting so the color applies to this item's
                    // drawable and not to a drawable shared with other users of the same resource.
                    for (int i = 0; i < toolbar.getMenu().size(); i++) {
                        MenuItem item = toolbar.getMenu().getItem(i);

                        // Skip profile (Glide icon) — do NOT recolor it
                        if (item.getItemId() == R.id.profile_menu_item) {
                            Log.d(TAG, "Skipping tint for profile menu avatar (early pass)");
                            continue;
                        }

                        if (item.getIcon() != null) {
                            item.getIcon().mutate().setTint(targetColor);
                        }
                    }

                    // Re-run contact menu visibility logic
                    final MenuItem contactItem = toolbar.getMenu().findItem(R.id.contact_station_menu_item);
                    if (contactItem != null) {
                        // The contact item is shown only for a non-blank SMS value. Null, empty or
                        // whitespace-only values, such as "  ", hide it.
                        boolean hasSms = station.contactSms != null && !station.contactSms.trim().isEmpty();
                        contactItem.setVisible(hasSms);
                        Log.d(TAG, "Final chat visibility recheck → " + hasSms);
                    }

                    // Reaffirm the toolbar listener
                    toolbar.setOnMenuItemClickListener(menuItem -> {
                        Log.d(TAG, "Toolbar menu item clicked (final reaffirm): " + menuItem.getItemId());
                        // This handler covers the same three actions as the one in
                        // configureToolbar and is installed after it. A change to either handler
                        // has to be made in both.
                        int itemId = menuItem.getItemId();
                        if (itemId == R.id.profile_menu_item) {
                            // Profile and config open with the scene transition options from the
                            // base, and contact shows a dialog tagged "contact_station".
                            startActivity(new Intent(this, ProfileActivity.class), getSceneTransitionOptions());
                            return true;
                        } else if (itemId == R.id.config_menu_item) {
                            startActivity(new Intent(this, ConfigActivity.class), getSceneTransitionOptions());
                            return true;
                        } else if (itemId == R.id.contact_station_menu_item) {
                            Log.d(TAG, "Contact menu item clicked → showing ContactStationDialog");
                            new com.melvolin.commotion.ui.dialogs.contact.ContactStationDialog()
                                    .show(getSupportFragmentManager(), "contact_station");
                            return true;
                        }
                        // Any other id returns false, so the click is not marked as handled.
                        return false;
                    });
                    Log.d(TAG, "Toolbar listener + theme finalized");
                }, 300);
            } else {
                Log.d(TAG, "Station is null → skipping tint apply");
            }
        });

        // Registers the one-shot rating reminder observer.
        configureStationEventListeners(mViewModel);

        // While this activity is in front, the hardware volume keys adjust the music stream.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Handles a URL carried by the launching intent. Intents delivered later go through
        // onNewIntent.
        maybeDisplayExternalLink(getIntent());
    }
    /**
     * Applies the same contact visibility rule as the delayed toolbar pass. It returns quietly
     * when the binding, view model, toolbar, menu or station value is missing.
     */
    private void updateContactMenuVisibility() {
        if (mBinding == null || mViewModel == null || mBinding.toolbar == null)
            return;

        Menu menu = mBinding.toolbar.getMenu();
        if (menu == null)
            return;

        Station station = mViewModel.station.getValue();
        if (station == null)
            return;

        MenuItem contactItem = menu.findItem(R.id.contact_station_menu_item);
        if (contactItem != null) {
            boolean hasSms = station.contactSms != null && !station.contactSms.trim().isEmpty();
            contactItem.setVisible(hasSms);
            Log.d(TAG, "updateChatMenuVisibility → hasSms=" + hasSms + ", contactSms=" + station.contactSms);
        }
    }

    /**
     * Any station whose theme is not 1, including no station value, gets light bars with dark
     * icons. Theme 1 gets light icons for dark bars.
     */
    private void applySystemBarIconContrast() {
        Station station = mViewModel.station.getValue();
        boolean isDarkTheme = station != null &&
                station.getTheme() == 1;

        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(
                getWindow(), getWindow().getDecorView());

        if (controller != null) {
            // Status bar
            controller.setAppearanceLightStatusBars(!isDarkTheme);
            // Navigation bar
            controller.setAppearanceLightNavigationBars(!isDarkTheme);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent delivered to the running activity is checked for the same URL extra as in
        // onCreate.
        maybeDisplayExternalLink(intent);
    }

    @Override
    protected Class<StationViewModel> getViewModelClass() {
        return StationViewModel.class;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The flag is set before the bars are shown. The delayed rating dialog reads it.
        mActivityStarted = true;

        // Every return to the foreground brings back a bottom bar or toolbar that scrolling had
        // hidden.
        displayNavigationBars();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mActivityStarted = false;
    }

    private void maybeDisplayExternalLink(Intent intent) {
        final String externalUrl = intent.getStringExtra(EXTERNAL_URL_EXTRA_KEY);

        // getStringExtra returns null when the extra is absent, and the method then does nothing.
        if (externalUrl == null) {
            return;
        }

        final Uri uri = Uri.parse(externalUrl);
        if (uri != null) {
            Utils.startWebViewActivity(this, uri);
        }
    }

    /*
     * Ensure the navigation bars (bottom bar and toolbar) are visible.
     */
    private void displayNavigationBars() {
        final BottomNavigationView bottomNavigationView = mBinding.bottomNavigationView;

        // Slide the bottom bar up, if hidden.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomNavigationView
                .getLayoutParams();
        if (layoutParams != null) {
            // The casts require the layout to attach these exact hide-on-scroll behaviors; any
            // other behavior type throws a ClassCastException. A missing behavior is skipped.
            HideBottomBarOnScrollBehavior behavior = (HideBottomBarOnScrollBehavior) layoutParams.getBehavior();
            if (behavior != null) {
                behavior.manualSlideUp(bottomNavigationView);
            }
        }

        // Slide the toolbar down, if hidden.
        AppBarLayout appBarLayout = mBinding.appBarLayout;
        CoordinatorLayout.LayoutParams appBarLayoutParams = (CoordinatorLayout.LayoutParams) appBarLayout
                .getLayoutParams();
        if (appBarLayoutParams != null) {
            HideTopBarOnScrollBehavior behavior = (HideTopBarOnScrollBehavior) appBarLayoutParams.getBehavior();
            if (behavior != null) {
                behavior.manualSlideDown(appBarLayout);
            }
        }
    }

    /**
     * Builds a two-state color list. Checked items use the station tint, or the theme primary when
     * the tint is 0. All other items use onSurface with its alpha scaled to 62%. The active
     * indicator uses the active color with its alpha scaled to 12%.
     */
    private void applyBottomNavTints() {
        BottomNavigationView nav = mBinding.bottomNavigationView;
        if (nav == null)
            return;

        // Ensure no stale tint lists interfere
        nav.setItemIconTintList(null);
        nav.setItemTextColor(null);

        // Get current theme primary color (single source)
        int primary = MaterialColors.getColor(nav, R.attr.colorPrimary);

        // If a station/theme overrides primary, use that instead
        if (mViewModel.station != null && mViewModel.station.getValue() instanceof Station) {
            Station station = mViewModel.station.getValue();
            int tint = station.getTintColor();
            // A tint of 0 (transparent black) counts as unset, so the theme primary stays. The
            // instanceof check above also fails for a null value, which leaves the primary
            // unchanged.
            if (tint != 0) {
                primary = tint;
            }
        }

        // Inactive color should be a muted version of onSurface
        int onSurface = MaterialColors.getColor(nav, com.melvolin.commotion.R.attr.colorOnSurface);
        int inactive = withAlpha(onSurface, 0.62f); // ~60-65%
        int active = primary; // ← use the single primary color

        // State order matters. The empty state set matches every item, so it must come after
        // state_checked, or checked items would also get the inactive color.
        ColorStateList tint = new ColorStateList(
                new int[][] {
                        new int[] { android.R.attr.state_checked }, // ACTIVE
                        new int[] {} // INACTIVE (default)
                },
                new int[] {
                        active, // ACTIVE icon/text
                        inactive // INACTIVE icon/text
                });

        // Apply to icon + text
        nav.setItemIconTintList(tint);
        nav.setItemTextColor(tint);
        // The indicator behind the checked item is a faint wash of the active color, not a solid
        // fill.
        nav.setItemActiveIndicatorColor(ColorStateList.valueOf(withAlpha(active, 0.12f)));

        Log.d(TAG, "applyBottomNavTints: applied tintList primary=#" + String.format("%08X", active)
                + " inactiveGray=#" + String.format("%08X", inactive));
    }

    /**
     * Scales the color's own alpha instead of replacing it, and keeps the RGB bits. For example,
     * 0xFF2196F3 at 0.62 gives round(255 × 0.62) = 158 = 0x9E, which yields 0x9E2196F3. At 0.12 it
     * gives round(30.6) = 31 = 0x1F. A color that already has alpha 0 stays at 0.
     */
    private static int withAlpha(int color, float alpha) {
        int a = android.graphics.Color.alpha(color);
        int na = Math.round(a * alpha);
        return (color & 0x00FFFFFF) | (na << 24);
    }

    /**
     * Opens the station picker from the toolbar navigation button. This activity is not finished,
     * so it stays on the back stack.
     */
    private void selectStation() {
        Intent stationSelectIntent = new Intent(this, StationSelectActivity.class);
        startActivity(stationSelectIntent);
    }

    /**
     * The observer removes itself on the first value, true or false. The reminder is therefore
     * considered at most once for each observer registration.
     */
    private void configureStationEventListeners(StationViewModel viewModel) {
        viewModel.showRatingReminder.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean showRatingReminder) {
                // Remove observation as soon as we get a response.
                viewModel.showRatingReminder.removeObserver(this);

                if (showRatingReminder == false) {
                    return;
                }

                // We would like to show the rate dialog, but only if we can ensure the activity
                // is foregrounded and still active.
                mCommotionExecutors.getMainThread().executeAfter(() -> {
                    // The started flag is checked only when the 10-second delay ends. If the
                    // activity stopped during the wait, the dialog is dropped and not retried.
                    if (mActivityStarted == false) {
                        return;
                    }

                    new RateDialogFragment().show(getSupportFragmentManager(), "RateDialogFragment");
                }, 10000);

            }
        });
    }

    /**
     * Holds one fragment instance per tag for the life of this activity. Switching modules reuses
     * detached fragments instead of creating new ones.
     */
    private Map<String, Fragment> mFragments = new ArrayMap<>();

    /**
     * An unknown tag falls through to the activity stream and is cached under that unknown tag, so
     * each distinct tag gets its own instance.
     */
    private Fragment getFragment(String tag) {
        Fragment fragment = mFragments.get(tag);
        if (fragment != null) {
            return fragment;
        }

        switch (tag) {
            case FAVORITES_TAG:
                fragment = new FavoritesFragment();
                break;
            case PROMOTED_TAG:
                fragment = new PromotedFragment();
                break;
            case FEATURED_ACTIVITY_TAG:
                fragment = new FeaturedContentFragment();
                break;
            case ACTIVITY_STREAM_TAG:
            default:
                fragment = new ActivityStreamFragment();
                break;
        }

        mFragments.put(tag, fragment);

        return fragment;
    }

    /**
     * Selecting the fragment already shown does nothing. Otherwise the current primary navigation
     * fragment is detached, and the target is either attached again, if it was detached earlier,
     * or added under its tag on first use. A detached fragment keeps its instance while its view
     * is torn down.
     */
    private void displayFragment(String fragmentTag, Fragment targetFragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment currentFragment = fragmentManager.getPrimaryNavigationFragment();

        if (targetFragment == currentFragment) {
            return;
        }

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        if (currentFragment != null) {
            fragmentTransaction.detach(currentFragment);
        }

        if (targetFragment.isDetached()) {
            fragmentTransaction.attach(targetFragment);
        } else {
            fragmentTransaction.add(R.id.station_current_fragment, targetFragment, fragmentTag);
        }

        fragmentTransaction.setPrimaryNavigationFragment(targetFragment);
        // Allowing state loss lets the swap commit even after the activity has saved its state.
        // Such a swap may not survive a restore.
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void displayFragment(String fragmentTag) {
        displayFragment(fragmentTag, getFragment(fragmentTag));
    }

    private void configureBottomNavigationView(BottomNavigationView bottomNavigationView, StationViewModel viewModel) {
        viewModel.modules.observe(this, modules -> {
            // A null list keeps the previous menu, while an empty list clears it and adds nothing.
            if (modules == null)
                return;

            Menu menu = bottomNavigationView.getMenu();
            menu.clear();

            for (int i = 0; i < modules.size(); i++) {
                Module module = modules.get(i);
                // Items are added in list order, with an order value equal to the list index; the
                // selection listeners pass that value to setActiveMenuItem. Module types without a
                // navigation id get -1 as their item id.
                MenuItem menuItem = menu.add(Menu.NONE, getNavigationIdForModule(module), i, module.name);
                setMenuItemIcon(menuItem, module);
            }

            // Refresh tint/icon colors for new items
            applyBottomNavTints();

        });
        // Maps the module type to a fragment tag. STATION shows the promoted fragment, and any
        // unlisted type falls back to the activity stream.
        viewModel.activeModule.observe(this, activeModule -> {
            String fragmentTag;
            switch (activeModule.type) {
                case FAVORITES:
                    fragmentTag = FAVORITES_TAG;
                    break;
                case FEATURED:
                    fragmentTag = FEATURED_ACTIVITY_TAG;
                    break;
                case STATION:
                    fragmentTag = PROMOTED_TAG;
                    break;
                case STREAM:
                default:
                    fragmentTag = ACTIVITY_STREAM_TAG;
                    break;
            }

            displayFragment(fragmentTag);
        });

        // Like the listener set in onCreate, this one passes the item order to setActiveMenuItem.
        bottomNavigationView.setOnNavigationItemSelectedListener(item -> {
            viewModel.setActiveMenuItem(item.getOrder());
            return true;
        });

        // Reselecting an item does nothing.
        bottomNavigationView.setOnNavigationItemReselectedListener(item -> {
        });
    }

    /**
     * All setup runs inside a posted runnable, including menu inflation. Code that reads the
     * toolbar menu before that runnable runs sees none of these items, and the avatar observer is
     * registered only once it runs.
     */
    private void configureToolbar(Toolbar toolbar, StationViewModel viewModel) {
        toolbar.post(() -> {
            toolbar.inflateMenu(R.menu.menu_station);
            // A transparent toolbar lets the app bar behind it show through.
            toolbar.setBackgroundColor(Color.TRANSPARENT);

            for (int i = 0; i < toolbar.getMenu().size(); i++) {
                Log.d("TOOLBAR_ICON_CHECK", "Item " + i + " -> icon=" + toolbar.getMenu().getItem(i).getIcon());
            }

            Log.d("TOOLBAR_TEST", "configureToolbar() running. menu size=" + toolbar.getMenu().size());

            // --- DEBUG: before setting the listener ---
            Log.d(TAG, "Toolbar listener reaffirm check → has menu? " + (toolbar.getMenu() != null));
            Log.d(TAG, "Toolbar listener reaffirm check → menu size = " + toolbar.getMenu().size());
            for (int i = 0; i < toolbar.getMenu().size(); i++) {
                MenuItem item = toolbar.getMenu().getItem(i);
                Log.d(TAG, "Toolbar reaffirm → item[" + i + "] id=" + item.getItemId()
                        + " enabled=" + item.isEnabled());
            }

            // Handle toolbar menu item clicks
            toolbar.setOnMenuItemClickListener(item -> {
                Log.d(TAG, "Toolbar menu item clicked: " + item.getItemId());
                int itemId = item.getItemId();
                if (itemId == R.id.profile_menu_item) {
                    startActivity(new Intent(this, ProfileActivity.class), getSceneTransitionOptions());
                    return true;
                } else if (itemId == R.id.config_menu_item) {
                    startActivity(new Intent(this, ConfigActivity.class), getSceneTransitionOptions());
                    return true;
                } else if (itemId == R.id.contact_station_menu_item) {
                    Log.d(TAG, "Contact menu item clicked → showing ContactStationDialog");
                    new com.melvolin.commotion.ui.dialogs.contact.ContactStationDialog()
                            .show(getSupportFragmentManager(), "contact_station");
                    return true;
                }
                return false;
            });

            // The contact item's view is found only when the item is displayed as an action. When
            // it is found, its click listener only writes a log entry.
            View contactView = toolbar.findViewById(R.id.contact_station_menu_item);
            if (contactView != null) {
                contactView.setOnClickListener(v -> {
                    Log.d(TAG, "🔍 Raw click detected directly on chatView!");
                });
            } else {
                Log.w(TAG, "⚠️ chatView not found via findViewById — might not be inflated in layout.");
            }

            // ---- DEBUG: after listener set ----

            Log.d(TAG, "Toolbar menu click listener attached: " + toolbar.getMenu().size() + " items");
            for (int i = 0; i < toolbar.getMenu().size(); i++) {
                Log.d(TAG, " → Menu item ID: " + toolbar.getMenu().getItem(i).getItemId());
            }

            // The navigation button opens the station picker.
            toolbar.setNavigationOnClickListener(v -> selectStation());

            // A null account, or a menu without the profile item, leaves the current icon in
            // place. The default user icon serves as both placeholder and error image, and
            // circleCrop makes the avatar round.
            viewModel.activeAccount.observe(this, account -> {
                if (account == null) {
                    return;
                }

                MenuItem accountMenuItem = toolbar.getMenu().findItem(R.id.profile_menu_item);
                if (accountMenuItem == null) {
                    return;
                }

                GlideApp.with(this)
                        .load(account.profileImage)
                        .placeholder(R.drawable.ic_default_user_24dp)
                        .error(R.drawable.ic_default_user_24dp)
                        .circleCrop()
                        .into(getAccountMenuItemTarget(accountMenuItem));
            });
        });
    }

    /**
     * Created from the first menu item passed in and reused for every later avatar load. Loading
     * into the same target makes Glide cancel that target's previous request.
     */
    private MenuItemTarget mAccountMenuItemTarget;

    /**
     * The menuItem argument is used only on the first call. Later calls return the existing target
     * whatever item is passed.
     */
    private MenuItemTarget getAccountMenuItemTarget(MenuItem menuItem) {
        if (mAccountMenuItemTarget == null) {
            mAccountMenuItemTarget = new MenuItemTarget(menuItem);
        }

        return mAccountMenuItemTarget;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.station_activity;
    }

    /**
     * Sets the module type's default icon at once. If the module has an image URL, it is then
     * loaded with that default as placeholder and error image. Each call creates a new target,
     * unlike the shared avatar target.
     */
    private void setMenuItemIcon(MenuItem menuItem, Module module) {
        setDefaultIconForModule(menuItem, module);

        if (Utils.notNullOrEmpty(module.imageUrl)) {
            Drawable defaultDrawable = getDefaultImageForModule(module);
            GlideApp.with(this)
                    .load(module.imageUrl)
                    .apply(new RequestOptions()
                            .error(defaultDrawable)
                            .placeholder(defaultDrawable))
                    .into(new MenuItemTarget(menuItem));
        }
    }

    /**
     * A null item or module is logged and skipped, so one bad module does not stop the rest of the
     * menu from being built.
     */
    private void setDefaultIconForModule(MenuItem menuItem, Module module) {
        if (menuItem == null) {
            Log.w(TAG, "Failed to set Default Icon for menu item: item == null");
            return;
        }

        if (module == null) {
            Log.w(TAG, "Failed to set Default Icon for menu item: module == null");
            return;
        }

        Drawable defaultDrawable = getDefaultImageForModule(module);
        if (defaultDrawable != null) {
            menuItem.setIcon(defaultDrawable);
        } else {
            Log.w(TAG, "No default image for module type: " + module.type);
        }
    }

    /**
     * STREAM maps to the activity stream id, which onCreate and the selection listener compare
     * against to show the chat bar. Unlisted types get -1.
     */
    private int getNavigationIdForModule(Module module) {
        switch (module.type) {
            case FAVORITES:
                return R.id.favoritesFragment;
            case FEATURED:
                return R.id.featuredContentFragment;
            case STATION:
                return R.id.stationFragment;
            case STREAM:
                return R.id.activityStreamFragment;
            default:
                break;
        }
        return -1;
    }

    /**
     * Uses AppCompatResources so vector drawables resolve on every supported API level. Returns
     * null for a null module or for a type with no icon, and callers treat null as having no
     * default icon.
     */
    private Drawable getDefaultImageForModule(Module module) {
        if (module == null) {
            return null;
        }

        switch (module.type) {
            case FAVORITES:
                return AppCompatResources.getDrawable(this, R.drawable.ic_star_black_24dp);
            case FEATURED:
                return AppCompatResources.getDrawable(this, R.drawable.ic_web_black_24dp);
            case STATION:
                return AppCompatResources.getDrawable(this, R.drawable.ic_star_black_outline_24dp);
            case STREAM:
                return AppCompatResources.getDrawable(this, R.drawable.ic_forum_black_24dp);
            default:
                break;
        }
        return null;
    }
}
