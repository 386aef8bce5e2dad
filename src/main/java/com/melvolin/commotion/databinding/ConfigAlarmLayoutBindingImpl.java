/*
 * Binds the alarm settings card to a Station. When the station changes, or everything is
 * invalidated, it tints the add-alarm icon, colors and themes the title text, and themes the card.
 * Setters record a dirty bit under a lock and request a rebind. executeBindings then takes a
 * snapshot of the bits, clears them, and applies the adapters only when bit 0x1 or 0x8 is set.
 * Handler and hasAlarms are only stored: they mark nothing dirty and executeBindings never reads
 * them.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.R;

public class ConfigAlarmLayoutBindingImpl extends ConfigAlarmLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view is located only by its id, and it ends up in slot 3 of the bindings
        // array because no expression touches it.
        sViewsWithIds.put(R.id.profile_alarm_recycler_view, 3);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView alarmSettingsCard;

    public ConfigAlarmLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots, matching the casts below: 0 is the card, 1 the title, 2 the icon
        // and 3 the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ConfigAlarmLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.addAlarmIcon.setTag(null);
        this.alarmsSettingTitle.setTag(null);
        this.alarmSettingsCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.alarmSettingsCard.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first bind themes the views even if setStation is never
        // called; in that case the adapters receive a null station.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing any pending bits with the
                // rebind-everything bit 0x8, which the 0x9 mask in executeBindings covers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell that this layout has no such variable.
        if (14 == variableId) {
            setStation((com.melvolin.commotion.model.Station) variable);
        }
        else if (7 == variableId) {
            setHandler((com.melvolin.commotion.ui.config.ConfigActivity.Handler) variable);
        }
        else if (8 == variableId) {
            setHasAlarms((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStation(@Nullable com.melvolin.commotion.model.Station Station) {
        this.mStation = Station;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Stores the handler without setting a dirty bit or requesting a rebind, so calling this alone
     * changes nothing on screen.
     */
    public void setHandler(@Nullable com.melvolin.commotion.ui.config.ConfigActivity.Handler Handler) {
        this.mHandler = Handler;
    }
    public void setHasAlarms(@Nullable Boolean hasAlarms) {
        this.mHasAlarms = hasAlarms;

    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits together under the lock means a setter that runs
            // during binding sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.model.Station station = mStation;

        // 0x9 is station (0x1) plus rebind-everything (0x8). For example, after invalidateAll the
        // flags are 0x8, 0x8 & 0x9 is nonzero, and all four adapters run.
        if ((dirtyFlags & 0x9L) != 0) {
            com.melvolin.commotion.ui.shared.BindingAdapters.setDrawableTint(this.addAlarmIcon, station);
            com.melvolin.commotion.ui.shared.BindingAdapters.setStationTextColorSafe(this.alarmsSettingTitle, station);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.alarmsSettingTitle, station);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.alarmSettingsCard, station);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flags: 0x1L station, 0x8L rebind everything */
}
