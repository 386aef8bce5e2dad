package com.melvolin.commotion.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.util.TypedValue;
import android.webkit.WebSettings;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.melvolin.commotion.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.util.Date;
import java.util.Random;
import java.util.UUID;

/**
 * The Utils class
 *
 */
public class Utils {

    public static final String ZERO_UUID = new UUID(0L, 0L).toString();

    /**
     * Checks if the given string is null or empty.
     *
     * @param string
     * @return
     */
    public static boolean isNullOrEmpty(String string) {
        return string == null || string.isEmpty();
    }

    /**
     * Checks it the given string is not null or empty.
     *
     * @param string
     * @return
     */
    public static boolean notNullOrEmpty(String string) {
        return string != null && !string.isEmpty();
    }

    /**
     * Extracts the public key from the api key.
     *
     * @param apiKey
     * @return
     */
    public static String extractPublicKey(String apiKey) {
        // "abc_def" gives "abc". A key without "_" comes back whole, and "" gives "". Null is
        // returned only for a key made solely of underscores, because split drops trailing empty
        // strings. A null key throws NullPointerException.
        String[] parts = apiKey.split("_");
        if (parts.length >= 1) {
            return parts[0];
        }
        return null;
    }

    /**
     * Checks for the given permission
     *
     * @param context
     * @param permission
     * @return
     */
    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Configures the settings for the given WebSettings instance.
     *
     * @param context
     * @param settings
     */
    public static void configureWebSettings(Context context, WebSettings settings) {
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setDomStorageEnabled(true);    // For local storage
        settings.setSupportMultipleWindows(false);
        settings.setBuiltInZoomControls(false);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        // Media does not start playing until the user taps.
        settings.setMediaPlaybackRequiresUserGesture(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
    }

    /**
     * Logs a non-fatal exception that was captured.
     *
     * @param throwable
     */
    public static void logNonFatalException(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    /**
     * Displays an error to let the customer know something happened.
     * @param context
     * @param message
     */
    public static void displayError(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns the current time in unix time.
     *
     * @return
     */
    public static long getCurrentTimeUnix() {
        // Seconds since the epoch, not milliseconds.
        return Instant.now().getEpochSecond();
    }

    /**
     * Returns a random integer.
     *
     * @param bound
     * @return
     */
    public static int getRandomInt(int bound) {
        // Returns 0 to bound - 1. The bound must be positive, or nextInt throws
        // IllegalArgumentException.
        return new Random().nextInt(bound);
    }

    /**
     * Converts a dp to pixel
     *
     * @param context
     * @param dp
     * @return
     */
    public static int dpToPixel(Context context, int dp) {
        Resources resources = context.getResources();
        // The cast truncates: 3 dp at density 1.5 gives 4.5, which is returned as 4.
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                resources.getDisplayMetrics());
    }

    /**
     * Gets a JsonPrimitive as string
     *
     * @param jsonObject
     * @param property
     * @return string
     */
    public static String getJsonString(JsonObject jsonObject, String property)
            throws JsonParseException {
        JsonElement element = jsonObject.get(property);
        if (element != null && !element.isJsonNull()) {
            // An object or array here makes getAsJsonPrimitive throw IllegalStateException. A
            // missing property or a JSON null returns null.
            JsonPrimitive value = element.getAsJsonPrimitive();
            if (!value.isString()) {
                throw new JsonParseException("Element not string.");
            }
            return element.getAsString();
        }
        return null;
    }

    /**
     * Gets a JsonPrimitive as a Date
     *
     * @param jsonObject
     * @param property
     * @return date
     */
    public static Date getJsonDate(JsonObject jsonObject, String property) throws JsonParseException {
        JsonElement element = jsonObject.get(property);
        if (element != null && !element.isJsonNull()) {
            JsonPrimitive value = element.getAsJsonPrimitive();
            if (!value.isNumber()) {
                throw new JsonParseException("Element not number.");
            }
            // The value is taken as seconds and scaled to milliseconds, so 90 becomes 90000.
            return new Date(value.getAsLong() * 1000);
        }
        return null;
    }

    /**
     * Gets a JsonPrimitive as an integer
     *
     * @param jsonObject
     * @param property
     * @return integer
     */
    public static Integer getJsonInteger(JsonObject jsonObject, String property) throws JsonParseException {
        JsonElement element = jsonObject.get(property);
        if (element != null && !element.isJsonNull()) {
            JsonPrimitive value = element.getAsJsonPrimitive();
            if (!value.isNumber()) {
                throw new JsonParseException("Element not number.");
            }
            // A missing property or a JSON null gives null, not 0.
            return value.getAsInt();
        }
        return null;
    }

    /**
     * An implementation of consonant-vowel based user generation.
     *
     * @return
     */
    public static String generateUserName() {

        Random random = new Random();
        // Letters that appear more than once in these strings are drawn more often than the rest.
        final String consonants = "bcdfghjklmnpqrstvwxz"
                + "bcdfgjklmnprstvw"
                + "bcdfgjklmnprst";
        final String vowels = "aeiouyh"
                + "aeiouaeiou";
        final String allChars = vowels + consonants;

        final String prefix = "User_";
        // The name is "User_" plus 4 or 5 letters, 9 or 10 characters in all.
        final int numChars = (random.nextInt(2) + 4);   // 4 or 5 char user name

        String source = allChars;
        int consonantRunLength = 0;

        // Find out if prefix naturally ends with vowel or consonant
        for (char c : prefix.toCharArray()) {
            // This counts the consonants seen and resets only when the count reaches 2. For
            // "User_", 's' and 'r' bring it to 2, so the first generated letter is drawn from the
            // vowels.
            if (consonantRunLength == 2) {
                consonantRunLength = 0;
            }
            if (consonants.indexOf(c) != -1) {
                consonantRunLength++;
            }
        }

        // Build User Name
        StringBuilder value = new StringBuilder(prefix);
        for (int i = 0; i < numChars; i++) {
            // After two counted consonants the next letter is forced from the vowels. Otherwise
            // any letter may follow.
            if (consonantRunLength == 2) {
                source = vowels;
                consonantRunLength = 0;
            } else {
                source = allChars;
            }
            char next = source.charAt(random.nextInt(source.length()));
            value.append(next);
            if (consonants.indexOf(next) != -1) {
                consonantRunLength++;
            }
        }
        return value.toString();
    }

    public static void startWebViewActivity(Context context, Uri uri) {
        // Use a CustomTabsIntent.Builder to configure CustomTabsIntent.
        // Once ready, call CustomTabsIntent.Builder.build() to create a CustomTabsIntent
        // and launch the desired Url with CustomTabsIntent.launchUrl() method.
        int toolbarColor = context.getResources().getColor(R.color.primaryColor);
        CustomTabsIntent intent = new CustomTabsIntent.Builder()
                //set custom toolbar color
                .setToolbarColor(toolbarColor)
                .setStartAnimations(context, R.anim.slide_in_right, R.anim.slide_out_left)
                .setExitAnimations(context, android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                .setShowTitle(true)
                .build();

        intent.launchUrl(context, uri);
    }
}
