/*
 * Turns Firebase Messaging's asynchronous token Task into a Single that succeeds with the
 * registration token or fails with the Task's exception.
 */
package com.melvolin.commotion.data.sources;

import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The device's push registration token from Firebase Cloud Messaging.
 */
@Singleton
public class FirebaseIdSource {

    @Inject
    public FirebaseIdSource() {
    }

    public Single<String> getToken() {
        // Each subscription asks Firebase for the token again, and disposing does not cancel the
        // pending Task.
        return Single.create(emitter -> FirebaseMessaging.getInstance().getToken()
                .addOnSuccessListener(emitter::onSuccess)
                .addOnFailureListener(emitter::onError));
    }
}
