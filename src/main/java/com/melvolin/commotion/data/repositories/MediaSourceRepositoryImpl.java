/*
 * Turns a stream URI into an ExoPlayer MediaSource through the injected data-source factory. When
 * the hint names a playlist, OkHttp downloads the playlist on the io scheduler and its first http
 * or https entry becomes the stream URI; otherwise the URI is used as given.
 */
package com.melvolin.commotion.data.repositories;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.melvolin.commotion.domain.repositories.MediaSourceRepository;

import java.io.IOException;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import javax.inject.Inject;

/**
 * Builds the player's media source for a station stream. A "pls" or "m3u" hint marks the URL as a
 * playlist, which is fetched to find the stream itself.
 */
public class MediaSourceRepositoryImpl implements MediaSourceRepository {

    private final OkHttpClient mClient;
    private final DataSource.Factory mDataSourceFactory;

    @Inject
    public MediaSourceRepositoryImpl(OkHttpClient client, DataSource.Factory dataSourceFactory) {
        mClient = client;
        mDataSourceFactory = dataSourceFactory;
    }

    @Override
    public Single<MediaSource> getMediaSource(Uri uri, @Nullable String urlHint) {
        // The hint is compared ignoring case, and a null hint means no playlist; the media source
        // is also built on the io scheduler.
        return Single.fromCallable(() -> "pls".equalsIgnoreCase(urlHint) || "m3u".equalsIgnoreCase(urlHint)
                        ? resolvePlaylist(uri) : uri)
                .subscribeOn(Schedulers.io())
                .map(streamUri -> new DefaultMediaSourceFactory(mDataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(streamUri)));
    }

    /** The first stream URL of a PLS ("File1=...") or M3U (one URL a line) playlist. */
    private Uri resolvePlaylist(Uri uri) throws IOException {
        // try-with-resources closes the response and its body on every path, the throws included.
        try (okhttp3.Response response = mClient.newCall(new Request.Builder().url(uri.toString()).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("Playlist " + uri + ": HTTP " + response.code());
            }
            for (String line : response.body().string().split("\\r?\\n")) {
                String entry = line.trim().replaceFirst("(?i)^File\\d+=", "");
                if (entry.startsWith("http://") || entry.startsWith("https://")) {
                    return Uri.parse(entry);
                }
            }
            // An empty playlist, or one with only relative entries, ends here.
            throw new IOException("No stream in playlist " + uri);
        }
    }
}
