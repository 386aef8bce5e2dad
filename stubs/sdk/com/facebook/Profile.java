// Stand-in for the Facebook SDK's com.facebook.Profile: the signed-in user's public profile.
package com.facebook;

import android.net.Uri;

/**
 * The signed-in user's name and picture.
 */
public class Profile {
    private static Profile sCurrentProfile;

    private final String mId;
    private final String mName;

    public Profile(String id, String name) {
        mId = id;
        mName = name;
    }

    public static Profile getCurrentProfile() {
        return sCurrentProfile;
    }

    public static void setCurrentProfile(Profile profile) {
        sCurrentProfile = profile;
    }

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public Uri getProfilePictureUri(int width, int height) {
        return Uri.parse("https://graph.facebook.invalid/" + mId + "/picture?width=" + width + "&height=" + height);
    }
}
