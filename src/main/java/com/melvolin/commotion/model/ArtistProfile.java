package com.melvolin.commotion.model;

import android.net.Uri;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * An artist's biography and a link to read more about them.
 */
public class ArtistProfile {
    public String bio;

    @JsonAdapter(UriAdapter.class)
    public Uri readMoreAddress;

    /**
     * Reads and writes a Uri as its string form.
     */
    public static class UriAdapter extends TypeAdapter<Uri> {
        @Override
        public void write(JsonWriter out, Uri value) throws IOException {
            out.value(value == null ? null : value.toString());
        }

        @Override
        public Uri read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return Uri.parse(in.nextString());
        }
    }
}
