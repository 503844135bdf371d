package com.my.tracker;

/** Stand-in for the tracker SDK's MyTrackerConfig: keeps the location-tracking switch. */
public final class MyTrackerConfig {
    private boolean trackingLocationEnabled;

    public boolean isTrackingLocationEnabled() {
        return trackingLocationEnabled;
    }

    public void setTrackingLocationEnabled(boolean enabled) {
        this.trackingLocationEnabled = enabled;
    }
}
