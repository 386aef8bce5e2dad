package com.melvolin.commotion.model.user;

/**
 * The app user's anonymous identity, sent with every station request.
 */
public class Identity {
    public String publicKey;

    public Identity() {
    }

    public Identity(String publicKey) {
        this.publicKey = publicKey;
    }
}
