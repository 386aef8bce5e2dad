/*
 * Defines one call that updates the user's session on a station's backend for a given identity and
 * account, completing without a value.
 */
package com.melvolin.commotion.domain.repositories;

import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.model.user.Identity;

import io.reactivex.rxjava3.core.Completable;

/**
 * The user's session on a station's backend.
 */
public interface StationRepository {
    Completable updateUserSession(Station station, Identity identity, Account account);
}
