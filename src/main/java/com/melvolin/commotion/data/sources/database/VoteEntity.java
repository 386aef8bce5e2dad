package com.melvolin.commotion.data.sources.database;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The user's vote on a song item.
 */
@Entity(tableName = "votes")
public class VoteEntity {
    @PrimaryKey
    @NonNull
    public String instanceId = "";
    public String identifyingId;
    public String value;
}
