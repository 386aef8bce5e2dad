/*
 * Models one activity-stream entry and converts it to and from JSON through its own adapter.
 * deserialize picks the class of data from the type name, turns epoch seconds into a Date and
 * drops data it cannot type, while serialize writes the same keys back. mostRecentItem, the typed
 * getters and isReply read the parsed fields.
 */
package com.melvolin.commotion.model;

import android.text.TextUtils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.JsonAdapter;
import com.melvolin.commotion.model.stream.Ad;
import com.melvolin.commotion.model.stream.Message;
import com.melvolin.commotion.model.stream.Song;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.Objects;

/**
 * One entry of a station's activity stream. Its data is a Song, Ad or Message, chosen by type;
 * date is sent as epoch seconds.
 */
@JsonAdapter(Item.Adapter.class)
public class Item {
    public String instanceId;
    public String identifyingId;
    public ItemType type;
    public String userId;
    public Date date;
    public Object data;

    /**
     * The later of two items by date; on a tie, or without dates, the second one.
     */
    public static Item mostRecentItem(Item a, Item b) {
        // Returns a only when both dates exist and a's is strictly later; for example, a at 90 s
        // and b at 60 s gives a, while equal dates or any missing date give b.
        return a.date != null && b.date != null && a.date.after(b.date) ? a : b;
    }

    public Song getSong() {
        return data instanceof Song ? (Song) data : null;
    }

    public Ad getAd() {
        return data instanceof Ad ? (Ad) data : null;
    }

    public Message getMessage() {
        return data instanceof Message ? (Message) data : null;
    }

    public boolean isReply() {
        Message message = getMessage();
        return message != null && !TextUtils.isEmpty(message.replyContext);
    }

    /**
     * Equality ignores identifyingId, userId and data, so two items with the same instance id,
     * type and date are equal even if their contents differ; hashCode uses the same three fields.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Item)) return false;
        Item other = (Item) o;
        return Objects.equals(instanceId, other.instanceId) && type == other.type
                && Objects.equals(date, other.date);
    }

    @Override
    public int hashCode() {
        return Objects.hash(instanceId, type, date);
    }

    /**
     * Reads and writes an Item with its data class picked from type.
     */
    public static class Adapter implements JsonDeserializer<Item>, JsonSerializer<Item> {

        /**
         * A null type yields no class, so data is left null; SHOUT, ADMIN and any other type that
         * is not SONG or AD read as Message.
         */
        private static Class<?> dataClass(ItemType type) {
            if (type == null) return null;
            switch (type) {
                case SONG: return Song.class;
                case AD: return Ad.class;
                default: return Message.class;
            }
        }

        /**
         * Treats an absent key and a JSON null alike and returns null for both.
         */
        private static String string(JsonObject object, String key) {
            JsonElement element = object.get(key);
            return element == null || element.isJsonNull() ? null : element.getAsString();
        }

        @Override
        public Item deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            JsonObject object = json.getAsJsonObject();
            Item item = new Item();
            item.instanceId = string(object, "instanceId");
            item.identifyingId = string(object, "identifyingId");
            item.userId = string(object, "userId");
            JsonElement date = object.get("date");
            // Seconds become milliseconds, so 90 becomes a Date at 90000 ms.
            item.date = date == null || date.isJsonNull() ? null : new Date(date.getAsLong() * 1000);
            String type = string(object, "type");
            // An unknown type name makes valueOf throw; the exception is caught, so the item still
            // parses, with a null type and no data.
            try {
                item.type = type == null ? null : ItemType.valueOf(type);
            } catch (IllegalArgumentException e) {
                item.type = null;
            }
            JsonElement data = object.get("data");
            Class<?> cls = dataClass(item.type);
            // data is read only when the type maps to a class and the value is a JSON object;
            // anything else leaves it null.
            if (cls != null && data != null && data.isJsonObject()) {
                item.data = context.deserialize(data, cls);
            }
            return item;
        }

        @Override
        public JsonElement serialize(Item src, Type typeOfSrc, JsonSerializationContext context) {
            JsonObject object = new JsonObject();
            object.addProperty("instanceId", src.instanceId);
            object.addProperty("identifyingId", src.identifyingId);
            object.addProperty("userId", src.userId);
            object.addProperty("type", src.type == null ? null : src.type.name());
            if (src.date != null) {
                // The division truncates, so 90500 ms is written as 90 and the half second is lost
                // on a round trip; a null date omits the key.
                object.addProperty("date", src.date.getTime() / 1000);
            }
            if (src.data != null) {
                object.add("data", context.serialize(src.data));
            }
            return object;
        }
    }
}
