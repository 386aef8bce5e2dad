/*
 * Holds a clip's title, artist, audio Uri and image Uri and flattens them into a Parcel so the
 * clip can pass between Android components; writeToParcel and CREATOR must handle the four values
 * in the same order.
 */
package com.melvolin.commotion.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A short audio clip (a song preview or an audio message) with what the player dialog shows.
 */
public class AudioClip implements Parcelable {
    public final String title;
    public final String artist;
    public final Uri clip;
    public final Uri image;

    public AudioClip(String title, String artist, Uri clip, Uri image) {
        this.title = title;
        this.artist = artist;
        this.clip = clip;
        this.image = image;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is title, artist, clip, image; createFromParcel reads in exactly this order, so
     * reordering either side mixes up the fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(artist);
        dest.writeParcelable(clip, flags);
        dest.writeParcelable(image, flags);
    }

    public static final Creator<AudioClip> CREATOR = new Creator<AudioClip>() {
        @Override
        public AudioClip createFromParcel(Parcel in) {
            // Java evaluates constructor arguments left to right, which is what pairs each read
            // with the field written in that position.
            return new AudioClip(in.readString(), in.readString(),
                    in.readParcelable(Uri.class.getClassLoader()),
                    in.readParcelable(Uri.class.getClassLoader()));
        }

        @Override
        public AudioClip[] newArray(int size) {
            return new AudioClip[size];
        }
    };
}
