package com.melvolin.commotion.model;

/**
 * A station the backend recommends for a location; wall is the station's public key.
 */
public class StationRecommendation {
    public String wall;
}
