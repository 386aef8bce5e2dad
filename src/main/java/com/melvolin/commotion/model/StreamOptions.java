package com.melvolin.commotion.model;

import java.util.Map;

/**
 * Query parameters (values may hold placeholders) and a format hint for a station's audio stream.
 */
public class StreamOptions {
    public Map<String, String> queryParams;
    public String urlHint;
}
