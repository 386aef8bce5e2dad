package com.melvolin.commotion.ui.shared;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EdgeEffect;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.widget.CompoundButtonCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.BindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Alarm;
import com.melvolin.commotion.model.Attachment;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.ResourceStatus;
import com.melvolin.commotion.model.SplashScreen;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.Vote;
import com.melvolin.commotion.model.stream.Message;
import com.melvolin.commotion.model.stream.Song;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.model.user.AccountType;
import com.melvolin.commotion.util.GlideApp;
import com.melvolin.commotion.util.Utils;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Static data binding adapters and formatting helpers, run on the main thread during binding.
 * Several adapters recolor whole view subtrees from Station.getTheme(), where 1 selects the dark
 * resources, and from Station.getTintColor().
 */
public class BindingAdapters {

    private static final String TAG = "BindingAdapters";

    /**
     * Shared by every call. SimpleDateFormat keeps mutable state, so use it from one thread only;
     * these adapters run on the main thread. "hh:mm a" gives 12-hour time with an AM/PM marker,
     * and the locale is fixed when the class loads.
     */
    private static final SimpleDateFormat sDateFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());

    // ---------- internal helpers ----------
    private static void tintDescendants(ViewGroup parent, int color) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(color);
            } else if (child instanceof ImageView) {
                ((ImageView) child).setColorFilter(color);
            } else if (child instanceof ViewGroup) {
                tintDescendants((ViewGroup) child, color);
            }
        }
    }

    @ColorInt
    private static int getColor(Context context, @ColorRes int resId) {
        return ContextCompat.getColor(context, resId);
    }

    // -------------------------------------------------------------------------
    // Header Background Gradient
    // -------------------------------------------------------------------------
    @BindingAdapter("headerBackground")
    public static void setHeaderBackground(View view, Station station) {
        if (station == null) return;
        // Both stops use the station tint, at alpha 244 of 255 (about 96% opaque) and 165 (about
        // 65%). A null station keeps the existing background.
        int[] colors = new int[]{
                ColorUtils.setAlphaComponent(station.getTintColor(), 244),
                ColorUtils.setAlphaComponent(station.getTintColor(), 165)
        };
        // RIGHT_LEFT puts colors[0] at the right edge, so the header fades from the stronger tint
        // on the right to the lighter one on the left.
        view.setBackground(new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, colors));
    }

    /**
     * Replaces data binding's handling of android:onClick for every layout in the module. Every
     * click bound this way goes through ThrottledOnClickListener.
     */
    @BindingAdapter("android:onClick")
    public static void setThrottledOnClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(new ThrottledOnClickListener(listener));
    }

    @BindingAdapter(value = {"itemWithUnknownStatus", "isFavorite"}, requireAll = true)
    public static void configureFavoriteButton(ImageButton button, @Nullable Item item, boolean isFavorite) {
        // An item whose instanceId equals Utils.ZERO_UUID is handled like a missing item: the
        // button can be neither used nor clicked.
        if (item == null || item.instanceId.equals(Utils.ZERO_UUID)) {
            button.setEnabled(false);
            button.setClickable(false);
        } else {
            button.setEnabled(true);
            button.setClickable(true);
        }
        // Selection is applied even when the button is disabled, so the favorite state still
        // shows.
        button.setSelected(isFavorite);
    }

    @BindingAdapter(value = {"vote", "requestedValue"}, requireAll = false)
    public static void configureVoteButton(ImageButton button, @Nullable Vote vote, Vote.Value requestedValue) {
        if (vote == null) {
            button.setEnabled(false);
            button.setSelected(false);
            button.setClickable(false);
        } else {
            // While vote.none() is true, both buttons stay enabled and clickable. Otherwise only
            // the button whose requestedValue equals vote.value stays enabled and shows as
            // selected, and neither accepts clicks. An unbound requestedValue arrives as null.
            button.setEnabled(vote.none() || vote.value == requestedValue);
            button.setSelected(vote.value == requestedValue);
            button.setClickable(vote.none());
        }
    }

    // -------------------------------------------------------------------------
    // Status Bar Gradient
    // -------------------------------------------------------------------------
    @BindingAdapter("isDisplayed")
    public static void applyGradientBackground(View view, boolean isDisplayed) {
        // false leaves the current background in place; it is not cleared.
        if (!isDisplayed) return;

        Context context = view.getContext();
        Resources.Theme theme = context.getTheme();

        // The gradient runs top to bottom: dark at both edges, primary in the middle.
        int[] attrs = {R.attr.colorPrimaryDark, R.attr.colorPrimary, R.attr.colorPrimaryDark};
        int[] colors = new int[attrs.length];
        TypedValue typedValue = new TypedValue();

        for (int i = 0; i < attrs.length; i++) {
            // resolveRefs=true follows attribute references down to a final value.
            if (theme.resolveAttribute(attrs[i], typedValue, true)) {
                // A literal color arrives in data. A reference to a color resource arrives in
                // resourceId and is resolved through ContextCompat, which returns the default
                // color of a state list.
                if (typedValue.type >= TypedValue.TYPE_FIRST_COLOR_INT && typedValue.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                    colors[i] = typedValue.data;
                } else if (typedValue.resourceId != 0) {
                    colors[i] = ContextCompat.getColor(context, typedValue.resourceId);
                } else {
                    // Unresolved entries become 0, which is fully transparent, so that band of the
                    // gradient shows what lies behind the view.
                    colors[i] = 0;
                }
            } else {
                colors[i] = 0;
            }
        }

        GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        view.setBackground(gradient);
    }

    @BindingAdapter("stationThemeSafe")
    public static void applyStationThemeSafe(View view, Station station) {
        // Nothing is changed while the station is null, and the view keeps its current colors
        // until a non-null station arrives.
        if (station == null) {
            Log.d(TAG, "stationThemeSafe: station == null \u2192 skip until LiveData ready");
            return;
        }

        // --- Top-level theme dispatch ---
        if (view instanceof Toolbar || view instanceof MaterialToolbar) {
            // The first matching branch wins and the rest are skipped. A view that is an instance
            // of two listed types gets only the earlier one, so reordering these checks changes
            // the theme a view receives. MaterialToolbar is a Toolbar subclass, so the first test
            // alone already matches it.
            applyToolbarTheme(view, station);
        } else if (view instanceof TextInputLayout) {
            applyTextInputLayoutTheme(view, station);
        } else if (view instanceof RecyclerView) {
            applyRecyclerViewTheme(view, station);
        } else if (view instanceof AppBarLayout) {
            applyAppBarLayoutTheme(view, station);
        } else if (view instanceof BottomNavigationView) {
            applyBottomNavigationViewTheme(view, station);
        } else if (view instanceof FragmentContainerView) {
            applyFragmentContainerViewTheme(view, station);
        } else if (view instanceof CoordinatorLayout) {
            applyCoordinatorLayoutTheme(view, station);
        } else if (view instanceof NestedScrollView) {
            applyNestedScrollViewTheme(view, station);
        } else if (view instanceof ConstraintLayout) {
            applyConstraintLayoutTheme(view, station);
        } else if (view instanceof MaterialCardView) {
            applyCardTheme(view, station);
        } else if (view instanceof TextView) {
            // Buttons and EditTexts are TextViews, so unless an earlier type matches they land
            // here and only get a text color.
            applyTextViewTheme(view, station);
        } else if (view instanceof AppCompatImageView || view instanceof ImageView) {
            // ImageButton and AppCompatImageView are both ImageViews, so both reach this branch.
            applyImageViewTheme(view, station);
        } else {
            applyDefaultTheme(view, station);
        }

        // --- Recursive pass for child TextViews ---
        if (view instanceof ViewGroup) {
            // Runs after the type-specific branch above. On any ViewGroup it sets the text color
            // of every descendant TextView to opaque white for theme 1 or opaque black otherwise,
            // and that includes EditTexts and button labels. Text colors set earlier by
            // applyCardTheme or applyTextInputLayoutTheme on those children do not survive this
            // pass.
            applyThemeRecursively(view, station);
        }
    }

    // --- Toolbar ---------------------------------------------------------------
    private static void applyToolbarTheme(View view, Station station) {
        Log.d(TAG, "applyToolbarTheme: starting for " + view.getClass().getSimpleName());

        if (!(view instanceof Toolbar) && !(view instanceof MaterialToolbar)) {
            Log.w(TAG, "applyToolbarTheme: Not a Toolbar or MaterialToolbar, skipping.");
            return;
        }

        // MaterialToolbar extends Toolbar, so this one cast covers both.
        Toolbar toolbar = (Toolbar) view;
        Context context = toolbar.getContext();

        // Defaults: dark-safe fallback when station is null
        int bgColor = getColor(context, R.color.darkThemePrimaryDarkColor);
        int titleColor = getColor(context, R.color.darkThemePrimaryTextColor);
        int popupTheme = R.style.ThemeOverlay_MaterialComponents_Dark;
        int tintColor;

        if (station == null) {
            Log.d(TAG, "applyToolbarTheme: station == null \u2192 applying dark-safe fallback (resource-based).");
            toolbar.setBackgroundColor(bgColor);
            toolbar.setTitleTextColor(titleColor);
            toolbar.setPopupTheme(popupTheme);

            return;
        }

        // Deterministic colors based on station.theme: 1 = dark, otherwise light
        int stationTheme = station.getTheme();
        tintColor = station.getTintColor();
        // Only theme value 1 selects the dark resources; 0 and every other value select the light
        // set.
        bgColor = (station.getTheme() == 1)
                ? getColor(context, R.color.darkThemePrimaryDarkColor)
                : getColor(context, R.color.primaryLightColor);

        titleColor = (station.getTheme() == 1)
                ? getColor(context, R.color.darkThemePrimaryTextColor)
                : getColor(context, R.color.primaryTextColor);

        popupTheme = (station.getTheme() == 1)
                ? R.style.ThemeOverlay_MaterialComponents_Dark
                : R.style.ThemeOverlay_MaterialComponents_Light;

        // Apply colors
        toolbar.setBackgroundColor(bgColor);
        toolbar.setTitleTextColor(titleColor);
        toolbar.setPopupTheme(popupTheme);

        // Tint navigation icon
        try {
            // Each of the three tint blocks has its own try, so one failing does not stop the
            // others.
            Drawable nav = toolbar.getNavigationIcon();
            if (nav != null) {
                // mutate() gives this drawable its own state, so the tint does not spread to other
                // drawables loaded from the same resource.
                Drawable wrappedNav = nav.mutate(); // Ensure mutation
                wrappedNav.setTint(tintColor);
                toolbar.setNavigationIcon(wrappedNav);
            }
        } catch (Exception e) {
            Log.w(TAG, "applyToolbarTheme: failed to tint nav icon", e);
        }

        // Tint overflow icon
        try {
            Drawable overflow = toolbar.getOverflowIcon();
            if (overflow != null) {
                Drawable wrappedOverflow = overflow.mutate(); // Ensure mutation
                wrappedOverflow.setTint(tintColor);
                toolbar.setOverflowIcon(wrappedOverflow);
            }
        } catch (Exception e) {
            Log.w(TAG, "applyToolbarTheme: failed to tint overflow icon", e);
        }

        // Tint all menu items
        try {
            for (int i = 0; i < toolbar.getMenu().size(); i++) {
                var mi = toolbar.getMenu().getItem(i);
                var icon = mi.getIcon();
                if (icon != null) {
                    // The profile icon keeps its own colors
                    if (mi.getItemId() == R.id.profile_menu_item) {
                        Log.d(TAG, "applyToolbarTheme: skipping tint for profile icon");
                    } else {
                        Drawable wrappedIcon = icon.mutate(); // Ensure mutation
                        wrappedIcon.setTint(tintColor);
                        mi.setIcon(wrappedIcon);
                    }
                }
            }
        } catch (Exception e) {
            Log.w(TAG, "applyToolbarTheme: failed to tint menu items", e);
        }

        // Safety layer: re-tint icons again after toolbar finishes inflating
        toolbar.post(() -> {
            // The lambda runs later on the main thread, after the current binding pass, and reads
            // the menu again. Items added after the loop above therefore still get the tint
            // captured in tintColor. The profile item is skipped here as well.
            for (int i = 0; i < toolbar.getMenu().size(); i++) {
                MenuItem mi = toolbar.getMenu().getItem(i);
                Drawable icon = mi.getIcon();
                if (icon != null) {
                    // Skip profile icon here to prevent override
                    if (mi.getItemId() == R.id.profile_menu_item) continue;

                    icon.mutate();
                    icon.setTint(tintColor);
                }
            }
            Log.d(TAG, "applyToolbarTheme: post-bind re-tint complete (tint=" + String.format("#%08X", tintColor) + ")");
        });

        Log.d(TAG, "applyToolbarTheme: complete " +
                "bg=" + String.format("#%08X", bgColor) +
                " title=" + String.format("#%08X", titleColor) +
                " tint=" + String.format("#%08X", tintColor) +
                " theme=" + stationTheme);
    }

    // --- TextInputLayout -------------------------------------------------------
    private static void applyTextInputLayoutTheme(View view, Station station) {
        Log.d(TAG, "applyTextInputLayoutTheme: starting for TextInputLayout");

        TextInputLayout til = (TextInputLayout) view;

        Context context = view.getContext();
        int backgroundColor; // parent background

        int tintColor; // border + label
        int textColor; // typed text
        int boxBgColor; // content background

        int stationTheme;
        if (station == null) {
            boxBgColor = getColor(context, R.color.darkThemePrimaryDarkColor); // dark background
            til.setBoxBackgroundMode(TextInputLayout.BOX_BACKGROUND_OUTLINE);
            til.setBoxBackgroundColor(boxBgColor);
            til.setBoxStrokeWidth(0);
            til.setBoxStrokeWidthFocused(0);
            til.setBoxStrokeColor(Color.TRANSPARENT);
            // Add default hint text color for disabled state
            til.setDefaultHintTextColor(ColorStateList.valueOf(Color.GRAY));
            if (til.getEditText() != null) {
                til.getEditText().setTextColor(Color.LTGRAY);
            }
            Log.d(TAG, "applyTextInputLayoutTheme: station==null \u2192 applied dark-safe fallback.");
            return;
        }

        stationTheme = station.getTheme();
        tintColor = station.getTintColor();
        backgroundColor = (station.getTheme() == 1)
                ? getColor(context, R.color.darkThemePrimaryDarkColor)
                : ContextCompat.getColor(context, R.color.primaryLightColor);

        // Dark gray box for theme 1
        boxBgColor = (station.getTheme() == 1)
                ? Color.parseColor("#2A2A2A")
                : ContextCompat.getColor(context, R.color.primaryLightColor);

        // Outline box with no border until focused
        til.setBoxBackgroundMode(TextInputLayout.BOX_BACKGROUND_OUTLINE);
        til.setBoxBackgroundColor(boxBgColor);
        til.setBoxStrokeWidth(0);
        // Stroke widths are in pixels. There is no border while unfocused and a 2 px border on
        // focus.
        til.setBoxStrokeWidthFocused(2); // thin border only on focus

        // Proper stroke color state list for all states
        ColorStateList strokeColorStateList = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_focused},           // Focused
                        new int[]{android.R.attr.state_hovered},           // Hovered
                        new int[]{-android.R.attr.state_enabled},          // Disabled
                        new int[]{}                                        // Default
                },
                new int[]{
                        tintColor,                                         // Focused
                        tintColor,                                         // Hovered
                        Color.GRAY,                                        // Disabled (gray)
                        Color.TRANSPARENT                                  // Default
                }
        );
        // Specs are matched top to bottom and the first hit wins. The empty default matches every
        // state, so it must stay last, or the focus, hover and disabled colors are never used. An
        // enabled box without focus or hover gets a transparent stroke.
        til.setBoxStrokeColorStateList(strokeColorStateList);

        // Set text color based on theme
        textColor = (station.getTheme() == 1)
                ? getColor(context, R.color.darkThemeSecondaryTextColor)
                : getColor(context, R.color.primaryTextColor);

        // Same values as hintColor below. The EditText's own hint and the layout's label both stay
        // gray and never take the station tint.
        int labelColor = (station.getTheme() == 1)
                ? Color.GRAY  // Gray for theme 1
                : Color.parseColor("#757575");

        // Hint text color - gray, not tinted
        int hintColor = (station.getTheme() == 1)
                ? Color.GRAY    // Gray for theme 1
                : Color.parseColor("#757575"); // Material gray for default

        til.setDefaultHintTextColor(ColorStateList.valueOf(hintColor));

        // Apply text colors to the EditText
        if (til.getEditText() != null) {
            til.getEditText().setTextColor(textColor);
            til.getEditText().setHintTextColor(labelColor);
        }

        // Apply background color to the parent ViewGroup if needed
        if (view.getParent() instanceof ViewGroup) {
            // This reaches beyond the bound view: it replaces the background of whatever layout
            // directly holds the TextInputLayout.
            ViewGroup parent = (ViewGroup) view.getParent();
            parent.setBackgroundColor(backgroundColor);
        }

        Log.d(TAG, "applyTextInputLayoutTheme: bg=" + String.format("#%08X", boxBgColor) +
                " tint=" + String.format("#%08X", tintColor) +
                " theme=" + stationTheme);
    }

    // --- RecyclerView -------------------------------------------------------
    private static void applyRecyclerViewTheme(View view, Station station) {
        Log.d(TAG, "applyRecyclerViewTheme: starting for " + view.getClass().getSimpleName());

        if (!(view instanceof RecyclerView)) {
            Log.w(TAG, "applyRecyclerViewTheme: Not a RecyclerView, skipping.");
            return;
        }

        RecyclerView recyclerView = (RecyclerView) view;
        Context context = recyclerView.getContext();
        int stationTheme;
        int bgColor;
        int tintColor;

        if (station == null) {
            bgColor = getColor(context, R.color.darkThemePrimaryDarkColor);
            recyclerView.setBackgroundColor(bgColor);
            Log.w(TAG, "applyRecyclerViewTheme: station == null \u2192 skipping theme apply (dark fallback bg=" + String.format("#%08X", bgColor) + ")");
            return;
        }

        // Any failure is logged and swallowed, and steps completed before it stay applied.
        try {
            stationTheme = station.getTheme();
            tintColor = station.getTintColor();

            // Deterministic theme-based color resolution
            bgColor = (station.getTheme() == 1)
                    ? getColor(context, R.color.darkThemePrimaryDarkColor)
                    : getColor(context, R.color.primaryLightColor);

            // Set background deterministically
            recyclerView.setBackgroundColor(bgColor);

            // Apply custom edge effect tinted with the accent
            recyclerView.setEdgeEffectFactory(new RecyclerView.EdgeEffectFactory() {
                @Override
                protected EdgeEffect createEdgeEffect(@NonNull RecyclerView rv, int direction) {
                    // RecyclerView asks this factory for an EdgeEffect per edge direction. Each
                    // one gets the tint captured when the factory was built, so a later station
                    // change needs a new factory.
                    EdgeEffect ee = new EdgeEffect(rv.getContext());
                    ee.setColor(tintColor); // station accent color
                    return ee;
                }
            });

            Log.d(TAG, "applyRecyclerViewTheme: applied bg=" +
                    String.format("#%08X", bgColor) +
                    " tint=" + String.format("#%08X", tintColor) +
                    " theme=" + stationTheme);

        } catch (Exception e) {
            Log.e(TAG, "applyRecyclerViewTheme: failed to apply theme", e);
        }
    }

    // --- CoordinatorLayout -------------------------------------------------
    private static void applyCoordinatorLayoutTheme(View view, Station station) {
        Log.d(TAG, "applyCoordinatorLayoutTheme: starting for " + view.getClass().getSimpleName());

        if (!(view instanceof CoordinatorLayout)) {
            Log.w(TAG, "applyCoordinatorLayoutTheme: Not a CoordinatorLayout, skipping.");
            return;
        }

        Context context = view.getContext();
        int bgColor;

        // A null station is treated as theme 1 (dark).
        int theme = (station != null) ? station.getTheme() : 1; // Default to theme 1
        bgColor = (theme == 1)
                ? getColor(context, R.color.darkThemePrimaryDarkColor)
                : getColor(context, R.color.primaryLightColor);

        view.setBackgroundColor(bgColor);

        Log.d(TAG, "applyCoordinatorLayoutTheme: applied bg=" + String.format("#%08X", bgColor) + " theme=" + theme);
    }

    // --- ConstraintLayout ------------------------------------------------------
    private static void applyConstraintLayoutTheme(View view, Station station) {
        Log.d(TAG, "applyConstraintLayoutTheme: starting for " + view.getClass().getSimpleName());

        if (!(view instanceof ConstraintLayout)) {
            Log.w(TAG, "applyConstraintLayoutTheme: Not a ConstraintLayout, skipping.");
            return;
        }

        Context context = view.getContext();
        int bgColor;

        int theme = (station != null) ? station.getTheme() : 1; // Default to theme 1
        // Non-dark themes get primaryDarkColor here, while the other containers use
        // primaryLightColor.
        bgColor = (theme == 1)
                ? getColor(context, R.color.darkThemePrimaryDarkColor)
                : getColor(context, R.color.primaryDarkColor);

        view.setBackgroundColor(bgColor);

        Log.d(TAG, "applyConstraintLayoutTheme: applied bg=" + String.format("#%08X", bgColor) + " theme=" + theme);
    }

    // --- Cards ---------------------------------------------------------------
    private static void applyCardTheme(View view, Station station) {
        Log.d(TAG, "applyCardTheme: starting for " + view.getClass().getSimpleName());

        if (!(view instanceof MaterialCardView)) {
            Log.w(TAG, "applyCardTheme: Not a MaterialCardView, skipping.");
            return;
        }

        MaterialCardView card = (MaterialCardView) view;
        Context context = card.getContext();

        // Default to theme 1 (dark)
        int theme = (station != null) ? station.getTheme() : 1;

        // Solid background to match app palette
        int cardBgColor = (theme == 1)
                ? getColor(context, R.color.darkThemePrimaryColor)
                : getColor(context, R.color.primaryLightColor);

        // Stroke / border color
        int cardStrokeColor = (theme == 1)
                ? getColor(context, R.color.darkThemePrimaryLightColor)
                : getColor(context, R.color.darkThemePrimaryColor);

        // Internal content color (for text inside the card)
        int cardContentColor = (theme == 1)
                ? getColor(context, R.color.darkThemePrimaryTextColor)
                : getColor(context, R.color.primaryTextColor);

        // Apply to the MaterialCardView
        card.setCardBackgroundColor(cardBgColor);
        card.setStrokeColor(cardStrokeColor);
        // The width is in pixels, so the border looks thinner on denser screens.
        card.setStrokeWidth(2);

        // Tint child icons/text for contrast
        tintCardDescendants(card, cardContentColor, station != null ? station.getTintColor() : -1);

        Log.d(TAG, "applyCardTheme: applied bg=" + String.format("#%08X", cardBgColor)
                + " stroke=" + String.format("#%08X", cardStrokeColor)
                + " contentColor=" + String.format("#%08X", cardContentColor)
                + " theme=" + theme);
    }

    /**
     * Recursively tint all icons and text inside a MaterialCardView.
     */
    private static void tintCardDescendants(ViewGroup parent, int textColor, int tintColor) {
        // Recurses through nested ViewGroups and colors only TextView and ImageView children. A
        // child with id song_detail_image_view is skipped.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);

            // Skip album art
            if (child.getId() == R.id.song_detail_image_view) continue;

            if (child instanceof TextView) {
                ((TextView) child).setTextColor(textColor);
            } else if (child instanceof ImageView) {
                ImageView imageView = (ImageView) child;
                // SRC_IN replaces the color of every non-transparent pixel with tintColor and
                // keeps only the source alpha, so multi-colored icons become flat shapes in one
                // color.
                imageView.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
            } else if (child instanceof ViewGroup) {
                tintCardDescendants((ViewGroup) child, textColor, tintColor);
            }
        }
    }

    // --- BottomNavigationView ------------------------------------------
    private static void applyBottomNavigationViewTheme(View view, Station station) {
        Log.d(TAG, "applyBottomNavigationViewTheme: starting for " + view.getClass().getSimpleName());

        if (!(view instanceof BottomNavigationView)) {
            Log.w(TAG, "applyBottomNavigationViewTheme: Not a BottomNavigationView, skipping.");
            return;
        }

        BottomNavigationView bnv = (BottomNavigationView) view;
        Context context = bnv.getContext();

        int bgColor;

        if (station == null) {
            bgColor = getColor(context, R.color.darkThemePrimaryDarkColor);
            bnv.setBackgroundColor(bgColor);
            Log.d(TAG, "applyBottomNavigationViewTheme: station == null \u2192 dark-safe fallback bg=" + String.format("#%08X", bgColor));
            return;
        }

        int theme = station.getTheme();
        int activeTint = station.getTintColor();

        bgColor = (theme == 1)
                ? ContextCompat.getColor(context, R.color.darkThemePrimaryDarkColor)
                : ContextCompat.getColor(context, R.color.primaryLightColor);

        // Unselected items use this fixed gray in both themes and never the station tint.
        int inactiveTint = Color.parseColor("#B3B3B3"); // always light gray

        // Apply background
        bnv.setBackgroundColor(bgColor);

        // Define proper state list
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_checked},   // Active
                new int[]{android.R.attr.state_pressed},   // Pressed
                new int[]{-android.R.attr.state_checked}   // Inactive
        };

        int[] colors = new int[]{
                activeTint,     // station accent
                activeTint,     // pressed color same as active
                inactiveTint    // always soft gray
        };

        // The first matching spec wins. A checked item gets activeTint even while pressed, an
        // unchecked pressed item hits the second entry, and every other unchecked item gets
        // inactiveTint.
        ColorStateList tintList = new ColorStateList(states, colors);

        // Apply tints
        bnv.setItemIconTintList(tintList);
        // The same list colors icons and labels, so both switch state together.
        bnv.setItemTextColor(tintList);

        Log.d(TAG, "applyBottomNavigationViewTheme: applied bg=" +
                String.format("#%08X", bgColor) +
                " activeTint=" + String.format("#%08X", activeTint) +
                " inactive=" + String.format("#%08X", inactiveTint) +
                " theme=" + theme);
    }

    // --- TextView --------------------------------------------------------------
    private static void applyTextViewTheme(View view, Station station) {
        Log.d(TAG, "applyTextViewTheme: starting for " + view.getClass().getSimpleName());

        if (!(view instanceof TextView)) return;

        TextView textView = (TextView) view;
        Context context = textView.getContext();
        // A null station is treated as theme 1, which means light text.
        int stationTheme = (station != null) ? station.getTheme() : 1;

        // Apply text color based on station theme (default to dark if no station)
        int textColor = (stationTheme == 1)
                ? getColor(context, R.color.darkThemePrimaryTextColor)  // Light text for dark backgrounds
                : getColor(context, R.color.primaryTextColor);           // Dark text for light backgrounds

        textView.setTextColor(textColor);

        Log.d(TAG, "applyTextViewTheme: applied textColor=" + String.format("#%08X", textColor) +
                " theme=" + stationTheme);
    }

    // --- FragmentContainerView ---------------------------------------------
    private static void applyFragmentContainerViewTheme(View view, Station station) {
        Log.d(TAG, "applyFragmentContainerViewTheme: starting for FragmentContainerView");
        Context context = view.getContext();

        if (station == null) {
            view.setBackgroundColor(getColor(context, R.color.darkThemePrimaryDarkColor));
            Log.d(TAG, "applyFragmentContainerViewTheme: station==null \u2192 applied dark-safe fallback.");
            return;
        }

        int stationTheme = station.getTheme();
        int bgColor = (stationTheme == 1)
                ? getColor(context, R.color.darkThemePrimaryDarkColor)
                : ContextCompat.getColor(context, R.color.primaryLightColor);

        view.setBackgroundColor(bgColor);

        Log.d(TAG, "applyFragmentContainerViewTheme: applied bg=" + String.format("#%08X", bgColor) + " theme=" + stationTheme);
    }

    // --- ImageView ----------------------------------------------------------
    private static void applyImageViewTheme(View view, Station station) {
        Log.d(TAG, "applyImageViewTheme: starting for " + view.getClass().getSimpleName());
        // The cast is unchecked; it is only reached from the dispatch chain, which tests for
        // ImageView first.
        ImageView imageView = (ImageView) view;
        if (station == null) {
            imageView.setColorFilter(Color.LTGRAY);
            Log.d(TAG, "applyImageViewTheme: station==null \u2192 LTGRAY tint fallback.");
            return;
        }

        // Skip tinting for album art
        if (view.getId() == R.id.song_detail_image_view) {
            Log.d(TAG, "applyImageViewTheme: skipping tint for album art");
            return;
        }

        // Skip tinting for the Connect Account icon
        if (view.getId() == R.id.connect_account_icon) {
            // Clear any previous tint
            imageView.clearColorFilter();
            imageView.setImageTintList(null);
            Log.d(TAG, "applyImageViewTheme: HARD SKIP for connect_account_icon");
            return;
        }

        // Avoid tinting logos, avatars, and account icons
        String resourceName = "";
        try {
            // getResourceEntryName throws for views without an id or whose id these resources
            // cannot name. resourceName then stays "" and none of the name checks below can match.
            resourceName = view.getResources().getResourceEntryName(view.getId());
        } catch (Exception ignored) {}

        // Skip if this is a logo or avatar (check tag or resource name)
        Object tag = imageView.getTag();
        // These are plain substring checks. Any id whose entry name contains "icon", "logo" or
        // "avatar" (e.g. "play_icon") is left untinted. So is any view whose tag text contains
        // "logo" in any case. Tint and filter are cleared so no color from an earlier bind of the
        // same view remains.
        if ((tag != null && tag.toString().toLowerCase().contains("logo")) ||
            resourceName.contains("logo") ||
            resourceName.contains("avatar") ||
            resourceName.contains("icon")) {
            imageView.clearColorFilter();
            imageView.setImageTintList(null);
            Log.d(TAG, "applyImageViewTheme: skipping tint for logo/avatar (" + resourceName + ")");
            return;
        }

        int tintColor = station.getTintColor();
        try {
            // setColorFilter(int) uses SRC_ATOP, so transparent areas stay transparent and the
            // drawable's own alpha is kept.
            imageView.setColorFilter(tintColor);
            Log.d(TAG, "applyImageViewTheme: applied tint=" + String.format("#%08X", tintColor));
        } catch (Exception e) {
            Log.w(TAG, "applyImageViewTheme: failed to tint", e);
        }
    }

    // --- Default fallback --------------------------------------------------
    private static void applyDefaultTheme(View view, Station station) {
        Log.d(TAG, "applyDefaultTheme: starting for " + view.getClass().getSimpleName());

        Context context = view.getContext();
        // Any view type not matched by the dispatch chain only gets a background color here.
        int stationTheme = (station != null) ? station.getTheme() : 1; // Default to theme 1
        int bgColor = (stationTheme == 1)
                ? getColor(context, R.color.darkThemePrimaryDarkColor)
                : getColor(context, R.color.primaryLightColor);

        view.setBackgroundColor(bgColor);

        Log.d(TAG, "applyDefaultTheme: applied bg=" + String.format("#%08X", bgColor) + " theme=" + stationTheme);
    }

    // --- AppBarLayout --------------------------------------------------------
    private static void applyAppBarLayoutTheme(View view, Station station) {
        Log.d(TAG, "applyAppBarLayoutTheme: starting for " + view.getClass().getSimpleName());

        if (!(view instanceof AppBarLayout)) {
            Log.w(TAG, "applyAppBarLayoutTheme: Not an AppBarLayout, skipping.");
            return;
        }

        AppBarLayout appBar = (AppBarLayout) view;
        Context context = appBar.getContext();
        int bgColor;

        if (station == null) {
            bgColor = getColor(context, R.color.darkThemePrimaryDarkColor);
            appBar.setBackgroundColor(bgColor);
            Log.d(TAG, "applyAppBarLayoutTheme: station == null \u2192 dark-safe fallback bg=" + String.format("#%08X", bgColor));
            return;
        }

        int theme = station.getTheme();
        bgColor = (theme == 1)
                ? getColor(context, R.color.darkThemePrimaryDarkColor)
                : getColor(context, R.color.primaryLightColor);

        appBar.setBackgroundColor(bgColor);

        Log.d(TAG, "applyAppBarLayoutTheme: applied resource-based bg=" + String.format("#%08X", bgColor) +
                " theme=" + theme + " class=" + view.getClass().getSimpleName());
    }

    // --- NestedScrollView --------------------------------------------------
    private static void applyNestedScrollViewTheme(View view, Station station) {
        Log.d(TAG, "applyNestedScrollViewTheme: starting for " + view.getClass().getSimpleName());

        if (!(view instanceof NestedScrollView)) {
            Log.w(TAG, "applyNestedScrollViewTheme: Not a NestedScrollView, skipping.");
            return;
        }

        NestedScrollView nsv = (NestedScrollView) view;
        Context context = nsv.getContext();
        int bgColor;

        if (station == null) {
            bgColor = getColor(context, R.color.darkThemePrimaryDarkColor);
            nsv.setBackgroundColor(bgColor);
            Log.d(TAG, "applyNestedScrollViewTheme: station==null \u2192 dark-safe fallback bg=" + String.format("#%08X", bgColor));
            return;
        }

        int theme = station.getTheme();
        bgColor = (theme == 1)
                ? getColor(context, R.color.darkThemePrimaryDarkColor)
                : getColor(context, R.color.primaryLightColor);

        nsv.setBackgroundColor(bgColor);

        Log.d(TAG, "applyNestedScrollViewTheme: applied resource-based bg=" + String.format("#%08X", bgColor) +
                " theme=" + theme + " class=" + view.getClass().getSimpleName());
    }

    // Safe text color + dark-mode fallback
    @BindingAdapter(value = {"applyStationTheme"}, requireAll = false)
    public static void applyStationTheme(Toolbar toolbar, Station station) {
        Log.d(TAG, "applyToolbarTheme: starting for MaterialToolbar");

        if (toolbar == null) return;

        // --- Ignore null station ---
        if (station == null) {
            Log.d(TAG, "applyToolbarTheme: station is null \u2192 skip theme update");
            return;
        }

        // --- Check if same station already applied (avoid resets) ---
        Station lastApplied = (Station) toolbar.getTag(R.id.toolbar_station_tag);
        // The skip depends on Station.equals. If an equal station is bound again, the toolbar is
        // left untouched, and so are any menu items added since the last full pass.
        if (lastApplied != null && lastApplied.equals(station)) {
            Log.d(TAG, "applyToolbarTheme: same station, skip");
            return;
        }
        // The tag holds the last station applied to this toolbar. It is stored before any color is
        // set.
        toolbar.setTag(R.id.toolbar_station_tag, station);

        Context context = toolbar.getContext();
        int theme = station.getTheme();
        int tint = station.getTintColor();
        int bg = (theme == 1)
                ? ContextCompat.getColor(context, R.color.darkThemePrimaryDarkColor)
                : ContextCompat.getColor(context, R.color.primaryLightColor);
        // The title is opaque white for theme 1 and opaque black otherwise; these are fixed
        // values, not the resource colors that applyToolbarTheme uses.
        int title = (theme == 1)
                ? 0xFFFFFFFF
                : 0xFF000000;

        // --- Apply toolbar background + title text ---
        toolbar.setBackgroundColor(bg);
        toolbar.setTitleTextColor(title);

        Log.d(TAG, "applyToolbarTheme: station=" + station.id
                + " theme=" + theme
                + " bg=" + String.format("#%08X", bg)
                + " title=" + String.format("#%08X", title)
                + " tint=" + String.format("#%08X", tint));

        // --- Tint all icons deterministically ---
        try {
            // Tint nav icon
            Drawable navIcon = toolbar.getNavigationIcon();
            if (navIcon != null) {
                Drawable wrapped = navIcon.mutate();
                wrapped.setTint(tint);
                toolbar.setNavigationIcon(wrapped);
            }

            // Tint overflow icon
            Drawable overflowIcon = toolbar.getOverflowIcon();
            if (overflowIcon != null) {
                Drawable wrapped = overflowIcon.mutate();
                wrapped.setTint(tint);
                toolbar.setOverflowIcon(wrapped);
            }

            // Tint menu items, except the profile icon
            for (int i = 0; i < toolbar.getMenu().size(); i++) {
                var mi = toolbar.getMenu().getItem(i);
                var icon = mi.getIcon();
                if (icon != null && mi.getItemId() != R.id.profile_menu_item) {
                    Drawable wrapped = icon.mutate();
                    wrapped.setTint(tint);
                    mi.setIcon(wrapped);
                }
            }

            // Post layout pass (handles MenuBuilder delay)
            toolbar.post(() -> {
                // Re-runs the menu tint on a later main-thread pass, so items added to the menu
                // after this binding are tinted too. This lambda runs outside the surrounding try
                // block.
                for (int i = 0; i < toolbar.getMenu().size(); i++) {
                    MenuItem mi = toolbar.getMenu().getItem(i);
                    Drawable icon = mi.getIcon();
                    if (icon != null) {
                        // Skip profile icon here to prevent override
                        if (mi.getItemId() == R.id.profile_menu_item) continue;

                        icon.mutate();
                        icon.setTint(tint);
                    }
                }
                Log.d(TAG, "applyToolbarTheme: post re-tint complete");
            });

        } catch (Exception e) {
            Log.w(TAG, "applyToolbarTheme: failed to tint toolbar", e);
        }

        Log.d(TAG, "applyToolbarTheme: done \u2705");
    }

    /**
     * Gets package info.
     * @param context The context to use.
     * @return Package info.
     * @throws PackageManager.NameNotFoundException
     */
    public static PackageInfo getPackageInfo(Context context) throws PackageManager.NameNotFoundException {
        // Flags 0 request only the basic package info.
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    }

    /**
     * Sets version info on a given text view.
     * @param textView The text view to set.
     * @param showInfo Whether the info is shown on the text view.
     */
    @BindingAdapter(value = {"version_info"}, requireAll = true)
    public static void setVersionInfo(TextView textView, boolean showInfo) {
        if (!showInfo)
            return;

        try {
            PackageInfo packageInfo = getPackageInfo(textView.getContext());
            // Text is left unchanged when showInfo is false or the lookup fails. A null
            // versionName would show as "null".
            textView.setText(String.format(Locale.getDefault(), "%s", packageInfo.versionName));
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Failed to retrieve package info", e);
        }
    }

    /**
     * Sets package info on a given text view.
     * @param textView The text view.
     * @param showInfo Whether the info is shown on the text view.
     */
    @BindingAdapter(value = {"package_info"}, requireAll = true)
    public static void setPackageInfo(TextView textView, boolean showInfo) {
        if (!showInfo)
            return;

        try {
            PackageInfo packageInfo = getPackageInfo(textView.getContext());
            // Formatted with the default locale, which decides the digit characters shown.
            textView.setText(String.format(Locale.getDefault(), "%d", packageInfo.versionCode));
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Failed to retrieve pcakage info", e);
        }
    }

    /**
     * Sets an image on left of the TextView Preference
     * @param view The text view.
     * @param leftImageUri Uri to the image.
     */
    @BindingAdapter({"leftDrawableUri"})
    public static void setDrawableLeftImage(final TextView view, String leftImageUri) {

        Context context = view.getContext();
        // The default icon serves both as the placeholder and as the size reference for the loaded
        // image.
        Drawable defaultImage = AppCompatResources.getDrawable(context,R.drawable.ic_default_user_24dp);
        Drawable[] drawables = view.getCompoundDrawables();
        if (Utils.notNullOrEmpty(leftImageUri)) {
            // Glide is asked for an image of the default icon's height in both dimensions, so the
            // circular avatar matches the placeholder's size.
            int imageSize = defaultImage != null ? defaultImage.getIntrinsicHeight() : -1;
            GlideApp
                    .with(context)
                    .load(leftImageUri)
                    .circleCrop()
                    .apply(RequestOptions.overrideOf(imageSize, imageSize))
                    .placeholder(defaultImage)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onLoadStarted(@Nullable Drawable placeholder) {

                            // Compound drawables are read again at callback time, so top, right
                            // and bottom drawables changed after binding are kept and only the
                            // left slot is replaced. Each drawable is sized to its intrinsic
                            // bounds.
                            Drawable[] drawables = view.getCompoundDrawables();
                            view.setCompoundDrawablesWithIntrinsicBounds(
                                    placeholder,
                                    drawables[1],
                                    drawables[2],
                                    drawables[3]);
                        }

                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            Drawable[] drawables = view.getCompoundDrawables();
                            view.setCompoundDrawablesWithIntrinsicBounds(
                                    resource,
                                    drawables[1],
                                    drawables[2],
                                    drawables[3]);
                        }
                    });
        } else {
            // Clears only the left drawable. The others come from the array read at the start of
            // this call, and setCompoundDrawables keeps their current bounds.
            view.setCompoundDrawables(null, drawables[1], drawables[2], drawables[3]);
        }
    }

    public static void setDrawableRightImage(final TextView view, int drawableRightImage){
        // This is not a binding adapter. A resource id of 0 leaves the compound drawables as they
        // are.
        if(drawableRightImage != 0) {
            Drawable image = AppCompatResources.getDrawable(view.getContext(), drawableRightImage);
            image.setBounds( 0, 0, 36, 36 );
            Drawable[] drawables = view.getCompoundDrawables();
            view.setCompoundDrawables(drawables[0],drawables[1],image,drawables[3]);
        }

    }

    /**
     * Sets a drawable tint color.
     * @param view The text view.
     * @param color The tint color.
     */
    @BindingAdapter({"app:tintColor"})
    public static void setTextDrawableTint(TextView view, int color) {
        Drawable[] drawables = view.getCompoundDrawables();
        for(Drawable drawable: drawables) {
            if (drawable != null) {
                drawable.mutate().setTint(color);
            }
        }

        // setCompoundDrawables keeps each drawable's current bounds instead of resetting them to
        // intrinsic size.
        view.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    /**
     * Sets the text color
     * @param textView Text view.
     * @param color The color.
     */
    @BindingAdapter({"android:textColor"})
    public static void setTextColorTint(final TextView textView, int color) {
        textView.setTextColor(color);
    }

    /**
     * Sets a check box button color.
     * @param checkBox Widget checkbox.
     * @param color The color.
     */
    @BindingAdapter({"app:buttonTint"})
    public static void setButtonTint(CheckBox checkBox, int color) {
        if (checkBox == null) {
            return;
        }
        // A single color covers every state, so checked, unchecked and disabled boxes all get it.
        CompoundButtonCompat.setButtonTintList(checkBox, ColorStateList.valueOf(color));
    }

    /**
     * Set Identity Icons
     */
    @BindingAdapter("identityImage")
    public static void setIdentityImage(ImageView view, Account account) {

        Log.d("IDENTITY_TEST", "setIdentityImage() called. account=" + account);
        if (account != null) {
            Log.d("IDENTITY_TEST", "  type=" + account.type + "  profileImage=" + account.profileImage);
        }

        int defaultIconRes = R.drawable.app_icon_square;

        // With no account, or no type on it, the app icon is shown and nothing is loaded.
        if (account == null || account.type == null) {
            view.setImageResource(defaultIconRes);
            return;
        }

        Context context = view.getContext();

        // --- COMMOTION (no remote image) ---
        if (account.type == AccountType.COMMOTION) {
            // COMMOTION accounts always show the app icon, even when profileImage is set.
            view.setImageResource(R.drawable.app_icon_square);
            return;
        }

        // Map social providers to logos (placeholder / fallback)
        switch (account.type) {
            // Only TWITTER and FACEBOOK get their own logo. Any other type keeps the app icon as
            // placeholder and error image.
            case TWITTER:
                defaultIconRes = R.drawable.twitter_logo_24dp;
                break;

            case FACEBOOK:
                defaultIconRes = R.drawable.facebook_logo_24dp;
                break;
        }

        // --- Load remote image if provided ---
        if (account.profileImage != null && !account.profileImage.trim().isEmpty()) {

            // The provider logo shows while loading and stays if the load fails. A null, empty or
            // whitespace-only profileImage skips Glide and shows it directly.
            GlideApp.with(context)
                    .load(account.profileImage)
                    .circleCrop()
                    .placeholder(defaultIconRes)
                    .error(defaultIconRes)
                    .into(view);

        } else {
            // No image: set fallback icon
            view.setImageResource(defaultIconRes);
        }
    }

    /**
     * Sets the visibility of the view based on the resource being non-null.
     * If the resource is null, the view is set to {@link View#GONE}.
     * Otherwise, it is set to {@link View#VISIBLE}.
     *
     * @param view The view whose visibility will be set.
     * @param resource The resource to check for non-null data.
     */
    @BindingAdapter("isVisible")
    public static void isVisible(View view, Resource<?> resource) {

        // GONE also gives up the view's layout space. A Resource with null data hides the view
        // whatever its other fields hold.
        if(resource == null || resource.data == null) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Sets the visibility of the view based on a boolean binding.  This allows a more
     * declarative approach for toggling the visibility of a view without the need for
     * logic in the XML.
     *
     * @param view The view whose visibility will be set.
     * @param isVisible Flag indicating whether the view is visible or not visible.
     */
    @BindingAdapter("isVisible")
    public static void isVisible(View view, boolean isVisible) {

        // Same attribute as the Resource overload; data binding picks between them by the type of
        // the bound expression.
        if(isVisible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }

    }

    /**
     * Sets the tint color for the attachment icon in the {@link ImageView}.
     * This uses a {@link ColorStateList} to set different colors for
     * active and inactive states.
     *
     * @param icon The {@link ImageView} whose tint will be set.
     * @param activeColor The color to use when the icon is enabled.
     */
    @BindingAdapter("attachmentTint")
    public static void setAttachmentIconTint(ImageView icon, @ColorInt int activeColor) {

        // Enabled maps to activeColor and disabled to gray. The icon changes color only when its
        // enabled state changes, e.g. through isEnabled.
        ColorStateList colorStateList = new ColorStateList(
                new int[][] {
                        new int[] { android.R.attr.state_enabled },     // Active state
                        new int[] { -android.R.attr.state_enabled }     // Disabled state
                },
                new int[] {
                        activeColor,    // Active color
                        Color.GRAY      // Inactive gray color
                }
        );

        icon.setImageTintList(colorStateList);
    }

    @BindingAdapter("materialIconTint")
    public static void setMaterialButtonIconTint(View view, @ColorInt int color) {
        // Any view that is not a MaterialButton is ignored without error.
        if (view instanceof MaterialButton) {
            ((MaterialButton) view).setIconTint(ColorStateList.valueOf(color));
        }
    }

    /**
     * Sets the enabled state based on the boolean variable.
     *
     * @param view The view whose enabled state will be set.
     * @param isEnabled Flag indicating the enabled status of the view.
     */
    @BindingAdapter("isEnabled")
    public static void isEnabled(View view, boolean isEnabled) {
        view.setEnabled( isEnabled );
    }

    /**
     * Sets the selected state of the play button based on the playback state.
     *
     * @param button The {@link ImageButton} whose selected state will be set.
     * @param state The playback state.
     */
    @BindingAdapter("isPlaying")
    public static void selected(ImageButton button, int state) {

        // None, stopped, paused and error are not playing
        switch(state) {
            case PlaybackStateCompat.STATE_NONE:
            case PlaybackStateCompat.STATE_STOPPED:
            case PlaybackStateCompat.STATE_PAUSED:
            case PlaybackStateCompat.STATE_ERROR:
                button.setSelected( false );
                break;

            // Every value not listed above, including values this switch does not know, counts as
            // playing.
            default:
                button.setSelected( true );
        }
    }

    /**
     * Displays a {@link Attachment} image or icon based on type.
     *
     * @param view The image view that shows the attachment.
     * @param attachment The attachment to display.
     */
    @BindingAdapter("displayAttachment")
    public static void displayAttachment(ImageView view, Attachment attachment) {

        // A null attachment, or a type other than IMAGE and AUDIO, leaves the view showing
        // whatever it showed before.
        if(attachment == null)
            return;

        if(attachment.type == Attachment.Type.IMAGE) {
            GlideApp
                    .with(view.getContext())
                    .load(attachment.file)
                    .into(view);
        }
        else if(attachment.type == Attachment.Type.AUDIO) {
            view.setImageDrawable(AppCompatResources.getDrawable(view.getContext(), R.drawable.ic_audiotrack_black_24dp));
        }

    }

    @BindingAdapter("roundedImage")
    public static void setClipToOutline(View view, boolean enabled) {
        // Clipping follows the view's outline, which by default comes from its background, so
        // without a shaped background nothing visible changes.
        view.setClipToOutline(enabled);
    }

    /**
     * Loads a {@link Song} image into the given {@link ImageView}.
     *
     * @param imageView The {@link ImageView} where the image will be displayed.
     * @param station The station used to resolve the artwork.
     * @param song The song whose artwork image will be loaded.
     * @param missingArt The image used when the artwork is missing.
     */
    @BindingAdapter(value = {"station", "loadStream", "songStreamMobileLink" }, requireAll = true)
    public static void loadImage(ImageView imageView, Station station, Song song, String missingArt) {

        // Two adapters share these attribute names and differ only in the type of missingArt; data
        // binding picks one by the type of the songStreamMobileLink expression. With requireAll,
        // all three attributes must be set. A null song leaves the current image.
        if(song == null)
            return;

        ImageLoader.loadImageIntoView( imageView, song.getArtworkImage(station), missingArt );
    }

    /**
     * Loads a {@link Song} image into the given {@link ImageView}.
     *
     * @param imageView The {@link ImageView} where the image will be displayed.
     * @param station The station used to resolve the artwork.
     * @param song The song whose artwork image will be loaded.
     * @param missingArt The image used when the artwork is missing.
     */
    @BindingAdapter(value = {"station", "loadStream", "songStreamMobileLink" }, requireAll = true)
    public static void loadImage(ImageView imageView, Station station, Song song, Drawable missingArt) {

        if(song == null)
            return;

        ImageLoader.loadImageIntoView( imageView, song.getArtworkImage(station), missingArt );
    }

    /**
     * Loads an {@link Uri} image into the given {@link ImageView}.
     *
     * @param imageView The {@link ImageView} where the image will be displayed.
     * @param uri The {@link Uri} of the image to load.
     * @param defaultImage The default image
     */
    @BindingAdapter(value = {"imageUri", "imageUriDefault"})
    public static void loadImage(ImageView imageView, Uri uri, Drawable defaultImage) {

        // requireAll defaults to true, so both attributes must be present. A null uri leaves the
        // current image.
        if(uri == null)
            return;

        ImageLoader.loadImageIntoView( imageView, uri.toString(), defaultImage );
    }

    /**
     * Loads an image from the given value into the given {@link ImageView}.
     *
     * @param imageView The {@link ImageView} where the image will be displayed.
     * @param value The image to load.
     * @param defaultImage The default image placeholder.
     */
    @BindingAdapter(value = {"image", "imageDefault"})
    public static void loadImage(ImageView imageView, String value, Drawable defaultImage) {
        // The value is passed on unchecked, including null.
        ImageLoader.loadImageIntoView( imageView, value, defaultImage );
    }

    /**
     * Loads an image using a URL.
     *
     * @param imageView The {@link ImageView} where the image will be displayed.
     * @param url The URL of the image to load.
     * @param defaultImage The default image.
     */
    @BindingAdapter(value = {"imageUrl", "imageMobileLink"})
    public static void loadImage(ImageView imageView, String url, String defaultImage) {
        ImageLoader.loadImageIntoView( imageView, url, defaultImage );
    }

    @BindingAdapter(value = {"attachment"})
    public static void loadImage(ImageView imageView, Message message) {
        // Only messages with an image attachment load anything; all others keep the current image.
        if(message == null || !message.hasImageAttachment())
            return;

        ImageLoader.loadImageIntoView( imageView, message.attachment);
    }

    /**
     * Loads image into the view.
     *
     * @param view The view.
     * @param splashScreen The splash screen.
     */
    @BindingAdapter(value = {"loadImage"})
    public static void loadImage(ImageView view, SplashScreen splashScreen) {
        // A null splash screen leaves the current image.
        if(splashScreen == null)
            return;

        ImageLoader.loadImageIntoView( view, splashScreen.url );
    }

    /**
     * Sets the time of the date as text.
     *
     * @param view The view whose data will be set.
     * @param date The date the item was recorded.
     */
    @BindingAdapter("asTimeAgo")
    public static void getTimeAgo(TextView view, Date date) {

        if(date == null)
            return;

        // Formats clock time, not elapsed time: 14:05 becomes "02:05 PM" under an English default
        // locale.
        view.setText( sDateFormat.format( date ));
    }

    public static String attachmentTypeToString(Attachment.Type type) {

        // Null and unhandled types give an empty string. The labels are fixed English text, not
        // string resources.
        if(type == null) {
            return "";
        }

        switch(type) {

            case IMAGE:
                return "Image attachment";

            case AUDIO:
                return "Audio attachment";

            default:
                return "";
        }
    }

    /**
     * Converts the {@link ResourceStatus} to a readable phrase.
     *
     * @param context The context of the underlying {@link View}.
     * @param type The resource status.
     * @return A readable string based on the {@link ResourceStatus}.
     */
    public static String resourceStatusToString(Context context, ResourceStatus type) {

        // Null and unhandled statuses return null, so callers must accept a null string.
        if(type == null)
            return null;

        Resources resources = context.getResources();
        switch(type) {

            case LOADING:
                return resources.getString(R.string.resource_status_loading);

            case SUCCESS:
                return resources.getString(R.string.resource_status_success);

            case ERROR:
                return resources.getString(R.string.resource_status_error);

            default:
                return null;
        }
    }

    /**
     * Formats the alarm time like hh:mm a.
     *
     * @param alarm The alarm.
     * @return Alarm time as a string.
     */
    public static String alarmToString(Alarm alarm) {

        // Uses today's date in the default time zone, and only hour and minute reach the output.
        // alarm must be non-null. Calendar is lenient by default, so hour 25 rolls over to 01:xx.
        // Hour 7, minute 5 gives "07:05 AM".
        Calendar calendar = Calendar.getInstance();
        calendar.set( Calendar.HOUR_OF_DAY, alarm.hour );
        calendar.set( Calendar.MINUTE, alarm.minute );
        calendar.set( Calendar.SECOND, 0 );

        return sDateFormat.format(calendar.getTime());
    }

    /**
     * Both tint adapters use SRC_ATOP color filters. For an ImageButton, data binding picks the
     * more specific overload below.
     */
    @BindingAdapter("app:tint")
    public static void setImageViewTint(ImageView view, @ColorInt int color) {
        view.setColorFilter(color);
    }

    @BindingAdapter("app:tint")
    public static void setImageButtonTint(ImageButton button, @ColorInt int color) {
        button.setColorFilter(color);
    }

    /**
     * Converts an int to a {@link ColorStateList}.
     *
     * @param color The color.
     * @return The color as a {@link ColorStateList}.
     */
    public static ColorStateList intToColorStateList(@ColorInt int color) {

        // Specs are tried top to bottom and the first match wins, so the order of these four
        // entries decides which color a given state set gets.
        return new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_enabled}, // enabled
                        new int[]{-android.R.attr.state_enabled}, // disabled
                        new int[]{android.R.attr.state_checked}, // checked
                        new int[]{-android.R.attr.state_checked} // unchecked
                },
                new int[]{
                        color,
                        Color.GRAY,
                        color,
                        Color.WHITE
                }
        );

    }

    private static void logChild(View child, @ColorInt int tintApplied, String tag) {
        int id = child.getId();
        String idName = "no_id";
        try {
            idName = child.getResources().getResourceEntryName(id);
        } catch (Exception ignored) {}
        Log.d(TAG, tag + ": child=" + idName +
                " class=" + child.getClass().getSimpleName() +
                " id=" + id + " (0x" + Integer.toHexString(id) + ")" +
                " color=" + String.format("#%08X", tintApplied));
    }

    /**
     * Tint vector icons.
     * @param iv ImageView of the icon.
     * @param tintColor Tint to use.
     */
    private static void tintVectorIcon(ImageView iv, int tintColor) {
        Drawable d = iv.getDrawable();
        if (d == null) return;

        // Use a fresh copy of the drawable when possible so shared state is not tinted
        Drawable tinted;
        if (d.mutate().getConstantState() != null) {
            tinted = d.getConstantState().newDrawable().mutate();
        } else {
            tinted = d.mutate();
        }
        tinted.setTint(tintColor);
        iv.setImageDrawable(tinted);
    }

    /**
     * Recursively finds icon image views and set the tint color for them.
     * @param card The MaterialCardView.
     * @param tintColor Icon tint color to use.
     * @param contentColor Text content color to use.
     * @return The result of the tint, we want to know if we didn't apply a color at all.
     */
    private static boolean tintConnectAccountCardDescendants(ViewGroup card, int tintColor, int contentColor) {
        Log.d(TAG, "=== BEGIN DUMP ConnectAccountCard hierarchy ===");
        dumpViewHierarchy(card, "");
        Log.d(TAG, "=== END DUMP ConnectAccountCard hierarchy ===");

        boolean tintApplied = false;
        ImageView possiblePlusIcon = null;

        // Walk over all direct children to find Views and ViewGroups and TextViews etc
        for (int i = 0; i < card.getChildCount(); i++) {
            View child = card.getChildAt(i);

            int id = child.getId();
            String idName = "no_id";
            try {
                idName = child.getResources().getResourceEntryName(id);
            } catch (Exception ignored) {}

            // Logging helper
            Log.d(TAG, "ConnectAccountCard-Child: class=" + child.getClass().getSimpleName() +
                    " id=" + idName +
                    " num=" + id +
                    " (0x" + Integer.toHexString(id) + ")");

            if (child != null) {
                logChild(child, 0, "ConnectAccountCard-ChildScan");
            }

            if (child instanceof TextView) {
                // Set text color to content color.
                ((TextView) child).setTextColor(contentColor);
                logChild(child, contentColor, "ConnectAccountCard-TextView");
            } else if (child instanceof ImageView) {
                // Handle ImageView.

                String lowerId;

                // Convert id name to lowercase so case differences don't matter.
                if (idName != null) {
                    lowerId = idName.toLowerCase(Locale.US);
                } else {
                    lowerId = "no_id";
                }

                if ("connect_account_icon".equals(lowerId) || lowerId.contains("ic_add")) {
                    // Here is where we get the vector and make it tintable then set tint color.
                    ImageView iv = (ImageView) child;
                    tintVectorIcon(iv, tintColor);
                    iv.setImageTintList(ColorStateList.valueOf(tintColor));
                    iv.setImageTintMode(PorterDuff.Mode.SRC_IN);
                    iv.setColorFilter(tintColor);

                    logChild(child, tintColor, "ConnectAccountCard-ForcedPlusIconTint");
                    tintApplied = true;
                } else if ("ic_add".equals(lowerId) ||
                        "icon_add".equals(lowerId) ||
                        "add_account".equals(lowerId) ||
                        "add_account_button".equals(lowerId) ||
                        "add_button".equals(lowerId) ||
                        "addicon".equals(lowerId) ||
                        "plus".equals(lowerId) ||
                        "plusicon".equals(lowerId)) {

                    // Known ids of the plus icon: apply every tint method.
                    ImageView iv = (ImageView) child;
                    tintVectorIcon(iv, tintColor);
                    iv.setImageTintList(ColorStateList.valueOf(tintColor));
                    iv.setImageTintMode(PorterDuff.Mode.SRC_IN);
                    iv.setColorFilter(tintColor);

                    logChild(child, tintColor, "ConnectAccountCard-PlusIcon");
                    tintApplied = true;
                } else {
                    // This is a different ImageView, use the content color.
                    ImageView iv = (ImageView) child;
                    iv.setColorFilter(contentColor);
                    logChild(child, contentColor, "ConnectAccountCard-ImageView");

                    // Just in case none of the id's were identified.
                    if (possiblePlusIcon == null) {
                        possiblePlusIcon = iv;
                    }
                }
            } else if (child instanceof MaterialButton) {
                String lowerId = idName != null ? idName.toLowerCase(Locale.US) : "no_id";
                MaterialButton mb = (MaterialButton) child;
                mb.setTextColor(contentColor);
                mb.setIconTint(ColorStateList.valueOf(tintColor));
                Drawable icon = mb.getIcon();
                if (icon != null) {
                    icon = icon.mutate();
                    icon.setTint(tintColor);
                    mb.setIcon(icon);
                }
                logChild(child, tintColor, "ConnectAccountCard-ForcedMaterialButtonPlusIconTint (" + lowerId + ")");
                tintApplied = true;
            } else if (child instanceof FloatingActionButton) {
                // Handle a FloatingActionButton just in case, use color tint list to set it.
                FloatingActionButton fab = (FloatingActionButton) child;
                fab.setImageTintList(ColorStateList.valueOf(tintColor));
                logChild(child, tintColor, "ConnectAccountCard-FAB");
                tintApplied = true;
            } else if (child instanceof ViewGroup) {
                // Call recursively if this is another ViewGroup.
                if (tintConnectAccountCardDescendants((ViewGroup) child, tintColor, contentColor)) {
                    tintApplied = true;
                }
            }
        }

        if (!tintApplied && possiblePlusIcon != null) {
            // Last attempt to get the icon
            tintVectorIcon(possiblePlusIcon, tintColor);
            possiblePlusIcon.setImageTintList(ColorStateList.valueOf(tintColor));
            possiblePlusIcon.setImageTintMode(PorterDuff.Mode.SRC_IN);
            logChild(possiblePlusIcon, tintColor, "ConnectAccountCard-PlusIconFallback");
            tintApplied = true;
        }

        return tintApplied;
    }

    /**
     * Dumps out a view hierarchy, mainly for logs and debugging purposes.
     * @param v The view.
     * @param prefix The prefix to use in the logs.
     */
    private static void dumpViewHierarchy(View v, String prefix) {
        String idName = "no_id";
        try {
            idName = v.getResources().getResourceEntryName(v.getId());
        } catch (Exception ignored) {}

        Log.d(TAG, prefix + v.getClass().getSimpleName() +
                " id=" + idName +
                " (" + v.getId() + "/0x" + Integer.toHexString(v.getId()) + ")");

        if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;
            for (int i = 0; i < vg.getChildCount(); i++) {
                dumpViewHierarchy(vg.getChildAt(i), prefix + "  ");
            }
        }
    }

    @BindingAdapter(value = {"setStationTextColorSafe"}, requireAll = false)
    public static void setStationTextColorSafe(TextView textView, Station station) {
        if (textView == null) return;

        // Explicitly set text color to white for consistency with Preferences/Info sections
        int forcedColor = 0xFFFFFFFF; // Pure white, matches Info section
        textView.setTextColor(forcedColor);

        Log.d(TAG, "setStationTextColorSafe: forced text color to white for consistency with Preferences/Info sections");
    }

    @BindingAdapter(value = {"setDrawableTint"}, requireAll = false)
    public static void setDrawableTint(ImageView imageView, Station station) {
        if (imageView == null || station == null) return;

        try {
            int theme = station.getTheme();
            int tintColor = station.getTintColor();

            // For theme 1, use white
            if (theme == 1) tintColor = 0xFFFFFFFF;

            // Theme 1 gets opaque white regardless of the station tint; every other theme gets the
            // tint. A null station changes nothing.
            imageView.setColorFilter(tintColor);

            Log.d(TAG, "setDrawableTint: applied station tint=" + String.format("#%08X", tintColor) +
                    " theme=" + theme + " to ImageView id=" + imageView.getId());
        } catch (Exception e) {
            Log.w(TAG, "setDrawableTint: failed to apply tint from station", e);
        }
    }

    private static void applyThemeRecursively(View root, Station station) {
        // Walks the whole subtree depth first. station must be non-null because its theme is read
        // for every TextView found.
        if (root instanceof TextView) {
            TextView textView = (TextView) root;
            // Opaque white for theme 1 and opaque black for every other theme value; these are
            // fixed values, not resource colors.
            int color = (station.getTheme() == 1) ? 0xFFFFFFFF : 0xFF000000;
            textView.setTextColor(color);
            Log.d(TAG, "applyStationThemeSafe: Recursive TextView=" + textView.getId() + " set textColor=" + String.format("#%08X", color));
        }

        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyThemeRecursively(group.getChildAt(i), station);
            }
        }
    }

    /**
     * Shares "isFavorite" with configureFavoriteButton. That adapter binds ImageButtons and needs
     * itemWithUnknownStatus too, while this one binds MaterialButtons on its own.
     */
    @BindingAdapter(value = "isFavorite")
    public static void bindFavorite(MaterialButton button, Boolean isFavorite) {
        // A null Boolean counts as not favorite. The labels are literal English text.
        boolean favorite = (isFavorite != null) && isFavorite;
        button.setText(favorite ? "Remove" : "Favorite");
        button.setSelected(favorite);
    }

    @BindingAdapter("debugBackground")
    public static void debugBackground(View view, Station station) {
        int darkThemeColor = ContextCompat.getColor(view.getContext(), R.color.darkThemePrimaryDarkColor);

        String stationInfo = (station != null && station.title != null)
                ? station.title
                : "null-station";

        int themeValue = (station != null) ? station.getTheme() : -1;
        int tintColor = (station != null) ? station.getTintColor() : 0;

        Log.d("AdLayoutDebug", "--------------------------------");
        Log.d("AdLayoutDebug", "\ud83d\udd39 Applying debugBackground:");
        Log.d("AdLayoutDebug", "\u2502 View class: " + view.getClass().getSimpleName());
        Log.d("AdLayoutDebug", "\u2502 View ID: " + getViewIdName(view));
        Log.d("AdLayoutDebug", "\u2502 Station: " + stationInfo + " (theme=" + themeValue + ")");
        // Masking with 0xFFFFFF drops alpha, so the log shows RGB only.
        Log.d("AdLayoutDebug", "\u2502 Tint color: " + String.format("#%06X", (0xFFFFFF & tintColor)));
        Log.d("AdLayoutDebug", "\u2502 Applying bg color: " + String.format("#%06X", (0xFFFFFF & darkThemeColor)));
        Log.d("AdLayoutDebug", "\u2502 Size: width=" + view.getWidth() + ", height=" + view.getHeight());

        // The background is always the dark theme color; the station only feeds the log lines.
        // Width and height log as 0 if the view has not been laid out yet.
        view.setBackgroundColor(darkThemeColor);
        // Log actual background drawable to check override
        Drawable bg = view.getBackground();
        if (bg != null) {
            Log.d("AdLayoutDebug", "\u2502 Drawable: " + bg.getClass().getSimpleName());
            if (bg instanceof ColorDrawable) {
                Log.d("AdLayoutDebug", "\u2502 Drawable color: " + String.format("#%06X", (0xFFFFFF & ((ColorDrawable) bg).getColor())));
            } else {
                Log.d("AdLayoutDebug", "\u2502 Drawable is not a ColorDrawable");
            }
        } else {
            Log.d("AdLayoutDebug", "\u2502 Drawable: null");
        }

        Log.d("AdLayoutDebug", "--------------------------------");
    }

    private static String getViewIdName(View view) {
        try {
            // Views without an id, or with an id the resources cannot name, report "no_id".
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            return "no_id";
        }
    }
}
