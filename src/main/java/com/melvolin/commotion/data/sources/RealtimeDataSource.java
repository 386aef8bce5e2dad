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

    private final Socket mSocket;
    private final Gson mGson;

    @Inject
    public RealtimeDataSource(Socket socket, Gson gson) {
        mSocket = socket;
        mGson = gson;
    }

    /**
     * Each item posted to the station (named by its public key) while subscribed.
     */
    public Observable<Item> getItems(String stationKey) {
        return listen(stationKey, "item", null);
    }

    /**
     * Each reply posted to the message while subscribed.
     */
    public Observable<Item> getReplies(String stationKey, String messageId) {
        return listen(stationKey, "reply", messageId);
    }

    /**
     * Events carry the station key, for replies the parent id, then the item. The room is joined
     * on subscription and again after each reconnect.
     */
    private Observable<Item> listen(String stationKey, String event, String parentId) {
        return Observable.create(emitter -> {
            int itemArg = parentId == null ? 1 : 2;
            Emitter.Listener onEvent = args -> {
                if (args.length <= itemArg || !stationKey.equals(String.valueOf(args[0]))
                        || (parentId != null && !parentId.equals(String.valueOf(args[1])))) {
                    return;
                }
                try {
                    emitter.onNext(mGson.fromJson(args[itemArg].toString(), Item.class));
                } catch (JsonParseException e) {
                    Log.w(TAG, "Unreadable item: " + args[itemArg], e);
                }
            };
            Emitter.Listener onConnect = args -> mSocket.emit("join", stationKey);
            mSocket.on(event, onEvent);
            mSocket.on(Socket.EVENT_CONNECT, onConnect);
            emitter.setCancellable(() -> {
                mSocket.off(event, onEvent);
                mSocket.off(Socket.EVENT_CONNECT, onConnect);
            });
            if (mSocket.connected()) {
                mSocket.emit("join", stationKey);
            } else {
                mSocket.connect();
            }
        });
    }
}
