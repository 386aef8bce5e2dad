/*
 * Checks the order of effects when ChangeActiveStation switches stations: leave the old station's
 * channel, store the new id, join the new station's channel, then update the user session. Each
 * faked repository call appends a line to mLog when its Completable runs, and the tests compare
 * the whole log.
 */
package com.melvolin.commotion.domain.usecases.station;

import static com.melvolin.commotion.domain.Fakes.config;
import static com.melvolin.commotion.domain.Fakes.fake;
import static com.melvolin.commotion.domain.Fakes.station;
import static org.junit.Assert.assertEquals;

import com.melvolin.commotion.domain.Fakes.Answer;
import com.melvolin.commotion.domain.repositories.AccountRepository;
import com.melvolin.commotion.domain.repositories.CommotionStateRepository;
import com.melvolin.commotion.domain.repositories.ConfigRepository;
import com.melvolin.commotion.domain.repositories.NotificationRepository;
import com.melvolin.commotion.domain.repositories.StationRepository;
import com.melvolin.commotion.domain.usecases.GetAppState;
import com.melvolin.commotion.domain.usecases.RequireStationAndIdentity;
import com.melvolin.commotion.domain.usecases.accounts.GetActiveAccount;
import com.melvolin.commotion.domain.usecases.notifications.SubscribeToNotificationChannel;
import com.melvolin.commotion.domain.usecases.notifications.UnsubscribeFromNotificationChannel;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.model.user.Identity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ChangeActiveStationTest {

    private final List<String> mLog = new ArrayList<>();

    /**
     * fromAction defers the append until subscription, so the log shows the order the use case
     * runs its steps, not the order it builds them.
     */
    private Completable log(String entry) {
        return Completable.fromAction(() -> mLog.add(entry));
    }

    private ChangeActiveStation changeActiveStation(Integer storedStation) {
        // Replays the latest id to each subscriber, so reads after setActiveStationId see the new
        // station.
        BehaviorSubject<Optional<Integer>> stored = BehaviorSubject.createDefault(Optional.ofNullable(storedStation));
        // setActiveStationId logs first and then pushes the new id, which is why the subscribe
        // that follows targets the new station.
        CommotionStateRepository state = fake(CommotionStateRepository.class,
                "getIdentity", (Answer) a -> Single.just(new Identity("me")),
                "getActiveStationId", (Answer) a -> stored,
                "setActiveStationId", (Answer) a -> log("store " + a[0]).doOnComplete(() -> stored.onNext(Optional.of((Integer) a[0]))));
        ConfigRepository config = config(false, station(1, "a"), station(2, "b"));
        // Both log a[2], the channel argument, then the station key; here the channel equals the
        // station key, giving entries like "unsubscribe a on a".
        NotificationRepository notifications = fake(NotificationRepository.class,
                "subscribe", (Answer) a -> log("subscribe " + a[2] + " on " + ((Station) a[0]).publicApiKey),
                "unsubscribe", (Answer) a -> log("unsubscribe " + a[2] + " on " + ((Station) a[0]).publicApiKey));
        AccountRepository accounts = fake(AccountRepository.class, "getActiveAccount", (Answer) a -> Observable.just(new Account()));
        StationRepository stations = (station, identity, account) -> log("session " + station.publicApiKey);
        RequireStationAndIdentity require = new RequireStationAndIdentity(new GetAppState(config, state));
        // Two GetAppState instances share the same config and state fakes, so the use case and its
        // helpers read one stored station id.
        return new ChangeActiveStation(new GetAppState(config, state), state,
                new UnsubscribeFromNotificationChannel(require, notifications),
                new SubscribeToNotificationChannel(require, notifications),
                new UpdateUserSession(require, new GetActiveAccount(accounts), stations));
    }

    @Test
    public void leavesOldChannelStoresJoinsNewAndUpdatesSession() {
        changeActiveStation(1).invoke(station(2, "b")).blockingAwait();
        // From station 1 to 2: channel a is left before 2 is stored, and b is joined only after
        // the store.
        assertEquals(List.of("unsubscribe a on a", "store 2", "subscribe b on b", "session b"), mLog);
    }

    @Test
    public void firstStationHasNoChannelToLeave() {
        changeActiveStation(null).invoke(station(1, "a")).blockingAwait();
        // With no stored id there is no earlier channel, so no unsubscribe entry appears.
        assertEquals(List.of("store 1", "subscribe a on a", "session a"), mLog);
    }
}
