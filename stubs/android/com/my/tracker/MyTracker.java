package com.my.tracker;

import java.util.Map;

/**
 * Stand-in for the tracker SDK's MyTracker (the registry does not serve the SDK): events go nowhere.
 */
public final class MyTracker {
    private MyTracker() {
    }

    public static void trackEvent(String name, Map<String, String> eventParams) {
    }
}
