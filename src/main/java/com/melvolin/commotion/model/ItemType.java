package com.melvolin.commotion.model;

/**
 * The kind of an activity-stream item; it decides the class of {@link Item#data}.
 */
public enum ItemType {
    SONG,
    SHOUT,
    ADMIN,
    AD
}
