/*
 * Shows a list of Item rows, choosing one of three data-binding layouts by item type and a dark or
 * light theme from the current station. getItemViewType returns the layout resource id itself,
 * which onCreateViewHolder inflates under a ContextThemeWrapper. onBindViewHolder lets the handler
 * see the row, then sets handler, item, station and timestamp flag as binding variables.
 * onViewRecycled clears three of them.
 */
package com.melvolin.commotion.ui.shared;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Station;

public class ItemAdapter extends CommotionAdapter<Item> {

    private boolean mShowTimestamp = false;
    private ItemHandler mHandler;
    private Station mStation;

    public void setStation(Station station) {
        this.mStation = station;
    }

    public void setHandler(ItemHandler handler) {
        this.mHandler = handler;
    }

    public void setShowTimestamp(boolean show) { this.mShowTimestamp = show; }

    @Override
    public CommotionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The theme is fixed when a holder is created: holders made while the station is null or
        // not theme 1 stay Light after setStation switches to theme 1, until new holders are
        // created.
        final Context context = parent.getContext();
        // Map station theme to an explicit theme: 1 = dark, anything else = light.
        int themeResId = (mStation != null && mStation.getTheme() == 1)
            ? R.style.CommotionTheme_Dark
            : R.style.CommotionTheme_Light;

        if (mStation != null) {
            Log.d("SongItemTheme", "Station theme flag=" + mStation.getTheme());
        } else {
            Log.d("SongItemTheme", "Station is null in adapter");
        }
        Log.d("SongItemTheme", "Using themeResId=" + themeResId);
        // getResourceEntryName throws when the id has no entry; catching it keeps this logging
        // from breaking inflation.
        try {
            String name = context.getResources().getResourceEntryName(themeResId);
            Log.d("SongItemTheme", "Resolved theme name=" + name);
        } catch (Exception e) {
            Log.d("SongItemTheme", "Could not resolve theme name for id=" + themeResId);
        }
        // Create a themed context wrapper and inflate with that context so resolution uses this theme.
        final Context themedContext = new ContextThemeWrapper(context, themeResId);
        // viewType is a layout id, e.g. a SONG item gives song_item_layout; attachToParent is
        // false because RecyclerView attaches the row itself.
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(themedContext),
                viewType,
                parent,
                false);
        return new CommotionAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Item item = mContents.get(position);
        // The handler runs before this item's variables are set on the binding.
        if (mHandler != null) {
            mHandler.onDisplayStreamItem(holder.itemView, item);
        }
        holder.binding.setVariable(BR.handler, mHandler);
        holder.binding.setVariable(BR.item, item);
        holder.binding.setVariable(BR.station, mStation);
        holder.binding.setVariable(BR.showTimestamp, mShowTimestamp);

        // Debug: log the ARGB of colorSurface and colorBackground as resolved for this itemView context
        TypedArray ta = holder.itemView.getContext().obtainStyledAttributes(new int[]{R.attr.colorSurface, android.R.attr.colorBackground});
        // An unresolved attribute falls back to 0, logged as #00000000; recycle returns the
        // TypedArray, which must not be used afterwards.
        int colorSurface = ta.getColor(0, 0);
        int colorBg = ta.getColor(1, 0);
        ta.recycle();
        Log.d("SongItemTheme", "Resolved colorSurface=" + String.format("#%08X", colorSurface)
                + ", colorBackground=" + String.format("#%08X", colorBg)
                + " context=" + holder.itemView.getContext().getClass().getSimpleName());
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        // Unbind references so the recycled ViewHolder does not keep the handler, item or station.
        holder.binding.setVariable(BR.handler, null);
        holder.binding.setVariable(BR.item, null);
        holder.binding.setVariable(BR.station, null);
        // showTimestamp is not cleared; the next onBindViewHolder sets it again.
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemViewType(int position) {
        final Item item = mContents.get(position);
        // SHOUT and ADMIN share the shout layout; each returned layout id is what
        // onCreateViewHolder inflates.
        switch (item.type) {
            case SONG:
                return R.layout.song_item_layout;
            case SHOUT:
            case ADMIN:
                return R.layout.shout_item_layout;
            case AD:
                return R.layout.ad_item_layout;
            default:
                return -1;
        }
    }
}
