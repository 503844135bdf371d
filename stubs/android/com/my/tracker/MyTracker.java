package com.my.tracker;

import android.app.Application;

import java.util.Map;

/**
 * Stand-in for the tracker SDK's MyTracker (the registry does not serve the SDK): events go nowhere.
 * It keeps what the app sets (params, config, debug mode, the SDK key, the attribution listener), and
 * {@link #attribute(String)} stands for the SDK handing over an install attribution.
 */
public final class MyTracker {
    private static final MyTrackerParams trackerParams = new MyTrackerParams();
    private static final MyTrackerConfig trackerConfig = new MyTrackerConfig();
    private static AttributionListener attributionListener;
    private static boolean debugMode;
    private static String sdkKey;

    private MyTracker() {
    }

    public interface AttributionListener {
        void onReceiveAttribution(MyTrackerAttribution attribution);
    }

    public static void trackEvent(String name, Map<String, String> eventParams) {
    }

    public static void trackLoginEvent(String userId, String vkConnectId) {
    }

    public static void startAnytimeTimeSpent(int id) {
    }

    public static void stopAnytimeTimeSpent(int id) {
    }

    public static MyTrackerParams getTrackerParams() {
        return trackerParams;
    }

    public static MyTrackerConfig getTrackerConfig() {
        return trackerConfig;
    }

    public static void setAttributionListener(AttributionListener listener) {
        attributionListener = listener;
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static void initTracker(String key, Application application) {
        sdkKey = key;
    }

    public static String getSdkKey() {
        return sdkKey;
    }

    /** The SDK delivers an install attribution carrying this deep link to the listener set. */
    public static void attribute(String deeplink) {
        if (attributionListener != null) {
            attributionListener.onReceiveAttribution(new MyTrackerAttribution(deeplink));
        }
    }
}
