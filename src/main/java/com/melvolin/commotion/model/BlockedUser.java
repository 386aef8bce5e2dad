/*
 * Identifies a blocked chat author by identifier and user name; equals and hashCode both use these
 * two fields with null-safe comparison, so equal objects hash alike in sets and maps.
 */
package com.melvolin.commotion.model;

import java.util.Objects;

/**
 * A chat author the user has blocked on a station.
 */
public class BlockedUser {
    public String identifier;
    public String userName;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BlockedUser)) return false;
        BlockedUser other = (BlockedUser) o;
        return Objects.equals(identifier, other.identifier) && Objects.equals(userName, other.userName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(identifier, userName);
    }
}
