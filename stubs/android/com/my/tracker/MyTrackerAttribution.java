package com.my.tracker;

/** Stand-in for the tracker SDK's MyTrackerAttribution: the deep link of an install attribution. */
public final class MyTrackerAttribution {
    private final String deeplink;

    public MyTrackerAttribution(String deeplink) {
        this.deeplink = deeplink;
    }

    public String getDeeplink() {
        return deeplink;
    }
}
