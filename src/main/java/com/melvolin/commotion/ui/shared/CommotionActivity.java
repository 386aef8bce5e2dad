/*
 * onCreate applies the theme, runs super.onCreate, fetches an activity-scoped ViewModel of the
 * subclass's class, and sets the data-bound layout, storing both in protected fields.
 * CommotionActivity_MembersInjector sets the injected executors and callback manager. Every
 * activity result is forwarded to that callback manager after super handles it. The remaining
 * helpers cover scene transitions and toolbar icon tinting.
 */
package com.melvolin.commotion.ui.shared;

import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.transition.Transition;
import android.view.Menu;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.CallbackManager;
import com.melvolin.commotion.util.CommotionExecutors;
import com.melvolin.commotion.util.ThemeUtils;

import javax.inject.Inject;

/**
 * Base activity. Subclasses supply the ViewModel class and the layout id; the stored station
 * theme is applied before the layout is inflated.
 */
public abstract class CommotionActivity<VM extends ViewModel, B extends ViewDataBinding> extends AppCompatActivity {
    /**
     * Usable only after this class's onCreate has run, so a subclass reads it after calling
     * super.onCreate.
     */
    protected VM mViewModel;
    protected B mBinding;

    @Inject
    protected CommotionExecutors mCommotionExecutors;

    @Inject
    protected CallbackManager mCallbackManager;

    protected abstract int getLayoutId();

    protected abstract Class<VM> getViewModelClass();

    /**
     * Override to return false to keep the theme declared for the activity instead of the stored
     * one.
     */
    protected boolean shouldApplyCommotionTheme() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and before the layout is inflated, or the
        // views are built with the old theme.
        if (shouldApplyCommotionTheme()) {
            applyCommotionTheme();
        }
        super.onCreate(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(getViewModelClass());
        // Inflates the layout, makes it the content view, and returns its binding in one call.
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
    }

    /**
     * Applies the theme stored for the active station.
     */
    protected void applyCommotionTheme() {
        setTheme(ThemeUtils.getTheme(this));
    }

    protected Bundle getSceneTransitionOptions() {
        // Returns options for startActivity that enable the shared-element transition from this
        // activity.
        return ActivityOptions.makeSceneTransitionAnimation(this).toBundle();
    }

    protected void setEnterTransition(Transition transition) {
        getWindow().setEnterTransition(transition);
    }

    /**
     * Tints the toolbar's navigation, overflow and menu icons.
     */
    protected void applyToolbarTint(Toolbar toolbar, int color) {
        // Missing icons are skipped by tint. Menu icons exist only after the menu is inflated, so
        // call this afterwards.
        tint(toolbar.getNavigationIcon(), color);
        tint(toolbar.getOverflowIcon(), color);
        Menu menu = toolbar.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            tint(menu.getItem(i).getIcon(), color);
        }
    }

    private static void tint(Drawable icon, int color) {
        if (icon != null) {
            // mutate gives this icon its own state, so the tint does not spread to other users of
            // the same drawable resource.
            icon.mutate().setTint(color);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // super runs first so fragments and other result handlers still receive the result.
        super.onActivityResult(requestCode, resultCode, data);
        // Sign-in results go back to the sign-in SDK.
        mCallbackManager.onActivityResult(requestCode, resultCode, data);
    }
}
