package com.melvolin.commotion.model;

/**
 * The message a chat message replies to: its id, caption (author) and text.
 */
public class ReplyContext {
    public String id;
    public String caption;
    public String message;
}
