package com.melvolin.commotion.model.user;

/**
 * An account the user posts with; exactly one is active.
 */
public class Account {
    public AccountType type;
    public Boolean active;
    public String name;
    public String profileImage;
}
