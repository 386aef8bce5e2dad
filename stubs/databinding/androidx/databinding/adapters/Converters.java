// Stand-in for the androidx data-binding runtime (not served by any registry): the conversion the app's
// bindings call.
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

/**
 * Converts a bound colour int to the drawable a background takes.
 */
public class Converters {
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
