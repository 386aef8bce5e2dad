/*
 * Keeps the configuration screen in step with its view model: a station theme, SMS contact
 * availability and handlers flow into the activity views and three included section bindings.
 * Setters and LiveData observers only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * The included bindings receive values from this pass and then run their own bindings in the same
 * pass. Invalidation, lifecycle owner and pending-binding checks are all passed on to the included
 * bindings.
 */
package com.melvolin.commotion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.shared.BindingAdapters;

public class ConfigActivityLayoutBindingImpl extends ConfigActivityLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The 14 slots match the array mapBindings fills: the three layouts included inside the view
    // at index 1 land at indices 9, 10 and 11, in the same order as their names and layout ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(1, 
            new String[] {"config_station_contact_layout", "config_preferences_layout", "config_alarm_layout"},
            new int[] {9, 10, 11},
            new int[] {R.layout.config_station_contact_layout, R.layout.config_preferences_layout, R.layout.config_alarm_layout});
    // Views found by plain id go to 12 and 13; the other indices come from views that the layout
    // tags for binding.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.station_website, 12);
    sViewsWithIds.put(R.id.collapsing_toolbar, 13);
  }
  /**
   * One bit per dependency: 0x1 and 0x2 for the two LiveData values, 0x4, 0x8 and 0x10 for the
   * included bindings, 0x40, 0x80 and 0x100 for the prefs handler, about-us handler and view
   * model, and 0x200 for a full invalidation. All bits start set.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;

  public ConfigActivityLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and returns the 14-slot array that the private
    // constructor unpacks by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ConfigActivityLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passing 5 reserves local field ids 0 to 4, which are the ids onFieldChange switches on.
    super(bindingComponent, root, 5
      , (com.google.android.material.appbar.AppBarLayout) bindings[7]
      , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[13]
      , (com.melvolin.commotion.databinding.ConfigAlarmLayoutBinding) bindings[11]
      , (com.melvolin.commotion.databinding.ConfigPreferencesLayoutBinding) bindings[10]
      , (com.melvolin.commotion.databinding.ConfigStationContactLayoutBinding) bindings[9]
      , (android.widget.TextView) bindings[12]
      , (androidx.appcompat.widget.Toolbar) bindings[8]
      );
    // Tags used only to find views during mapping are cleared once the views are held in fields.
    this.appBarLayout.setTag(null);
    // Registering each included binding as contained ties it to this binding, so a rebind of the
    // parent can drive it.
    setContainedBinding(this.configAlarmLayout);
    setContainedBinding(this.configPreferencesLayout);
    setContainedBinding(this.configStationContactLayout);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.google.android.material.card.MaterialCardView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.toolbar.setTag(null);
    // setRootTag records this binding on the root view so a later bind on that view can find it;
    // invalidateAll then schedules the first full pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x200L;
    }
    configStationContactLayout.invalidateAll();
    configPreferencesLayout.invalidateAll();
    configAlarmLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (configStationContactLayout.hasPendingBindings()) {
        return true;
    }
    if (configPreferencesLayout.hasPendingBindings()) {
        return true;
    }
    if (configAlarmLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (7 == variableId) {
      setHandler((com.melvolin.commotion.ui.config.ConfigActivity.Handler) variable);
    }
    else if (6 == variableId) {
      setConfigPrefsHandler((com.melvolin.commotion.ui.config.ConfigPrefsHandler) variable);
    }
    else if (1 == variableId) {
      setAboutUsHandler((com.melvolin.commotion.ui.config.AboutUsHandler) variable);
    }
    else if (18 == variableId) {
      setViewModel((com.melvolin.commotion.ui.config.ConfigViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable com.melvolin.commotion.ui.config.ConfigActivity.Handler Handler) {
    this.mHandler = Handler;
  }

  @Override
  public void setConfigPrefsHandler(@Nullable com.melvolin.commotion.ui.config.ConfigPrefsHandler ConfigPrefsHandler) {
    this.mConfigPrefsHandler = ConfigPrefsHandler;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setAboutUsHandler(@Nullable com.melvolin.commotion.ui.config.AboutUsHandler AboutUsHandler) {
    this.mAboutUsHandler = AboutUsHandler;
    synchronized(this) {
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.melvolin.commotion.ui.config.ConfigViewModel ViewModel) {
    // Bit 0x100 is in every mask that reads the view model, so a new model re-reads both LiveData
    // fields, re-registers their observers and is passed to the preferences layout.
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    configStationContactLayout.setLifecycleOwner(lifecycleOwner);
    configPreferencesLayout.setLifecycleOwner(lifecycleOwner);
    configAlarmLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsSmsContactAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelStation((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station>) object, fieldId);
      case 2 :
        return onChangeConfigStationContactLayout((com.melvolin.commotion.databinding.ConfigStationContactLayoutBinding) object, fieldId);
      case 3 :
        return onChangeConfigAlarmLayout((com.melvolin.commotion.databinding.ConfigAlarmLayoutBinding) object, fieldId);
      case 4 :
        return onChangeConfigPreferencesLayout((com.melvolin.commotion.databinding.ConfigPreferencesLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsSmsContactAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSmsContactAvailable, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelStation(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> ViewModelStation, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeConfigStationContactLayout(com.melvolin.commotion.databinding.ConfigStationContactLayoutBinding ConfigStationContactLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeConfigAlarmLayout(com.melvolin.commotion.databinding.ConfigAlarmLayoutBinding ConfigAlarmLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeConfigPreferencesLayout(com.melvolin.commotion.databinding.ConfigPreferencesLayoutBinding ConfigPreferencesLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing the flags under the lock means a change that arrives during this pass
    // sets fresh bits for another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.melvolin.commotion.ui.config.ConfigPrefsHandler configPrefsHandler = mConfigPrefsHandler;
    com.melvolin.commotion.ui.config.AboutUsHandler aboutUsHandler = mAboutUsHandler;
    com.melvolin.commotion.ui.config.ConfigViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSmsContactAvailable = null;
    java.lang.Boolean viewModelIsSmsContactAvailableGetValue = null;
    com.melvolin.commotion.model.Station stationGetValue = null;

    // 0x303 gathers every reason to read a LiveData: a full invalidation, a new view model, or a
    // change reported by either LiveData.
    if ((dirtyFlags & 0x303L) != 0) {

      if ((dirtyFlags & 0x301L) != 0) {

          if (viewModel != null) {
              // read viewModel.isSmsContactAvailable
              viewModelIsSmsContactAvailable = viewModel.isSmsContactAvailable;
          }
          // Registering under slot 0 moves the observer to the current LiveData; with no view
          // model, null is passed and the slot observes nothing.
          updateLiveDataRegistration(0, viewModelIsSmsContactAvailable);


          // A missing LiveData or an unset value leaves the Boolean null, and that null is still
          // passed on to the contact layout.
          if (viewModelIsSmsContactAvailable != null) {
              // read viewModel.isSmsContactAvailable.getValue()
              viewModelIsSmsContactAvailableGetValue = viewModelIsSmsContactAvailable.getValue();
          }
      }
      if ((dirtyFlags & 0x302L) != 0) {

          if (viewModel != null) {
              // read viewModel.station
              viewModelStation = viewModel.station;
          }
          // Slot 1 tracks the station LiveData in the same way, so a later station update sets
          // only 0x2 and reaches only the theme block and the contact layout.
          updateLiveDataRegistration(1, viewModelStation);


          if (viewModelStation != null) {
              // read viewModel.station.getValue()
              stationGetValue = viewModelStation.getValue();
          }
      }
    }

    // A station change themes the app bar, toolbar, root, card, two text views and the roots of
    // all three included layouts, and hands the station to the contact layout; a null station is
    // passed on unchanged.
    if ((dirtyFlags & 0x302L) != 0) {
      BindingAdapters.applyStationThemeSafe(this.appBarLayout, stationGetValue);
      com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.configAlarmLayout.getRoot(), stationGetValue);
      com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.configPreferencesLayout.getRoot(), stationGetValue);
      this.configStationContactLayout.setStation(stationGetValue);
      com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.configStationContactLayout.getRoot(), stationGetValue);
      com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.mboundView0, stationGetValue);
      com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.mboundView2, stationGetValue);
      com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.mboundView5, stationGetValue);
      com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.mboundView6, stationGetValue);
      BindingAdapters.applyStationThemeSafe(this.toolbar, stationGetValue);
    }
    // Example: setConfigPrefsHandler sets 0x40, which matches only 0x240, so only the preferences
    // handler is sent again and the LiveData reads above are skipped.
    if ((dirtyFlags & 0x300L) != 0) {
      this.configPreferencesLayout.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0x240L) != 0) {
      this.configPreferencesLayout.setHandler(configPrefsHandler);
    }
    if ((dirtyFlags & 0x280L) != 0) {
      this.configStationContactLayout.setAboutUsHandler(aboutUsHandler);
    }
    if ((dirtyFlags & 0x301L) != 0) {
      this.configStationContactLayout.setCanContactBySMS(viewModelIsSmsContactAvailableGetValue);
    }
    // Version info, package info and the toolbar title depend on no variable, so they are set only
    // on a full invalidation.
    if ((dirtyFlags & 0x200L) != 0) {
      BindingAdapters.setVersionInfo(this.mboundView3, true);
      BindingAdapters.setPackageInfo(this.mboundView4, true);
      this.toolbar.setTitle(this.toolbar.getResources().getString(R.string.config_activity_toolbar_title));
    }
    // The included bindings apply the values just pushed to them in this same pass.
    executeBindingsOn(configStationContactLayout);
    executeBindingsOn(configPreferencesLayout);
    executeBindingsOn(configAlarmLayout);
  }
}
