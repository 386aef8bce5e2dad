/*
 * Drives an EULA screen: it loads the agreement text on demand, tracks the user's confirmation
 * checkbox, and stores acceptance. Calling load() fires mLoadTrigger, which switchMap turns into a
 * fresh fetch whose progress and result appear in commotionEula as loading, success or error.
 * acceptCommotionEula only acts once setUserConfirmation(true) has been called, and on success
 * flips the eulaAccepted LiveData to true.
 */
package com.melvolin.commotion.ui.eula;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.melvolin.commotion.domain.usecases.AcceptCommotionEula;
import com.melvolin.commotion.domain.usecases.GetCommotionEula;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.ui.shared.CommotionViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class EulaViewModel extends CommotionViewModel {

    private final static String TAG = "EulaViewModel";

    /**
     * Starts without a value, so commotionEula stays empty until load() is called.
     */
    private final MutableLiveData<Boolean> mLoadTrigger = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mUserConfirmation = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> mEulaAccepted = new MutableLiveData<>(false);

    private final AcceptCommotionEula mAcceptCommotionEula;

    public final LiveData<Resource<String>> commotionEula;

    @Inject
    public EulaViewModel(GetCommotionEula getCommotionEula, AcceptCommotionEula acceptCommotionEula) {
        mAcceptCommotionEula = acceptCommotionEula;
        // Every load() call starts a new fetch; switchMap then reports only the latest one.
        commotionEula = Transformations.switchMap(mLoadTrigger, ignored -> loadCommotionEula(getCommotionEula));
    }

    public LiveData<Boolean> getUserConfirmation() {
        // Repeated calls with the same value, such as true twice, produce one emission.
        return Transformations.distinctUntilChanged(mUserConfirmation);
    }

    /** True once the acceptance is stored. */
    public LiveData<Boolean> getEulaAccepted() {
        return mEulaAccepted;
    }

    public void setUserConfirmation(boolean confirmed) {
        mUserConfirmation.setValue(confirmed);
    }

    public void load() {
        mLoadTrigger.setValue(true);
    }

    public void acceptCommotionEula() {

        // setUserConfirmation autoboxes through the cached Boolean.TRUE, so this identity check
        // matches after setUserConfirmation(true) and rejects the initial false.
        if (mUserConfirmation.getValue() == Boolean.TRUE) {
            autoDispose(mAcceptCommotionEula.invoke()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                                Log.d(TAG, "Accepted Eula.");
                                mEulaAccepted.setValue(true);
                            },
                            error -> Log.e(TAG, "Error: ", error)));
        }
    }

    private LiveData<Resource<String>> loadCommotionEula(GetCommotionEula getCommotionEula) {
        // Starts in loading state so observers see progress before the fetch ends.
        MutableLiveData<Resource<String>> data = new MutableLiveData<>(Resource.loading());
        // A fetch taking over five seconds fails with a timeout, and any failure becomes
        // Resource.error carrying the throwable's message instead of ending the stream.
        autoDispose(getCommotionEula.invoke()
                .timeout(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(Resource::success)
                .onErrorReturn(throwable -> Resource.error(throwable.getMessage()))
                .subscribe(data::setValue)
        );
        return data;
    }
}
