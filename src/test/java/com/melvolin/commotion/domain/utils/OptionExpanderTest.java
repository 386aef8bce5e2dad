/*
 * Checks that the expander replaces the placeholders its provider covers, passes plain text
 * through, and throws on any other placeholder.
 */
package com.melvolin.commotion.domain.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class OptionExpanderTest {

    /**
     * Fixed provider values, so each expanded string can be checked exactly.
     */
    private final OptionExpander mExpander = new OptionExpander(new OptionExpander.ValueProvider() {
        @Override
        public String getAdvertisingIdPrefix() {
            return "gaid";
        }

        @Override
        public String getAdvertisingId() {
            return "42";
        }
    });

    @Test
    public void expandsKnownPlaceholdersAndKeepsText() throws Exception {
        assertEquals("gaid:42", mExpander.expand("${advertisingIdPrefix}:${advertisingId}"));
        assertEquals("plain", mExpander.expand("plain"));
    }

    @Test(expected = OptionExpander.UnsupportedPlaceholderException.class)
    public void unknownPlaceholderThrows() throws Exception {
        // The literal prefix x does not help: listenerId is not one of the two placeholders this
        // provider covers, so expand throws.
        mExpander.expand("x${listenerId}");
    }
}
