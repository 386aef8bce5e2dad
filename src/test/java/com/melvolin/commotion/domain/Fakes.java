/*
 * Builds repository test doubles with java.lang.reflect.Proxy: each call looks up its method name
 * in a table of Answer lambdas, and a name with no entry throws UnsupportedOperationException.
 * config and state use this to fake the configuration and app-state repositories the use-case
 * tests share, and station makes a Station with only its id and public key set.
 */
package com.melvolin.commotion.domain;

import com.melvolin.commotion.domain.repositories.CommotionStateRepository;
import com.melvolin.commotion.domain.repositories.ConfigRepository;
import com.melvolin.commotion.model.AppConfiguration;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Identity;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

/**
 * Test fakes of repository interfaces: each named method answers with its lambda, others throw.
 */
public final class Fakes {

    /**
     * Receives the arguments as handed to the proxy; for a method without parameters that array is
     * null.
     */
    public interface Answer {
        Object answer(Object[] args);
    }

    /** Pairs of method name and Answer. */
    public static <T> T fake(Class<T> type, Object... answers) {
        // Entries alternate name and Answer; an odd count throws ArrayIndexOutOfBoundsException,
        // and a repeated name keeps the later Answer.
        Map<Object, Object> map = new HashMap<>();
        for (int i = 0; i < answers.length; i += 2) map.put(answers[i], answers[i + 1]);
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // Lookup is by name only, so overloads share one Answer, and Object methods such as
            // toString or equals also throw unless answered.
            Answer answer = (Answer) map.get(method.getName());
            if (answer == null) throw new UnsupportedOperationException(method.getName());
            return answer.answer(args);
        }));
    }

    public static Station station(int id, String key) {
        Station station = new Station();
        station.id = id;
        station.publicApiKey = key;
        return station;
    }

    public static ConfigRepository config(boolean locationEnabled, Station... stations) {
        AppConfiguration config = new AppConfiguration();
        config.locationEnabled = locationEnabled;
        config.stations = Arrays.asList(stations);
        return fake(ConfigRepository.class, "getConfig", (Answer) a -> Single.just(Resource.success(config)));
    }

    /** A state with the given active station id (or none) and identity (or a failing lookup). */
    public static CommotionStateRepository state(Integer activeStationId, Identity identity, Object... more) {
        // The caller's entries come first and the two defaults after, so the defaults win over any
        // getActiveStationId or getIdentity the caller passes.
        Object[] answers = Arrays.copyOf(more, more.length + 4);
        answers[more.length] = "getActiveStationId";
        answers[more.length + 1] = (Answer) a -> Observable.just(Optional.ofNullable(activeStationId));
        answers[more.length + 2] = "getIdentity";
        answers[more.length + 3] = (Answer) a -> identity == null
                ? Single.error(new IllegalStateException("no identity")) : Single.just(identity);
        return fake(CommotionStateRepository.class, answers);
    }
}
