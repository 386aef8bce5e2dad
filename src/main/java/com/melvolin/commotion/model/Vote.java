/*
 * Represents a vote as an instance id, an identifying id and a value of UP, DOWN or null. create
 * builds a vote from raw values, up and down build one from an item's two ids, and none reports
 * the no-vote state.
 */
package com.melvolin.commotion.model;

import androidx.annotation.NonNull;

import com.melvolin.commotion.model.stream.Song;

import java.util.Objects;

/**
 * A user's vote on a song item; a null value means no vote has been cast.
 */
public class Vote {

    public enum Value {
        UP,
        DOWN
    }

    public String instanceId;
    public String identifyingId;
    public Value value;

    public static Vote create(String instanceId, String identifyingId, Value value) {
        Vote vote = new Vote();
        vote.instanceId = instanceId;
        vote.identifyingId = identifyingId;
        vote.value = value;
        return vote;
    }

    public static Vote up(Item item, Song song) {
        return create(item.instanceId, item.identifyingId, Value.UP);
    }

    public static Vote down(Item item, Song song) {
        return create(item.instanceId, item.identifyingId, Value.DOWN);
    }

    public boolean none() {
        return value == null;
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hashCode cover all three fields, so the same item with a different value,
        // or with no value, counts as a different vote.
        if (!(o instanceof Vote)) return false;
        Vote other = (Vote) o;
        return Objects.equals(instanceId, other.instanceId)
                && Objects.equals(identifyingId, other.identifyingId) && value == other.value;
    }

    @Override
    public int hashCode() {
        return Objects.hash(instanceId, identifyingId, value);
    }

    @NonNull
    @Override
    public String toString() {
        return "Vote{" + instanceId + ", " + identifyingId + ", " + value + "}";
    }
}
