/*
 * Binds one alarm row: the alarm's text, the station's tint and theme, and a remove icon whose
 * click calls the handler's onRemoveAlarm with the current alarm. The setters record which
 * variable changed as a bit and request a rebind. executeBindings then refreshes only the views
 * that depend on those bits. The click path reads the handler and alarm when the click happens, so
 * a handler change needs no view update.
 */
package com.melvolin.commotion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.ui.shared.BindingAdapters;

public class ConfigAlarmItemBindingImpl extends ConfigAlarmItemBinding implements com.melvolin.commotion.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts and no plain-id views: all three views are found through binding tags.
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * Bits: 0x1 station, 0x2 handler, 0x4 alarm, 0x8 full invalidation; all bits start set.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback23;

  public ConfigAlarmItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 3 slots: the root at 0, the text view at 1 and the remove icon at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ConfigAlarmItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing is observed, so onFieldChange always returns false.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.profileAlarmItemRemove.setTag(null);
    this.profileAlarmItemText.setTag(null);
    setRootTag(root);
    // A single listener with source id 1 sends remove-icon clicks to _internalCallbackOnClick; it
    // must exist before invalidateAll triggers the first pass that attaches it.
    mCallback23 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (14 == variableId) {
      setStation((com.melvolin.commotion.model.Station) variable);
    }
    else if (7 == variableId) {
      setHandler((com.melvolin.commotion.ui.config.ConfigActivity.Handler) variable);
    }
    else if (3 == variableId) {
      setAlarm((com.melvolin.commotion.model.Alarm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStation(@Nullable com.melvolin.commotion.model.Station Station) {
    this.mStation = Station;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void setHandler(@Nullable com.melvolin.commotion.ui.config.ConfigActivity.Handler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void setAlarm(@Nullable com.melvolin.commotion.model.Alarm Alarm) {
    this.mAlarm = Alarm;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.melvolin.commotion.model.Station station = mStation;
    com.melvolin.commotion.ui.config.ConfigActivity.Handler handler = mHandler;
    com.melvolin.commotion.model.Alarm alarm = mAlarm;
    // The tint stays 0 when the station is null, and that 0 is still applied to both views.
    int stationGetTintColor = 0;
    java.lang.String alarmToString = null;

    // 0x9 means a station change or a full invalidation, and 0xc means an alarm change or a full
    // invalidation. Example: setAlarm sets 0x4, so only alarmToString runs and only the text is
    // updated.
    if ((dirtyFlags & 0x9L) != 0) {

        if (station != null) {
            // read station.getTintColor()
            stationGetTintColor = station.getTintColor();
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // read BindingAdapters.alarmToString(alarm)
        alarmToString = BindingAdapters.alarmToString(alarm);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.mboundView0, station);
      BindingAdapters.setImageViewTint(this.profileAlarmItemRemove, stationGetTintColor);
      BindingAdapters.setTextDrawableTint(this.profileAlarmItemText, stationGetTintColor);
      com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.profileAlarmItemText, station);
    }
    // The listener never changes, so it is attached only on a full invalidation.
    if ((dirtyFlags & 0x8L) != 0) {
      this.profileAlarmItemRemove.setOnClickListener(mCallback23);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileAlarmItemText, alarmToString);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // handler
    com.melvolin.commotion.ui.config.ConfigActivity.Handler handler = mHandler;
    // alarm
    com.melvolin.commotion.model.Alarm alarm = mAlarm;
    // handler != null
    boolean handlerJavaLangObjectNull = false;

    handlerJavaLangObjectNull = (handler) != (null);
    if (handlerJavaLangObjectNull) {

        handler.onRemoveAlarm(alarm);
    }
  }
}
