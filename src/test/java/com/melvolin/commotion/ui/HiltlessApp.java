package com.melvolin.commotion.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Collections;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import org.robolectric.Robolectric;

/**
 * Test application for Hilt fragments without the component: it answers only Hilt's context-fix flag, so a
 * fragment whose test subclass skips inject() and supplies its view model runs in a plain activity.
 */
public class HiltlessApp extends Application implements GeneratedComponentManager<Object> {

    public interface Flags extends GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    }

    @Override
    public Object generatedComponent() {
        return (Flags) Collections::emptySet;
    }

    /** A factory that hands out the given view model. */
    public static ViewModelProvider.Factory factory(ViewModel viewModel) {
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return modelClass.cast(viewModel);
            }
        };
    }

    public static FragmentActivity activity() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
