package com.melvolin.commotion.model;

import java.util.Date;

/**
 * A push notification a station sent, with an optional link.
 */
public class Notification {
    public Date received;
    public String content;
    public String url;
}
