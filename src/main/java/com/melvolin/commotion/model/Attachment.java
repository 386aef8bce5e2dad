package com.melvolin.commotion.model;

import android.net.Uri;

import androidx.annotation.NonNull;

/**
 * A local file attached to a chat message before it is sent.
 */
public class Attachment {

    public enum Type {
        IMAGE,
        AUDIO
    }

    public final Type type;
    public final Uri file;

    public Attachment(Type type, Uri file) {
        this.type = type;
        this.file = file;
    }

    @NonNull
    @Override
    public String toString() {
        return "Attachment{" + type + ", " + file + "}";
    }
}
