package com.melvolin.commotion.domain.utils;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Observes one Single result and disposes its subscription once that result (or error) arrives.
 */
public class OneTimeObserver<T> implements SingleObserver<T> {

    private Disposable mDisposable;

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        mDisposable = d;
    }

    @Override
    public void onSuccess(@NonNull T t) {
        mDisposable.dispose();
    }

    @Override
    public void onError(@NonNull Throwable e) {
        mDisposable.dispose();
    }
}
