package com.melvolin.commotion.domain.repositories;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.MediaSource;

import io.reactivex.rxjava3.core.Single;

/**
 * Builds the player's media source for a stream URL.
 */
public interface MediaSourceRepository {
    /** urlHint is the stream's format hint from its StreamOptions, if any. */
    Single<MediaSource> getMediaSource(Uri uri, @Nullable String urlHint);
}
