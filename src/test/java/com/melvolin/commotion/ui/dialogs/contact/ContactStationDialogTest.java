/*
 * Shows the contact dialog for a station without and then with an SMS number. It checks that the
 * SMS row is hidden only when there is no number, while the phone row shows in both cases.
 */
package com.melvolin.commotion.ui.dialogs.contact;

import static com.melvolin.commotion.ui.HiltlessApp.idle;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.melvolin.commotion.R;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.HiltlessApp;

import io.reactivex.rxjava3.core.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = HiltlessApp.class)
public class ContactStationDialogTest {

    /**
     * Public and static so the fragment manager can instantiate it. invoke() reads mStation only
     * when it is called, so setting the field after construction but before show is enough.
     */
    public static class TestDialog extends ContactStationDialog {
        Station mStation;

        /**
         * Left empty so no Hilt injection runs; the view model comes from the factory below.
         */
        @Override
        protected void inject() {
        }

        @Override
        public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            // GetActiveStation gets no app state, since invoke() is overridden to emit just the
            // test's station.
            return HiltlessApp.factory(new ContactStationViewModel(new GetActiveStation(null) {
                @Override
                public Observable<Station> invoke() {
                    return Observable.just(mStation);
                }
            }));
        }
    }

    @Test
    public void smsIsShownOnlyWhenTheStationHasAnSmsNumber() {
        for (String sms : new String[]{null, "5551234"}) {
            TestDialog dialog = new TestDialog();
            dialog.mStation = new Station();
            dialog.mStation.contactSms = sms;
            dialog.mStation.contactPhone = "5550000";
            // A fresh activity each round keeps the two dialogs apart.
            dialog.show(HiltlessApp.activity().getSupportFragmentManager(), "contact_station");
            idle();
            View view = dialog.requireView();
            assertEquals(sms == null ? View.GONE : View.VISIBLE, view.findViewById(R.id.contact_station_sms_item).getVisibility());
            assertEquals(View.VISIBLE, view.findViewById(R.id.contact_station_phone_item).getVisibility());
        }
    }
}
