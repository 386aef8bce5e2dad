package com.melvolin.commotion.ui.shared;

import android.util.Log;

import androidx.lifecycle.LiveData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * LiveData holding the value of a Single, subscribed while it has active observers.
 */
public class SingleLiveData<T> extends LiveData<T> {
    private static final String TAG = "SingleLiveData";

    private final Single<T> mSingle;
    private Disposable mDisposable;

    public SingleLiveData(Single<T> single) {
        mSingle = single;
    }

    @Override
    protected void onActive() {
        if (mDisposable == null) {
            mDisposable = mSingle.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::setValue, e -> Log.e(TAG, "Single failed", e));
        }
    }

    @Override
    protected void onInactive() {
        // Dropped before it answered: the next observer subscribes again.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }
}
