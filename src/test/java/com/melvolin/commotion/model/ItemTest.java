/*
 * Checks that Item picks the newer of two items by date whatever their order, and that Gson maps
 * an item with its data object shaped by the type field and its date given in seconds.
 */
package com.melvolin.commotion.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.gson.Gson;

import org.junit.Test;

import java.util.Date;

public class ItemTest {

    /**
     * Builds an item holding only a date, given in seconds and stored in milliseconds.
     */
    private static Item at(long seconds) {
        Item item = new Item();
        item.date = new Date(seconds * 1000);
        return item;
    }

    @Test
    public void mostRecentItemKeepsTheNewerWhicheverComesFirst() {
        Item older = at(100);
        Item newer = at(200);
        assertSame(newer, Item.mostRecentItem(older, newer));
        // Swapping the arguments must return the same newer item.
        assertSame(newer, Item.mostRecentItem(newer, older));
    }

    @Test
    public void jsonDataFollowsTypeAndDateIsInSeconds() {
        Gson gson = new Gson();
        Item item = gson.fromJson("{\"instanceId\":\"i\",\"type\":\"SONG\",\"date\":90,"
                + "\"data\":{\"title\":\"T\",\"artist\":\"A\"}}", Item.class);
        assertEquals("T", item.getSong().title);
        assertNull(item.getMessage());
        // A JSON date of 90 becomes 90000 ms.
        assertEquals(90_000L, item.date.getTime());
        // The item must equal itself after a Gson round trip.
        assertEquals(item, gson.fromJson(gson.toJson(item), Item.class));
    }
}
