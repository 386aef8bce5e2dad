package com.melvolin.commotion.data.sources.database;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A favourite stream item, kept in its Gson form.
 */
@Entity(tableName = "favorites")
public class FavoriteEntity {
    @PrimaryKey
    @NonNull
    public String identifyingId = "";
    public String json;
    public long added;
}
