/*
 * Gson-mapped station configuration, plus accessors that parse the tint color once and build a
 * combined key. Fields are filled by reflection, so setTheme and its log only run when code calls
 * it directly.
 */
package com.melvolin.commotion.model;

import android.graphics.Color;
import android.util.Log;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Station {

    // region Fields
    @SerializedName("stationId")
    public int id;

    @SerializedName("stationTitle")
    public String title;

    @SerializedName("stationTagline")
    public String tagline;

    /**
     * Matched against a recommendation's wall value when picking the closest station, and used as
     * the first half of getApiKey.
     */
    @SerializedName("stationKey")
    public String publicApiKey;

    @SerializedName("webKey")
    public String webKey;

    @SerializedName("androidKey")
    public String androidKey;

    @SerializedName("iosKey")
    public String iosKey;

    @SerializedName("audioStreamUrl")
    public String streamUrl;

    @SerializedName("audioStreamOptions")
    public StreamOptions streamOpts;

    @SerializedName("termsOfServiceUrl")
    public String termsOfService;

    @SerializedName("privacyPolicyUrl")
    public String privacyPolicy;

    @SerializedName("androidStationIcon")
    public String stationIcon;

    @SerializedName("buttonTintHexColor")
    public String tintColor;

    @SerializedName("toolbarTintHexColor")
    public String toolbarColor;

    @SerializedName("toolbarImageUrl")
    public String toolbarIcon;

    @SerializedName("missingAlbumArt")
    public String missingAlbumArt;

    @SerializedName("menuItems")
    public List<Module<?>> modules;

    @SerializedName("splashScreens")
    public List<SplashScreen> splashScreens;

    @SerializedName("aboutUsPhone")
    public String contactPhone;

    @SerializedName("aboutUsSms")
    public String contactSms;

    // 0 = LIGHT, otherwise DARK
    @SerializedName("theme")
    public int theme;

    @SerializedName("aboutUsWebsite")
    public String contactWebsite;

    @SerializedName("defaultAutoPlay")
    public Boolean enableAutoPlay;

    @SerializedName("shoutPlaceHolderText")
    public String defaultShoutMessage;

    @SerializedName("titleButtonHexColor")
    public String titleButtonHexColor;

    @SerializedName("defaultSongArtworkOnly")
    public Boolean defaultSongArtworkOnly;
    // endregion

    // region Parsed-from-raw colors
    private int mTintColor;
    /**
     * Set once tintColor has been parsed into mTintColor; until then mTintColor stays 0.
     */
    private boolean mHasParsedTintColor = false;
    // endregion

    public Station() {
        // Gson uses this no-arg constructor when present, so this line is logged for each parsed
        // station.
        Log.d("StationDebug", "Station constructed (no-arg ctor)");
    }

    public int getTheme() {
        return theme;
    }

    public void setTheme(int theme) {
        this.theme = theme;
        Log.d("StationDebug", "Station theme set = " + theme +
                " (" + (theme == 0 ? "LIGHT" : "DARK") + ")");
    }

    /**
     * Parses on the first call with a non-null tintColor and caches the result, so later changes
     * to tintColor are ignored; while tintColor is null it returns 0. Color.parseColor throws
     * IllegalArgumentException on malformed text, and because the flag then stays unset, the next
     * call tries again.
     */
    public int getTintColor() {
        if (!mHasParsedTintColor && tintColor != null) {
            mTintColor = Color.parseColor(tintColor);
            mHasParsedTintColor = true;
        }
        return mTintColor;
    }

    public int getPrimaryColor() {
        int primary = getTintColor();
        // For example, tintColor "#FF0000" parses to 0xFFFF0000 and is logged as #ffff0000.
        Log.d("StationDebug", "getPrimaryColor() resolved to: #" + Integer.toHexString(primary));
        return primary;
    }

    public String getApiKey() {
        // Joins the two keys with an underscore; for example, "abc" and "xyz" give "abc_xyz".
        return publicApiKey + "_" + androidKey;
    }
}
