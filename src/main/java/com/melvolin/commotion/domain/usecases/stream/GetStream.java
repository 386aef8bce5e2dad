package com.melvolin.commotion.domain.usecases.stream;

import android.text.TextUtils;

import com.melvolin.commotion.domain.repositories.RealtimeRepository;
import com.melvolin.commotion.domain.repositories.StreamRepository;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.model.Item;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

/**
 * The active station's stream, newest first: the whole list again after each pushed item and
 * from scratch after each change of station.
 */
public class GetStream {

    private final GetActiveStation mGetActiveStation;
    private final StreamRepository mStreamRepository;
    private final RealtimeRepository mRealtimeRepository;

    @Inject
    public GetStream(GetActiveStation getActiveStation, StreamRepository streamRepository,
                     RealtimeRepository realtimeRepository) {
        mGetActiveStation = getActiveStation;
        mStreamRepository = streamRepository;
        mRealtimeRepository = realtimeRepository;
    }

    /**
     * A copy of items where item replaces the entry with its instanceId, or else is put at the
     * start (atEnd false) or the end.
     */
    static List<Item> merge(List<Item> items, Item item, boolean atEnd) {
        List<Item> merged = new ArrayList<>(items);
        for (int i = 0; i < merged.size(); i++) {
            if (TextUtils.equals(merged.get(i).instanceId, item.instanceId)) {
                merged.set(i, item);
                return merged;
            }
        }
        merged.add(atEnd ? merged.size() : 0, item);
        return merged;
    }

    public Observable<List<Item>> invoke() {
        return mGetActiveStation.invoke()
                .switchMap(station -> mStreamRepository.getStream(station)
                        .flatMapObservable(items -> mRealtimeRepository.getStreamUpdates(station)
                                .scan(items, (list, item) -> merge(list, item, false))));
    }
}
