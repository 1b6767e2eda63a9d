/*
 * Holds only the builder's minimum fetch interval, which starts at zero in this stub, whereas
 * Firebase's builder defaults to twelve hours.
 */
package com.google.firebase.remoteconfig;

/**
 * Stand-in for Firebase Remote Config's settings, which no registry here serves: only the builder's fetch interval.
 */
public class FirebaseRemoteConfigSettings {

    public static class Builder {

        private long minimumFetchIntervalInSeconds;

        public Builder setMinimumFetchIntervalInSeconds(final long seconds) {
            this.minimumFetchIntervalInSeconds = seconds;
            return this;
        }

        public long getMinimumFetchIntervalInSeconds() {
            return minimumFetchIntervalInSeconds;
        }
    }
}
