/*
 * Room generates the implementation of these SQL statements against CommotionDatabase's tables.
 * Writes rely on SQLite conflict clauses: INSERT OR REPLACE overwrites the row with the same key,
 * while INSERT OR IGNORE keeps the existing one. That is the only difference between putValue and
 * putValueIfAbsent. Reads return lists, empty when nothing matches, which callers index or test
 * for emptiness.
 */
package com.melvolin.commotion.data.sources.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.melvolin.commotion.model.Alarm;
import com.melvolin.commotion.model.BlockedUser;
import com.melvolin.commotion.model.Vote;
import com.melvolin.commotion.model.user.Account;

import java.util.List;

/**
 * Reads and writes of the app's stored data, run on a background thread (see CommotionDatabase.observe).
 */
@Dao
public interface CommotionDao {

    /** Empty, or the one stored value. */
    @Query("SELECT value FROM state WHERE name = :name")
    List<String> getValue(String name);

    @Query("INSERT OR REPLACE INTO state (name, value) VALUES (:name, :value)")
    void putValue(String name, String value);

    @Query("INSERT OR IGNORE INTO state (name, value) VALUES (:name, :value)")
    void putValueIfAbsent(String name, String value);

    /**
     * Newest first by the added timestamp; entries come back as the stored JSON strings for the
     * caller to parse.
     */
    @Query("SELECT json FROM favorites ORDER BY added DESC")
    List<String> getFavorites();

    @Query("INSERT OR REPLACE INTO favorites (identifyingId, json, added) VALUES (:identifyingId, :json, :added)")
    void putFavorite(String identifyingId, String json, long added);

    @Query("DELETE FROM favorites WHERE identifyingId = :identifyingId")
    void deleteFavorite(String identifyingId);

    /**
     * Sorted by time of day, so 6:30 comes before 7:05, which comes before 22:00.
     */
    @Query("SELECT id, hour, minute FROM alarms ORDER BY hour, minute")
    List<Alarm> getAlarms();

    @Insert
    long insertAlarm(AlarmEntity alarm);

    @Query("DELETE FROM alarms WHERE id = :id")
    void deleteAlarm(int id);

    /**
     * type = 'COMMOTION' is 1 for the app's own account and 0 for the rest, so sorting it
     * descending puts that account first and the others by name.
     */
    @Query("SELECT type, active, name, profileImage FROM accounts ORDER BY type = 'COMMOTION' DESC, name")
    List<Account> getAccounts();

    /** The app's own account, active, made once. */
    @Query("INSERT OR IGNORE INTO accounts (type, active, name) VALUES ('COMMOTION', 1, :name)")
    void addDefaultAccount(String name);

    /** Adds or updates an account; an existing one keeps its active flag. */
    @Query("INSERT OR REPLACE INTO accounts (type, active, name, profileImage) VALUES "
            + "(:type, COALESCE((SELECT active FROM accounts WHERE type = :type), 0), :name, :profileImage)")
    void putAccount(String type, String name, String profileImage);

    /**
     * Sets active to 1 for the row of the given type and 0 for every other row in one statement;
     * an unknown type leaves all accounts inactive.
     */
    @Query("UPDATE accounts SET active = (type = :type)")
    void setActiveAccount(String type);

    @Query("DELETE FROM accounts WHERE type = :type")
    void deleteAccount(String type);

    @Query("SELECT instanceId, identifyingId, value FROM votes WHERE instanceId = :instanceId")
    List<Vote> getVote(String instanceId);

    /**
     * value is the Vote's enum constant name, as SongVoteRepositoryImpl writes it.
     */
    @Query("INSERT OR REPLACE INTO votes (instanceId, identifyingId, value) VALUES (:instanceId, :identifyingId, :value)")
    void putVote(String instanceId, String identifyingId, String value);

    @Query("SELECT identifier, userName FROM blocked_users WHERE stationKey = :stationKey ORDER BY userName")
    List<BlockedUser> getBlockedUsers(String stationKey);

    /**
     * Only the ids, which StreamRepositoryImpl uses to filter stream and reply lists.
     */
    @Query("SELECT identifier FROM blocked_users WHERE stationKey = :stationKey")
    List<String> getBlockedIds(String stationKey);

    @Query("INSERT OR REPLACE INTO blocked_users (stationKey, identifier, userName) VALUES (:stationKey, :identifier, :userName)")
    void putBlockedUser(String stationKey, String identifier, String userName);

    @Query("DELETE FROM blocked_users WHERE stationKey = :stationKey AND identifier = :identifier")
    void deleteBlockedUser(String stationKey, String identifier);
}
