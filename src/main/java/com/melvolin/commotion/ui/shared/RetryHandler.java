package com.melvolin.commotion.ui.shared;

/**
 * Retry of a failed load.
 */
public interface RetryHandler {
    void retry();
}
