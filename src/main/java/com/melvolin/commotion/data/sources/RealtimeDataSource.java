package com.melvolin.commotion.data.sources;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.melvolin.commotion.model.Item;

import io.reactivex.rxjava3.core.Observable;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The backend's realtime channel (socket.io): stream items pushed to a station's room, parsed with Gson.
 */
@Singleton
public class RealtimeDataSource {
    private static final String TAG = "RealtimeDataSource";
    private static final String EVENT_JOIN = "join";
    private static final String EVENT_ITEM = "item";

    private final Socket mSocket;
    private final Gson mGson;

    @Inject
    public RealtimeDataSource(Socket socket, Gson gson) {
        mSocket = socket;
        mGson = gson;
    }

    /**
     * Items pushed to the station (named by its public key) while subscribed; the room is joined again after a reconnect.
     */
    public Observable<Item> getItems(String stationKey) {
        return Observable.create(emitter -> {
            Emitter.Listener onItem = args -> {
                if (args.length < 2 || !stationKey.equals(String.valueOf(args[0]))) {
                    return;
                }
                try {
                    emitter.onNext(mGson.fromJson(args[1].toString(), Item.class));
                } catch (JsonParseException e) {
                    Log.w(TAG, "Unreadable item: " + args[1], e);
                }
            };
            Emitter.Listener onConnect = args -> mSocket.emit(EVENT_JOIN, stationKey);
            mSocket.on(EVENT_ITEM, onItem);
            mSocket.on(Socket.EVENT_CONNECT, onConnect);
            emitter.setCancellable(() -> {
                mSocket.off(EVENT_ITEM, onItem);
                mSocket.off(Socket.EVENT_CONNECT, onConnect);
            });
            if (mSocket.connected()) {
                mSocket.emit(EVENT_JOIN, stationKey);
            } else {
                mSocket.connect();
            }
        });
    }
}
