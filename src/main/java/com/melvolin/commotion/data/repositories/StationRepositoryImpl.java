/*
 * Sends the user's posting identity and chosen account to a station's session endpoint as a flat
 * string map. The server's answer body is dropped, so the caller learns only success or failure.
 */
package com.melvolin.commotion.data.repositories;

import com.melvolin.commotion.data.sources.api.CommotionDataSource;
import com.melvolin.commotion.domain.repositories.StationRepository;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.model.user.Identity;

import java.util.Map;

import io.reactivex.rxjava3.core.Completable;

import javax.inject.Inject;

/**
 * The user's session on a station's backend: who posts, under which account.
 */
public class StationRepositoryImpl implements StationRepository {

    private final CommotionDataSource mDataSource;

    @Inject
    public StationRepositoryImpl(CommotionDataSource dataSource) {
        mDataSource = dataSource;
    }

    @Override
    public Completable updateUserSession(Station station, Identity identity, Account account) {
        // StreamRepositoryImpl.body returns a new mutable HashMap, so the account fields can be
        // added to it. The account type goes by its enum constant name.
        Map<String, String> body = StreamRepositoryImpl.body("identity", identity.publicKey);
        body.put("userName", account.name);
        body.put("accountType", account.type.name());
        body.put("profileImage", account.profileImage);
        return mDataSource.updateSession(station.getApiKey(), body).ignoreElement();
    }
}
