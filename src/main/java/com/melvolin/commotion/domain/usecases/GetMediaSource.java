/*
 * Forwards a stream URI and its optional format hint to MediaSourceRepository and returns its
 * MediaSource Single unchanged.
 */
package com.melvolin.commotion.domain.usecases;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.MediaSource;
import com.melvolin.commotion.domain.repositories.MediaSourceRepository;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

/**
 * The player's media source for a stream URL and its format hint.
 */
public class GetMediaSource {

    private final MediaSourceRepository mMediaSourceRepository;

    @Inject
    public GetMediaSource(MediaSourceRepository mediaSourceRepository) {
        mMediaSourceRepository = mediaSourceRepository;
    }

    /**
     * urlHint may be null; it is passed on as is, so the repository decides the source type.
     */
    public Single<MediaSource> invoke(Uri uri, @Nullable String urlHint) {
        return mMediaSourceRepository.getMediaSource(uri, urlHint);
    }
}
