package com.android.common;

/**
 * Retrofit service for http://ip-api.com/; it declares no calls yet.
 */
public interface RestLocationManager {
}
