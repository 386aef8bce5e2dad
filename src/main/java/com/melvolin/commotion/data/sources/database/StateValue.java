package com.melvolin.commotion.data.sources.database;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One stored value of the app's state, by key.
 */
@Entity(tableName = "state")
public class StateValue {
    @PrimaryKey
    @NonNull
    public String name = "";
    public String value;
}
