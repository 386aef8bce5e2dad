package com.melvolin.commotion.data.sources.database;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An account of the user, one per network.
 */
@Entity(tableName = "accounts")
public class AccountEntity {
    @PrimaryKey
    @NonNull
    public String type = "";
    public Boolean active;
    public String name;
    public String profileImage;
}
