/*
 * Describes one station menu entry whose moduleData type depends on moduleType. The Gson
 * deserializer chooses the config class from that type, deserializes moduleData into it, and then
 * copies the button fields by hand. It returns null when the json is not an object or has no
 * moduleType, so such entries come back as null.
 */
package com.melvolin.commotion.model;

import com.melvolin.commotion.model.config.GenericModule;
import com.melvolin.commotion.model.config.SubscriptionModule;
import com.melvolin.commotion.model.config.WebModule;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class Module<T> {

    /**
     * Module kinds, each keyed by the moduleType string it carries.
     */
    public enum Type {
        SUBSCRIPTION("Subscription"),
        VIDEO_PLAYER("VideoPlayer"),
        WEB_VIEW("WebView"),
        ALARM("Alarm"),
        FAVORITES("Favorites"),
        STREAM("Stream"),
        FEATURED("Featured"),
        STATION("Station"),
        PLAYLIST("Playlist"),
        UNKNOWN("Unknown");

        /**
         * Lookup from wire string to constant, filled once in the static block below from every
         * constant's value.
         */
        private static final Map<String, Type> sTypeMap = new HashMap<>();

        static {
            for (Type type : Type.values()) {
                sTypeMap.put(type.value, type);
            }
        }

        /**
         * Exact, case-sensitive match on the wire string; anything else, such as "webview",
         * becomes UNKNOWN rather than failing.
         */
        static Type get(String value) {
            Type res = sTypeMap.get(value);
            return res == null ? UNKNOWN : res;
        }

        private final String value;

        Type(String value) {
            this.value = value;
        }

    }

    // common
    @SerializedName("moduleType")
    public Type type;

    @SerializedName("buttonCaption")
    public String name;

    @SerializedName("buttonImage")
    public String image;

    @SerializedName("buttonImageUrl")
    public String imageUrl;

    @SerializedName("showStationTitle")
    public int showStationTitle;

    @SerializedName("moduleData")
    public T config;

    public static class Deserializer implements JsonDeserializer<Module> {

        /**
         * The generic parameter is bound by cls, so config holds an instance of that class
         * deserialized from moduleData.
         */
        private <T> Module<T> deserializeModule(JsonElement element, Class<T> cls, JsonDeserializationContext context) {
            Module<T> module = new Module<>();
            module.config = context.deserialize(element, cls);
            return module;
        }

        @Override
        public Module deserialize(JsonElement json, java.lang.reflect.Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

            Module res = null;

            if (json.isJsonObject() && json.getAsJsonObject().get("moduleType") != null) {
                JsonObject object = json.getAsJsonObject();
                Module.Type type = Type.get(object.get("moduleType").getAsString());
                JsonElement dataElement = object.get("moduleData");

                // VideoPlayer, WebView and Station share WebModule, and Subscription uses
                // SubscriptionModule; every other type, UNKNOWN included, falls back to
                // GenericModule.
                switch (type) {
                    case SUBSCRIPTION:
                        res = deserializeModule(dataElement, SubscriptionModule.class, context);
                        break;
                    case VIDEO_PLAYER:
                    case WEB_VIEW:
                    case STATION:
                        res = deserializeModule(dataElement, WebModule.class, context);
                        break;
                    default:
                        res = deserializeModule(dataElement, GenericModule.class, context);
                        break;
                }

                // The header fields are set after the config is built. buttonCaption, buttonImage
                // and showStationTitle are read without a presence check, and only buttonImageUrl
                // is treated as optional.
                res.type = type;
                res.name = object.get("buttonCaption").getAsString();
                res.image = object.get("buttonImage").getAsString();

                if (object.has("buttonImageUrl"))
                    res.imageUrl = object.get("buttonImageUrl").getAsString();

                res.showStationTitle = object.get("showStationTitle").getAsInt();
            }

            return res;
        }
    }
}
