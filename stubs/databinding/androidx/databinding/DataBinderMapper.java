// Stand-in for the androidx data-binding runtime (not served by any registry).
package androidx.databinding;

import android.view.View;

/**
 * Maps a layout to the binding class that binds it; the app supplies the implementation.
 */
public abstract class DataBinderMapper {
    /** A new binding of the given layout over its inflated root, or null if the layout is unknown. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The layout id for a root tag "layout/&lt;name&gt;_0", or 0 if unknown. */
    public abstract int getLayoutId(String tag);
}
