/*
 * Binding adapters that the song layout calls through custom attributes. They set vote icon
 * states, station-tinted button colors and favorite button text and selection, and each one works
 * only from the values passed to it. debugThemeColors is a plain static helper, not an adapter,
 * that logs the resolved theme colors for a view.
 */
package com.melvolin.commotion.ui.song;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.Vote;
import com.google.android.material.button.MaterialButton;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("unused")
public class SongBindings {

    /**
     * Grey used for the disabled state in the station tint list.
     */
    private static final int disabledButtonColor = Color.parseColor("#9D9FA2");

    /**
     * With no vote yet (none() true), both icons stay enabled and clickable. After a vote, neither
     * icon is clickable, and only the icon matching the vote stays enabled and selected. For
     * example, with an UP vote the up icon is selected and the down icon is disabled. A null vote
     * only disables the icon and leaves its clickable and selected state unchanged.
     */
    private static void setVote(ImageView imageView, Vote vote, Vote.Value type) {
        if (vote == null) {
            imageView.setEnabled(false);
        } else {
            imageView.setClickable(vote.none());
            imageView.setSelected(vote.value == type);
            imageView.setEnabled(vote.none() || vote.value == type);
        }
    }

    @BindingAdapter("bind:upVote")
    public static void setUpVote(ImageView view, Vote vote) {
        setVote(view, vote, Vote.Value.UP);
    }

    @BindingAdapter("bind:downVote")
    public static void setDownVote(ImageView view, Vote vote) {
        setVote(view, vote, Vote.Value.DOWN);
    }

    /**
     * ColorStateList uses the first matching state set, so enabled buttons get the station tint
     * and disabled ones the grey.
     */
    private static ColorStateList getStationTintColorStateList(@NotNull Station station) {
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled},
                new int[]{-android.R.attr.state_enabled}
        };

        int[] colors = new int[]{
                station.getTintColor(),
                disabledButtonColor,
        };

        return new ColorStateList(states, colors);
    }

    @BindingAdapter(value = {"bind:colorTheme"})
    public static void configureMaterialButtonColorTheme(MaterialButton button, Station station) {
        // A null station leaves the button's existing colors untouched.
        if (station == null) return;

        ColorStateList colorStateList = getStationTintColorStateList(station);

        button.setStrokeColor(colorStateList);
        button.setTextColor(colorStateList);
        button.setIconTint(colorStateList);
    }

    @BindingAdapter("bind:favIcon")
    public static void configureSongFavoriteButton(MaterialButton button, boolean isFavorite) {
        button.setSelected(isFavorite);
        // The selected state drives the selector drawable, and the text switches between the add
        // and remove strings.
        button.setText(isFavorite ? R.string.song_activity_remove_favorite : R.string.song_activity_add_favorite);
    }

    @BindingAdapter("bind:buttonTheme")
    public static void applyButtonTheme(MaterialButton button, Station station) {
        if (station == null) return;

        // Unlike colorTheme, this applies one flat station color with no disabled variant, and
        // always sets a transparent background.
        int stationColor = station.getTintColor(); // station-specific color

        // Handle preview button specifically
        if (button.getId() == R.id.preview_button || "Preview".contentEquals(button.getText())) {
            // Preview button styling
            button.setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT));
            button.setStrokeColor(ColorStateList.valueOf(stationColor));
            button.setTextColor(stationColor);
            button.setIconTint(ColorStateList.valueOf(stationColor));
        } else {
            button.setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT));
            button.setStrokeColor(ColorStateList.valueOf(stationColor));
            button.setTextColor(stationColor);
            button.setIconTint(ColorStateList.valueOf(stationColor));
        }

        // Keep the button flat
        button.setElevation(0f);
        // Forces a redraw so the new tints show even when no layout pass follows.
        button.invalidate();
    }

    /**
     * Reads three color attributes from the view's theme and logs them. Masking with 0xFFFFFF
     * drops the alpha byte, so 0xFF121212 prints as #121212.
     */
    public static void debugThemeColors(View button, Station station) {
        if (station == null) return;

        // Get and log the theme colors
        Context context = button.getContext();
        TypedValue surfaceColor = new TypedValue();
        TypedValue onSurfaceColor = new TypedValue();
        TypedValue backgroundColor = new TypedValue();

        context.getTheme().resolveAttribute(R.attr.colorSurface, surfaceColor, true);
        context.getTheme().resolveAttribute(R.attr.colorOnSurface, onSurfaceColor, true);
        context.getTheme().resolveAttribute(android.R.attr.colorBackground, backgroundColor, true);

        Log.d("ThemeDebug", "──────────── Theme Dump ────────────");
        Log.d("ThemeDebug", "View: " + button.getClass().getSimpleName() +
                " (id=" + context.getResources().getResourceEntryName(button.getId()) + ")");
        Log.d("ThemeDebug", "Station: " + station.title +
                " theme=" + station.getTheme());
        Log.d("ThemeDebug", "colorSurface: " + String.format("#%06X", (0xFFFFFF & surfaceColor.data)));
        Log.d("ThemeDebug", "colorOnSurface: " + String.format("#%06X", (0xFFFFFF & onSurfaceColor.data)));
        Log.d("ThemeDebug", "colorBackground: " + String.format("#%06X", (0xFFFFFF & backgroundColor.data)));
        Log.d("ThemeDebug", "───────────────────────────────────");
    }
}
