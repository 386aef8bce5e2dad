package com.melvolin.commotion.model.config;

/**
 * The moduleData of a Subscription module.
 */
public class SubscriptionModule {
}
