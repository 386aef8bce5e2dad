package com.melvolin.commotion.data.sources.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

/**
 * The app's Room database: stored state, favourites, alarms, accounts, votes and blocked users.
 */
@Database(entities = {StateValue.class, FavoriteEntity.class, AlarmEntity.class, AccountEntity.class,
        VoteEntity.class, BlockedUserEntity.class}, version = 1, exportSchema = false)
public abstract class CommotionDatabase extends RoomDatabase {

    public abstract CommotionDao dao();
}
