package com.google.firebase.remoteconfig;

/**
 * Stand-in for Firebase Remote Config, which no registry here serves: the app only holds the instance.
 */
public class FirebaseRemoteConfig {
}
