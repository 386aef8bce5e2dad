package com.melvolin.commotion.model.user;

/**
 * Where an account comes from: the app itself or a social network.
 */
public enum AccountType {
    COMMOTION,
    TWITTER,
    FACEBOOK
}
