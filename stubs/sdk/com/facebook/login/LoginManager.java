// Stand-in for the Facebook SDK's com.facebook.login.LoginManager (sign-in service). There is no
// Facebook app here: a login signs in a local stand-in user at once, and its result reaches the
// registered callback through the CallbackManager as the login activity's result would.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.Profile;
import com.facebook.internal.CallbackManagerImpl;

import java.util.Collection;
import java.util.UUID;

/**
 * Signs the user in and out.
 */
public class LoginManager {
    private static final int REQUEST_CODE = 64206;
    private static final LoginManager INSTANCE = new LoginManager();

    private CallbackManager mCallbackManager;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        mCallbackManager = callbackManager;
        ((CallbackManagerImpl) callbackManager).registerCallback(REQUEST_CODE, (resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK) {
                callback.onSuccess(new LoginResult());
            } else {
                callback.onCancel();
            }
            return true;
        });
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Profile.setCurrentProfile(new Profile(UUID.randomUUID().toString(), "Facebook User"));
        CallbackManager callbackManager = mCallbackManager;
        new Handler(Looper.getMainLooper()).post(() -> callbackManager.onActivityResult(REQUEST_CODE, Activity.RESULT_OK, new Intent()));
    }

    public void logOut() {
        Profile.setCurrentProfile(null);
    }
}
