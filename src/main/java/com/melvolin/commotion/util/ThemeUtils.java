/*
 * Stores the chosen theme as an int in a private SharedPreferences file and maps the stored int
 * back to a style resource. saveTheme and getTheme share the same file name and key.
 */
package com.melvolin.commotion.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.melvolin.commotion.R;

public class ThemeUtils {

    private static final String COMMOTION_STORED_PREFERENCES = "COMMOTION";
    private static final String COMMOTION_STORED_THEME_KEY = "THEME";
    private static final int COMMOTION_THEME_DARK = 1;
    private static final int COMMOTION_THEME_LIGHT = 0;

    private static SharedPreferences getCommotionPreferences(Context context) {
        return context.getSharedPreferences(COMMOTION_STORED_PREFERENCES, Context.MODE_PRIVATE);
    }

    public static void saveTheme(Context context, int theme) {
        // Any value other than 0 (light) or 1 (dark) is dropped without writing.
        if (isValidTheme(theme)) {
            SharedPreferences.Editor editor = getCommotionPreferences(context).edit();
            editor.putInt(COMMOTION_STORED_THEME_KEY, theme);
            // apply() writes to disk asynchronously, but the in-memory preferences update at once,
            // so an immediate getTheme sees the new value.
            editor.apply();
        }
    }

    public static int getTheme(Context context) {
        // -1 means nothing has been saved; it and any other unknown value go to the default
        // branch.
        int theme = getCommotionPreferences(context).getInt(COMMOTION_STORED_THEME_KEY, -1);
        switch (theme){
            case COMMOTION_THEME_DARK: return R.style.CommotionTheme_Dark;
            case COMMOTION_THEME_LIGHT: return R.style.CommotionTheme_Light;
            default: return R.style.CommotionDialog_Light;
        }
    }
    private ThemeUtils() { }

    public static boolean isValidTheme(int theme) {
        return theme == COMMOTION_THEME_LIGHT || theme == COMMOTION_THEME_DARK;
    }
}
