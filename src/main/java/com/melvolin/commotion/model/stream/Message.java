package com.melvolin.commotion.model.stream;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Attachment;
import com.melvolin.commotion.model.user.AccountType;

/**
 * A chat message (shout or admin post); replyContext and replyCaption quote the message it
 * answers.
 */
public class Message {
    public String userName;
    public String userAvatarUrl;
    public AccountType network;
    public String message;
    public String attachment;
    public Attachment.Type attachmentType;
    public String replyContext;
    public String replyCaption;

    public boolean hasAudioAttachment() {
        return attachment != null && attachmentType == Attachment.Type.AUDIO;
    }

    public boolean hasImageAttachment() {
        return attachment != null && attachmentType == Attachment.Type.IMAGE;
    }

    /**
     * The logo of the social network the author posted with, or 0 for none.
     */
    public int getNetworkResource() {
        if (network == AccountType.FACEBOOK) return R.drawable.facebook_logo_24dp;
        if (network == AccountType.TWITTER) return R.drawable.twitter_logo_24dp;
        return 0;
    }
}
