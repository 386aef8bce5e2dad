package com.melvolin.commotion.data.sources.database;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * A chat author the user blocked on a station.
 */
@Entity(tableName = "blocked_users", primaryKeys = {"stationKey", "identifier"})
public class BlockedUserEntity {
    @NonNull
    public String stationKey = "";
    @NonNull
    public String identifier = "";
    public String userName;
}
