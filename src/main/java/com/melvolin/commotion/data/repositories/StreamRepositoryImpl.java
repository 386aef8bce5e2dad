/*
 * Fetches a station's stream, single items, reply threads and a user's history over the REST API,
 * posts messages (uploading any attachment first), reports items and blocks or unblocks authors.
 * Block state lives in the blocked_users table, keyed by the station's publicApiKey. blockUser
 * writes a row and unblockUser deletes one, each only after the server agreed, and withoutBlocked
 * reads the table to drop those authors from stream and reply lists. Answers that carry data pass
 * through Response.getData, so a server-reported failure or missing data surfaces as an
 * ApiException error.
 */
package com.melvolin.commotion.data.repositories;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.melvolin.commotion.data.sources.api.CommotionDataSource;
import com.melvolin.commotion.data.sources.api.ImageUploadDataSource;
import com.melvolin.commotion.data.sources.api.Response;
import com.melvolin.commotion.data.sources.database.CommotionDao;
import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.domain.repositories.StreamRepository;
import com.melvolin.commotion.model.ArtistProfile;
import com.melvolin.commotion.model.Attachment;
import com.melvolin.commotion.model.BlockedUser;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.ReplyContext;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.stream.Song;
import com.melvolin.commotion.model.user.Identity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import dagger.hilt.android.qualifiers.ApplicationContext;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * A station's stream and chat from the backend; authors the user blocked are kept in the
 * database and left out of what is shown.
 */
@Singleton
public class StreamRepositoryImpl implements StreamRepository {

    private final Context mContext;
    private final CommotionDataSource mDataSource;
    private final ImageUploadDataSource mUploadDataSource;
    private final CommotionDatabase mDatabase;
    private final CommotionDao mDao;

    @Inject
    public StreamRepositoryImpl(@ApplicationContext Context context, CommotionDataSource dataSource,
                                ImageUploadDataSource uploadDataSource, CommotionDatabase database) {
        mContext = context;
        mDataSource = dataSource;
        mUploadDataSource = uploadDataSource;
        mDatabase = database;
        mDao = database.dao();
    }

    @Override
    public Single<List<Item>> getStream(Station station) {
        // The stream is requested with a null identity, and Retrofit leaves a null @Query out of
        // the URL; the list is then filtered by withoutBlocked.
        return withoutBlocked(station, mDataSource.getStream(station.getApiKey(), null).map(Response::getData));
    }

    @Override
    public Single<Item> getStreamItem(Station station, Identity identity, String itemId) {
        // A single item is returned as the server sends it, with no blocked-author filtering.
        return mDataSource.getStreamItem(station.getApiKey(), itemId, identity.publicKey).map(Response::getData);
    }

    @Override
    public Single<List<Item>> getReplies(Station station, Identity identity, String messageId) {
        return withoutBlocked(station,
                mDataSource.getReplies(station.getApiKey(), messageId, identity.publicKey).map(Response::getData));
    }

    @Override
    public Completable report(Station station, Identity identity, String itemId) {
        // The item is named in the path; only the reporter's identity goes in the body.
        return mDataSource.report(station.getApiKey(), itemId, body("identity", identity.publicKey)).ignoreElement();
    }

    @Override
    public Completable blockUser(Station station, Identity identity, String userId, String userName) {
        Map<String, String> body = body("identity", identity.publicKey);
        body.put("userId", userId);
        body.put("userName", userName);
        // The local row is written only once the server accepts the block. It is keyed by
        // publicApiKey while the request uses getApiKey(), and blocking the same author again
        // overwrites the stored name through INSERT OR REPLACE on (stationKey, identifier).
        return mDataSource.blockUser(station.getApiKey(), body).ignoreElement()
                .andThen(Completable.fromAction(() -> mDao.putBlockedUser(station.publicApiKey, userId, userName)))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<List<BlockedUser>> getBlockedUsers(Station station) {
        // Re-emits the station's blocked list, ordered by userName, each time blocked_users
        // changes, so blockUser and unblockUser show up here without extra calls.
        return mDatabase.observe("blocked_users", () -> mDao.getBlockedUsers(station.publicApiKey));
    }

    @Override
    public Completable unblockUser(Station station, String identifier) {
        // The identity is the stored state value named CommotionStateRepositoryImpl.IDENTITY, not
        // a parameter. If none is stored, get(0) throws IndexOutOfBoundsException and the
        // Completable fails before any request; the local row is deleted only after the DELETE
        // succeeds.
        return Single.fromCallable(() -> mDao.getValue(CommotionStateRepositoryImpl.IDENTITY).get(0))
                .flatMapCompletable(identity -> mDataSource.unblockUser(station.getApiKey(), identifier, identity).ignoreElement())
                .andThen(Completable.fromAction(() -> mDao.deleteBlockedUser(station.publicApiKey, identifier)))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<Item>> getUserHistory(Station station, Identity identity) {
        return mDataSource.getUserHistory(station.getApiKey(), identity.publicKey).map(Response::getData);
    }

    @Override
    public Completable sendMessage(Station station, Identity identity, String message,
                                   @Nullable ReplyContext replyContext, @Nullable Attachment attachment) {
        // Fields are added to the mutable map step by step, and replyTo is present only when
        // answering a message.
        Map<String, String> body = body("identity", identity.publicKey);
        body.put("message", message);
        if (replyContext != null) {
            body.put("replyTo", replyContext.id);
        }
        // Without an attachment the body is used as is. With one, the upload must succeed first,
        // and its URL and type name are added to the same map, so an upload failure fails the send
        // before anything is posted.
        Single<Map<String, String>> withAttachment = attachment == null ? Single.just(body)
                : upload(attachment).map(url -> {
                    body.put("attachment", url);
                    body.put("attachmentType", attachment.type.name());
                    return body;
                });
        // The created item the server returns is discarded, and the caller gets only completion or
        // the error.
        return withAttachment.flatMap(b -> mDataSource.sendMessage(station.getApiKey(), b)).ignoreElement();
    }

    @Override
    public Single<ArtistProfile> getArtistProfile(Station station, Identity identity, Song song) {
        // Looks the profile up by the song's artist and title.
        return mDataSource.getArtistProfile(station.getApiKey(), song.artist, song.title).map(Response::getData);
    }

    /** Uploads the attachment's content and answers the URL it is served from. */
    private Single<String> upload(Attachment attachment) {
        return Single.fromCallable(() -> {
            ContentResolver resolver = mContext.getContentResolver();
            // The content resolver's MIME type is used when it knows one; otherwise the type falls
            // back by attachment kind: image/jpeg for IMAGE, audio/mp4 for any other type.
            String type = resolver.getType(attachment.file);
            if (type == null) {
                type = attachment.type == Attachment.Type.IMAGE ? "image/jpeg" : "audio/mp4";
            }
            String name = attachment.file.getLastPathSegment();
            RequestBody content = RequestBody.create(read(resolver, attachment.file), MediaType.parse(type));
            // The whole file is read into memory on the io scheduler and sent under form field
            // "file"; the upload answer's data is the served URL.
            return MultipartBody.Part.createFormData("file", name, content);
        }).subscribeOn(Schedulers.io()).flatMap(mUploadDataSource::upload).map(Response::getData);
    }

    private static byte[] read(ContentResolver resolver, Uri uri) throws IOException {
        try (InputStream in = resolver.openInputStream(uri)) {
            // openInputStream may return null, which is turned into an IOException so the Single
            // fails with a message naming the URI.
            if (in == null) {
                throw new IOException("Cannot read " + uri);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies in 8192-byte chunks while read returns a positive count; try-with-resources
            // closes the stream on every exit, including the IOException above.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /**
     * Zips the request with the blocked-id query (run on io) and keeps items whose userId is null
     * or not among the blocked ids. For example, with blocked ids [u2], items by u1, u2 and one
     * with no userId leave u1's and the one with no userId. If either side fails, the result
     * fails.
     */
    private Single<List<Item>> withoutBlocked(Station station, Single<List<Item>> items) {
        return Single.zip(items, Single.fromCallable(() -> mDao.getBlockedIds(station.publicApiKey)).subscribeOn(Schedulers.io()),
                (list, blocked) -> list.stream()
                        .filter(item -> item.userId == null || !blocked.contains(item.userId))
                        .collect(Collectors.toList()));
    }

    /**
     * Returns a new mutable HashMap seeded with one pair; this class, SongVoteRepositoryImpl and
     * StationRepositoryImpl build their request bodies on it.
     */
    static Map<String, String> body(String key, String value) {
        Map<String, String> body = new HashMap<>();
        body.put(key, value);
        return body;
    }
}
