package com.melvolin.commotion.domain.repositories;

import androidx.annotation.Nullable;

import com.melvolin.commotion.model.ArtistProfile;
import com.melvolin.commotion.model.Attachment;
import com.melvolin.commotion.model.BlockedUser;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.ReplyContext;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.stream.Song;
import com.melvolin.commotion.model.user.Identity;

import java.util.List;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

/**
 * A station's activity stream, chat and block list.
 */
public interface StreamRepository {
    /** The station's stream, newest first. */
    Single<List<Item>> getStream(Station station);

    Single<Item> getStreamItem(Station station, Identity identity, String itemId);

    /** Replies to a message, oldest first. */
    Single<List<Item>> getReplies(Station station, Identity identity, String messageId);

    Completable report(Station station, Identity identity, String itemId);

    Completable blockUser(Station station, Identity identity, String userId, String userName);

    /** Emits the station's blocked users now and after each change. */
    Observable<List<BlockedUser>> getBlockedUsers(Station station);

    Completable unblockUser(Station station, String identifier);

    /** This user's own messages. */
    Single<List<Item>> getUserHistory(Station station, Identity identity);

    /** Uploads the attachment, if any, then posts the message. */
    Completable sendMessage(Station station, Identity identity, String message,
                            @Nullable ReplyContext replyContext, @Nullable Attachment attachment);

    Single<ArtistProfile> getArtistProfile(Station station, Identity identity, Song song);
}
