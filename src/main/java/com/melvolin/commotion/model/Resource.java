/*
 * Wraps a value with a loading, success or error status and an optional message, and adapts
 * LiveData streams of such wrappers. map and switchMap pass loading and error states straight
 * through and apply the caller's transform only to successful data. asLiveData turns a single
 * wrapper into a LiveData that delivers it once.
 */
package com.melvolin.commotion.model;

import androidx.annotation.Nullable;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;


public class Resource<T> {
    public final ResourceStatus status;
    @Nullable public final T data;
    @Nullable public final String message;

    public static <T, V> LiveData<Resource<V>> map(LiveData<Resource<T>> resourceLiveData, Function<T, V> transform) {
        return Transformations.map(resourceLiveData, input -> {
            // A null input counts as loading; loading and error results drop the input's data, and
            // only the error message is kept.
            if (input == null || (input.status == ResourceStatus.LOADING))  {
                return Resource.loading();
            } else if (input.status == ResourceStatus.ERROR) {
                return Resource.<V>error(input.message);
            } else {
                // Success with null data still reaches transform, so transform must accept null.
                return Resource.success(transform.apply(input.data));
            }
        });
    }

    public static <T, V> LiveData<Resource<V>> switchMap(LiveData<Resource<T>> liveData, Function<T, LiveData<Resource<V>>> transform) {
        return Transformations.switchMap(liveData, input -> {
            if (input == null || (input.status == ResourceStatus.LOADING))  {
                // Non-success states are wrapped in a one-shot LiveData, so the switched stream
                // still receives a value.
                return Resource.<V>loading().asLiveData();
            } else if (input.status == ResourceStatus.ERROR) {
                return Resource.<V>error(input.message).asLiveData();
            } else {
                return transform.apply(input.data);
            }
        });
    }

    public static <T> Resource<T> success(@Nullable T data) {
        return new Resource<>(ResourceStatus.SUCCESS, data, null);
    }

    public static <T> Resource<T> success() {
        return success(null);
    }

    public static <T> Resource<T> loading(@Nullable T data) {
        return new Resource<>(ResourceStatus.LOADING, data, null);
    }

    public static <T> Resource<T> loading() {
        return loading(null);
    }

    public static <T> Resource<T> error(@Nullable String message, @Nullable T data) {
        return new Resource<>(ResourceStatus.ERROR, data, message);
    }

    public static <T> Resource<T> error(@Nullable String message) {
        return error(message, null);
    }

    /**
     * getLocalizedMessage may be null, which gives an error with no message.
     */
    public static <T> Resource<T> error(Throwable throwable) {
        return error(throwable.getLocalizedMessage());
    }

    private Resource(ResourceStatus status, @Nullable T data, @Nullable String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public Boolean isLoading() {
        return status == ResourceStatus.LOADING;
    }

    public Boolean isError() {
        return status == ResourceStatus.ERROR;
    }

    public Boolean isSuccess() {
        return status == ResourceStatus.SUCCESS;
    }

    /**
     * Empty whenever data is null, whatever the status; GetClosestStation relies on this to stop
     * on missing config.
     */
    public Optional<T> getDataOptional() {
        return Optional.ofNullable(data);
    }

    /**
     * Unlike isSuccess, this is false for success(null).
     */
    public Boolean readyWithData() {
        return isSuccess() && data != null;
    }

    public LiveData<Resource<T>> asLiveData() {
        return new LiveData<Resource<T>>() {
            // compareAndSet lets only the first activation post this resource, and later
            // reactivations deliver nothing new; postValue hands the value to the main thread
            // asynchronously.
            private final AtomicBoolean mInitialized = new AtomicBoolean(false);

            @Override
            protected void onActive() {
                super.onActive();
                if (mInitialized.compareAndSet(false, true)) {
                    postValue(Resource.this);
                }
            }
        };
    }
}
