/*
 * Adds the EULA fragment to a plain activity whose view model store already holds a
 * LaunchViewModel and an EulaViewModel. Accept must do nothing until the confirmation box is
 * ticked. Accepting then must start exactly one launch and remove the fragment.
 */
package com.melvolin.commotion.ui.eula;

import static com.melvolin.commotion.ui.HiltlessApp.factory;
import static com.melvolin.commotion.ui.HiltlessApp.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.melvolin.commotion.databinding.EulaFragmentLayoutBinding;
import com.melvolin.commotion.domain.usecases.AcceptCommotionEula;
import com.melvolin.commotion.domain.usecases.GetCommotionEula;
import com.melvolin.commotion.domain.usecases.LaunchApplication;
import com.melvolin.commotion.model.LaunchConfiguration;
import com.melvolin.commotion.ui.HiltlessApp;
import com.melvolin.commotion.ui.LaunchViewModel;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = HiltlessApp.class)
public class EulaFragmentTest {

    /**
     * Public and static so the fragment manager can create it; the empty inject() skips Hilt.
     */
    public static class TestEulaFragment extends EulaFragment {
        @Override
        protected void inject() {
        }
    }

    @Test
    public void acceptNeedsTheConfirmBoxThenTheLaunchGoesOn() {
        FragmentActivity activity = HiltlessApp.activity();
        // An array so the anonymous class can count into it.
        int[] launches = {0};
        LaunchViewModel launch = new LaunchViewModel(activity, new LaunchApplication(null, null, null) {
            @Override
            public Single<LaunchConfiguration> invoke() {
                launches[0]++;
                // Single.never keeps the launch pending, so only the call count is observed.
                return Single.never();
            }
        }, null, null);
        // Storing the instance in the activity's store makes any later lookup of LaunchViewModel
        // there return it rather than build a new one.
        new ViewModelProvider(activity, factory(launch)).get(LaunchViewModel.class);
        // Gives launchConfiguration an active observer, as a screen watching it would.
        launch.launchConfiguration.observeForever(configuration -> { });
        new ViewModelProvider(activity, factory(new EulaViewModel(new GetCommotionEula(null) {
            @Override
            public Single<String> invoke() {
                return Single.just("Terms");
            }
        }, new AcceptCommotionEula(null) {
            @Override
            public Completable invoke() {
                return Completable.complete();
            }
        }))).get(EulaViewModel.class);
        TestEulaFragment fragment = new TestEulaFragment();
        // commitNow attaches the fragment synchronously; idle then runs the work it posted.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        EulaFragmentLayoutBinding binding = fragment.getBinding();

        assertFalse(binding.acceptButton.isEnabled());
        binding.acceptButton.performClick();
        idle();
        // A click on the still disabled button must not launch.
        assertEquals(0, launches[0]);

        binding.confirmationCheckbox.performClick();
        idle();
        assertTrue(binding.acceptButton.isEnabled());
        binding.acceptButton.performClick();
        idle();
        assertEquals(1, launches[0]);
        // Once the launch has started, the fragment is gone from the activity.
        assertFalse(fragment.isAdded());
    }
}
