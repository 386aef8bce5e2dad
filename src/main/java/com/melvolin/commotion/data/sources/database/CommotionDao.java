package com.melvolin.commotion.data.sources.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.melvolin.commotion.model.Alarm;
import com.melvolin.commotion.model.BlockedUser;
import com.melvolin.commotion.model.Vote;
import com.melvolin.commotion.model.user.Account;

import java.util.List;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

/**
 * Reads and writes of the app's stored data; the Observable reads emit again after each change of their table.
 */
@Dao
public interface CommotionDao {

    @Query("SELECT value FROM state WHERE name = :name")
    Maybe<String> getValue(String name);

    @Query("SELECT value FROM state WHERE name = :name")
    Observable<List<String>> observeValue(String name);

    @Query("INSERT OR REPLACE INTO state (name, value) VALUES (:name, :value)")
    Completable putValue(String name, String value);

    @Query("INSERT OR IGNORE INTO state (name, value) VALUES (:name, :value)")
    Completable putValueIfAbsent(String name, String value);

    @Query("SELECT json FROM favorites ORDER BY added DESC")
    Observable<List<String>> observeFavorites();

    @Query("INSERT OR REPLACE INTO favorites (identifyingId, json, added) VALUES (:identifyingId, :json, :added)")
    Completable putFavorite(String identifyingId, String json, long added);

    @Query("DELETE FROM favorites WHERE identifyingId = :identifyingId")
    Completable deleteFavorite(String identifyingId);

    @Query("SELECT id, hour, minute FROM alarms ORDER BY hour, minute")
    Observable<List<Alarm>> observeAlarms();

    @Query("SELECT id, hour, minute FROM alarms")
    Single<List<Alarm>> getAlarms();

    @Insert
    Single<Long> insertAlarm(AlarmEntity alarm);

    @Query("DELETE FROM alarms WHERE id = :id")
    Completable deleteAlarm(int id);

    @Query("SELECT type, active, name, profileImage FROM accounts ORDER BY type = 'COMMOTION' DESC, name")
    Observable<List<Account>> observeAccounts();

    /** The app's own account, active, made once. */
    @Query("INSERT OR IGNORE INTO accounts (type, active, name) VALUES ('COMMOTION', 1, :name)")
    Completable addDefaultAccount(String name);

    /** Adds or updates an account; an existing one keeps its active flag. */
    @Query("INSERT OR REPLACE INTO accounts (type, active, name, profileImage) VALUES "
            + "(:type, COALESCE((SELECT active FROM accounts WHERE type = :type), 0), :name, :profileImage)")
    Completable putAccount(String type, String name, String profileImage);

    @Query("UPDATE accounts SET active = (type = :type)")
    Completable setActiveAccount(String type);

    @Query("DELETE FROM accounts WHERE type = :type")
    Completable deleteAccount(String type);

    @Query("SELECT instanceId, identifyingId, value FROM votes WHERE instanceId = :instanceId")
    Observable<List<Vote>> observeVote(String instanceId);

    @Query("INSERT OR REPLACE INTO votes (instanceId, identifyingId, value) VALUES (:instanceId, :identifyingId, :value)")
    Completable putVote(String instanceId, String identifyingId, String value);

    @Query("SELECT identifier, userName FROM blocked_users WHERE stationKey = :stationKey ORDER BY userName")
    Observable<List<BlockedUser>> observeBlockedUsers(String stationKey);

    @Query("SELECT identifier FROM blocked_users WHERE stationKey = :stationKey")
    Single<List<String>> getBlockedIds(String stationKey);

    @Query("INSERT OR REPLACE INTO blocked_users (stationKey, identifier, userName) VALUES (:stationKey, :identifier, :userName)")
    Completable putBlockedUser(String stationKey, String identifier, String userName);

    @Query("DELETE FROM blocked_users WHERE stationKey = :stationKey AND identifier = :identifier")
    Completable deleteBlockedUser(String stationKey, String identifier);
}
