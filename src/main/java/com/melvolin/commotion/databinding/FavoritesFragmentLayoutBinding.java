/*
 * Declares the binding type for the favourites screen. It holds public final references to the
 * recycler view, the guideline, and the empty-state star image and text, plus a bindable view
 * model slot. Static factories inflate favorites_fragment_layout or bind an existing view to it. A
 * subclass supplies setViewModel and the update logic.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.favorites.FavoritesViewModel;

public abstract class FavoritesFragmentLayoutBinding extends ViewDataBinding {
  public final RecyclerView favoritesRecyclerView;

  public final Guideline guideline;

  public final ImageView noFavoritesStar;

  public final TextView noFavoritesView;

  @Bindable
  protected FavoritesViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected FavoritesFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView favoritesRecyclerView, Guideline guideline, ImageView noFavoritesStar,
      TextView noFavoritesView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoritesRecyclerView = favoritesRecyclerView;
    this.guideline = guideline;
    this.noFavoritesStar = noFavoritesStar;
    this.noFavoritesView = noFavoritesView;
  }

  public abstract void setViewModel(FavoritesViewModel viewModel);

  public FavoritesViewModel getViewModel() {
    return mViewModel;
  }

  public static FavoritesFragmentLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavoritesFragmentLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the caller must add
    // the view itself.
    return ViewDataBinding.<FavoritesFragmentLayoutBinding>inflateInternal(inflater, R.layout.favorites_fragment_layout, root, attachToRoot, component);
  }

  public static FavoritesFragmentLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavoritesFragmentLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent, so no container layout parameters apply.
    return ViewDataBinding.<FavoritesFragmentLayoutBinding>inflateInternal(inflater, R.layout.favorites_fragment_layout, null, false, component);
  }

  public static FavoritesFragmentLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavoritesFragmentLayoutBinding bind(View view, Object component) {
    // The base bind looks up the binding for this layout id, and the cast narrows the result.
    return (FavoritesFragmentLayoutBinding)bind(component, view, R.layout.favorites_fragment_layout);
  }
}
