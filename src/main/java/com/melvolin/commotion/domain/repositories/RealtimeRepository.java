package com.melvolin.commotion.domain.repositories;

import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Station;

import io.reactivex.rxjava3.core.Observable;

/**
 * Items the backend pushes while they are posted.
 */
public interface RealtimeRepository {
    /** Each new or changed item of the station's stream. */
    Observable<Item> getStreamUpdates(Station station);

    /** Each new reply to the message. */
    Observable<Item> getReplyUpdates(Station station, String messageId);
}
