/*
 * Exposes the active station to a contact dialog as LiveData, and derives from it whether SMS
 * contact details exist. The constructor fetches the station once, through getCurrentStation, and
 * stores the result in the public station field. getHasSmsContactInfo maps that same field, so its
 * value follows whatever station arrives.
 */
package com.melvolin.commotion.ui.dialogs.contact;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.util.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import javax.inject.Inject;

public class ContactStationViewModel extends ViewModel {

    public final LiveData<Station> station;

    @Inject
    public ContactStationViewModel(GetActiveStation getActiveStation) {
        station = getCurrentStation(getActiveStation);
    }

    /**
     * Determines if SMS contact info has been set.
     *
     * @return LiveData that is true when the station has SMS contact info
     */
    public LiveData<Boolean> getHasSmsContactInfo() {

        // Each call builds a new mapped LiveData that emits nothing until station holds a value,
        // then true only when contactSms is neither null nor empty.
        return Transformations.map(station, config ->
                Utils.notNullOrEmpty(config.contactSms)
        );
    }

    /**
     * Gets the first active station configuration.
     *
     * @return LiveData that can be observed to watch the current configuration
     */
    public LiveData<Station> getCurrentStation(GetActiveStation getActiveStation) {
        MutableLiveData<Station> liveData = new MutableLiveData<>();
        // Only the first emitted station is taken, and onErrorComplete turns a failure into plain
        // completion, so on error the LiveData simply keeps no value.
        getActiveStation.invoke().firstElement()
                .onErrorComplete()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MaybeObserver<Station>() {

                    private Disposable d;

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        this.d = disposable;
                    }

                    @Override
                    public void onSuccess(Station station) {
                        // Runs on the main thread because of observeOn, which setValue requires.
                        liveData.setValue(station);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Utils.logNonFatalException(throwable);
                    }

                    @Override
                    public void onComplete() {
                        // Completion arrives when the source ends without a station or after an
                        // error was swallowed; disposing here releases the subscription kept in
                        // onSubscribe.
                        d.dispose();
                    }
                });

        return liveData;
    }
}
