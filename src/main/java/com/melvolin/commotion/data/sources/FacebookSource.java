/*
 * Wraps Facebook's callback-based login in an RxJava Maybe. logIn registers a callback on the
 * shared CallbackManager and then starts a read-permission login for public_profile. The outcome
 * arrives only once the activity forwards its activity result to that same CallbackManager:
 * success emits the current Profile, cancel completes empty, and a Facebook error fails the Maybe.
 */
package com.melvolin.commotion.data.sources;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Collections;

import io.reactivex.rxjava3.core.Maybe;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Facebook sign-in through the shared CallbackManager, which the activities feed with their results.
 */
@Singleton
public class FacebookSource {

    private final CallbackManager mCallbackManager;

    @Inject
    public FacebookSource(CallbackManager callbackManager) {
        mCallbackManager = callbackManager;
    }

    /**
     * Emits the signed-in profile; completes empty when the user cancels.
     */
    public Maybe<Profile> logIn(Activity activity) {
        return Maybe.create(emitter -> {
            LoginManager loginManager = LoginManager.getInstance();
            // The callback is registered before the login starts, so the result always finds a
            // listener.
            loginManager.registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult result) {
                    // The profile is read from Facebook's current-profile cache right after login;
                    // if it is still null, the Maybe fails rather than emitting nothing.
                    Profile profile = Profile.getCurrentProfile();
                    if (profile == null) {
                        emitter.onError(new FacebookException("No profile after sign-in"));
                    } else {
                        emitter.onSuccess(profile);
                    }
                }

                @Override
                public void onCancel() {
                    emitter.onComplete();
                }

                @Override
                public void onError(FacebookException error) {
                    emitter.onError(error);
                }
            });
            loginManager.logInWithReadPermissions(activity, Collections.singletonList("public_profile"));
        });
    }

    public void logOut() {
        // Clears Facebook's login state only; nothing stored by the app is changed here.
        LoginManager.getInstance().logOut();
    }
}
