package com.melvolin.commotion.model.stream;

/**
 * An advertisement in the activity stream.
 */
public class Ad {
    public String title;
    public String content;
    public String image;
    public String link;
}
