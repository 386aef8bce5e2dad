package com.melvolin.commotion.domain.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Expands placeholders such as ${advertisingId} in stream query values with values from its
 * ValueProvider.
 */
public class OptionExpander {

    private static final Pattern PLACEHOLDER = Pattern.compile("\\$\\{([^}]*)\\}");

    /**
     * Supplies the values of the known placeholders.
     */
    public interface ValueProvider {
        /** The value of ${advertisingIdPrefix}. */
        String getAdvertisingIdPrefix();

        /** The value of ${advertisingId}. */
        String getAdvertisingId();
    }

    /**
     * Thrown for a placeholder that has no value.
     */
    public static class UnsupportedPlaceholderException extends Exception {
        public UnsupportedPlaceholderException(String placeholder) {
            super("Unsupported placeholder: " + placeholder);
        }
    }

    private final ValueProvider mValueProvider;

    public OptionExpander(ValueProvider valueProvider) {
        mValueProvider = valueProvider;
    }

    /**
     * Replaces every placeholder in value; text outside placeholders stays as it is.
     */
    public String expand(String value) throws UnsupportedPlaceholderException {
        Matcher matcher = PLACEHOLDER.matcher(value);
        StringBuilder result = new StringBuilder();
        while (matcher.find()) {
            matcher.appendReplacement(result, Matcher.quoteReplacement(valueOf(matcher.group(1))));
        }
        matcher.appendTail(result);
        return result.toString();
    }

    private String valueOf(String placeholder) throws UnsupportedPlaceholderException {
        switch (placeholder) {
            case "advertisingIdPrefix": return mValueProvider.getAdvertisingIdPrefix();
            case "advertisingId": return mValueProvider.getAdvertisingId();
            default: throw new UnsupportedPlaceholderException(placeholder);
        }
    }
}
