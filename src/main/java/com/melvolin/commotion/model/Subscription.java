package com.melvolin.commotion.model;

import androidx.annotation.NonNull;

/**
 * A station's notification channel and whether this user is subscribed to it.
 */
public class Subscription {
    public String id;
    public String name;
    public String description;
    public boolean subscribed;

    @NonNull
    @Override
    public String toString() {
        return "Subscription{" + id + ", " + name + ", subscribed=" + subscribed + "}";
    }
}
