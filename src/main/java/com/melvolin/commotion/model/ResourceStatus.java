package com.melvolin.commotion.model;

/**
 * The state a {@link Resource} is in.
 */
public enum ResourceStatus {
    SUCCESS,
    ERROR,
    LOADING
}
