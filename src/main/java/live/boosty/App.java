/*
 * Starts the application in order inside onCreate. Platform facts and settings are first written
 * into the AppConfig slots. The superclass then builds the component, which fills the injected
 * fields. Each app delegate then runs and, outside the TV build, each activity delegate is
 * registered. Settings are matched by position across three parallel tables (names, slots and a
 * one-letter type code), and the same position picks the property handed to the slot. WorkManager
 * gets its configuration from the injected worker factory.
 */
package live.boosty;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.work.Configuration;

import com.dravotra.core.config.LogLevel;

import java.util.Set;

import app.config.AppConfig;
import app.config.PropertyDelegate;
import app.di4.ComponentApplication;
import app.lifecycle.AppDelegate;
import app.work.WorkerFactoryMap;

/**
 * The application. Fills AppConfig before anything reads it, then lets ComponentApplication build
 * the component, which injects the delegates and the worker factory, and runs the delegates.
 * <p>
 * The hosts, client ids and limits are settings: each is read by its AppConfig name (for example
 * FOUNDER_API_BASE_URL) from a system property, or else from the application's meta-data. A slot
 * whose setting is absent stays empty, and reading it throws.
 */
public final class App extends ComponentApplication implements Configuration.Provider {

    /**
     * Filled by injection during super.onCreate; onCreate loops over it right after that call, so
     * it has to be set by then.
     */
    public Set<AppDelegate> appDelegates;

    public Set<Application.ActivityLifecycleCallbacks> activityDelegates;

    /**
     * Read each time WorkManager asks for its configuration, so workers are created through this
     * factory.
     */
    public WorkerFactoryMap workerFactory;

    @Override
    public void onCreate() {
        // Has to stay before super.onCreate: the component built there may read AppConfig, and
        // reading an unfilled slot throws.
        fillAppConfig();
        super.onCreate();
        for (AppDelegate delegate : appDelegates) {
            delegate.onAppCreate();
        }
        // The TV activity registers the component's activity callbacks itself; on the phone the app does.
        if (!AppConfig.INSTANCE.isTvVersion()) {
            for (ActivityLifecycleCallbacks callbacks : activityDelegates) {
                registerActivityLifecycleCallbacks(callbacks);
            }
        }
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().setWorkerFactory(workerFactory).build();
    }

    private void fillAppConfig() {
        ApplicationInfo info = getApplicationInfo();
        Bundle metaData;
        PackageInfo packageInfo;
        try {
            PackageManager packageManager = getPackageManager();
            // GET_META_DATA is what fills metaData; it can still be null when the manifest
            // declares none, and the loop below checks for that.
            metaData = packageManager.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup of the app's own package stops start-up with an unchecked exception
            // instead of being handled.
            throw new IllegalStateException(e);
        }
        set(AppConfig.debug, 1, (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        set(AppConfig.versionName, 4, packageInfo.versionName);
        set(AppConfig.versionCode, 5, packageInfo.versionCode);
        set(AppConfig.applicationId, 13, getPackageName());
        set(AppConfig.tvVersion, 36, getPackageManager().hasSystemFeature(PackageManager.FEATURE_LEANBACK));
        // Pixels divided by density give dp. For example, 1080 x 2400 px at density 2.625 round to
        // 411 x 914 dp. min and max then store 411 as the width and 914 as the height, whichever
        // way the device is held.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int width = Math.round(metrics.widthPixels / metrics.density);
        int height = Math.round(metrics.heightPixels / metrics.density);
        set(AppConfig.realDisplayPortraitWidthDp, 38, Math.min(width, height));
        set(AppConfig.realDisplayPortraitHeightDp, 39, Math.max(width, height));

        // names, slots and types are read at the same index, and set also uses that index to pick
        // AppConfig's delegated property, so a new entry has to go in the same place in all of
        // them. For example, index 0 is REMOTE_CONFIG_FETCH_INTERVAL, the
        // remoteConfigFetchInterval slot, type J, parsed as a long.
        String[] names = {
                "REMOTE_CONFIG_FETCH_INTERVAL", "DEBUG", "BUILD_TYPE", "ONE_TAP_SERVER_ID", "VERSION_NAME",
                "VERSION_CODE", "SDK_VERSION_NAME", "BUILD_ID", "OAUTH_LINK_PATH_SEGMENT", "TWITCH_OAUTH_CLIENT_ID",
                "STAND_ID", "OAUTH_API_BASE_URL", "APP_LINK_HOST", "APPLICATION_ID", "FOUNDER_API_BASE_URL",
                "SMS_VERIFICATION_SERVICE_NAME", "WS_API_BASE_URL", "WS_HEADER_ORIGIN", "CACHE_TTL_MILLISECONDS",
                "CHAT_MESSAGES_LIMIT", "TRACKER_SDK_KEY", "STREAM_LINK_HOST", "RECORD_LINK_HOST", "MOMENT_LINK_HOST",
                "WIDGETS_LINK_HOST", "CLICKHOUSE_URL", "AUTH_BASE_URL", "AUTH_REDIRECT_URL", "LOG_LEVEL",
                "VK_PLAY_APP_ID", "VK_PLAY_APP_SECRET", "VK_PLAY_CLIENT_ID", "VK_PLAY_CLOUD_CLIENT_ID", "USER_AGENT",
                "VK_VIDEO_ID", "VK_VIDEO_CLIENT_SECRET", "TV_VERSION", "IS_TABLET", "REAL_DISPLAY_PORTRAIT_WIDTH_DP",
                "REAL_DISPLAY_PORTRAIT_HEIGHT_DP", "CHROMECAST_APPLICATION_ID", "SDK_VERSION"};
        PropertyDelegate[] slots = {
                AppConfig.remoteConfigFetchInterval, AppConfig.debug, AppConfig.buildType, AppConfig.oneTapServerId,
                AppConfig.versionName, AppConfig.versionCode, AppConfig.sdkVersionName, AppConfig.buildId,
                AppConfig.oauthLinkPathSegment, AppConfig.twitchOauthClientId, AppConfig.standId,
                AppConfig.oauthApiBaseUrl, AppConfig.appLinkHost, AppConfig.applicationId,
                AppConfig.founderApiBaseUrl, AppConfig.smsVerificationServiceName, AppConfig.wsApiBaseUrl,
                AppConfig.wsHeaderOrigin, AppConfig.cacheTtlMilliseconds, AppConfig.chatMessagesLimit,
                AppConfig.trackerSdkKey, AppConfig.streamLinkHost, AppConfig.recordLinkHost, AppConfig.momentLinkHost,
                AppConfig.widgetsLinkHost, AppConfig.clickhouseUrl, AppConfig.authBaseUrl, AppConfig.authRedirectUrl,
                AppConfig.logLevel, AppConfig.solleVelAppId, AppConfig.solleVelAppSecret, AppConfig.solleVelClientId,
                AppConfig.solleVelCloudClientId, AppConfig.userAgent, AppConfig.vkVideoId,
                AppConfig.vkVideoClientSecret, AppConfig.tvVersion, AppConfig.isTablet,
                AppConfig.realDisplayPortraitWidthDp, AppConfig.realDisplayPortraitHeightDp,
                AppConfig.chromecastApplicationId, AppConfig.sdkVersion};
        // The slot types, from the descriptors of AppConfig: J long, I int, Z boolean, L LogLevel,
        // S String.
        String types = "JZSSSISSSSSSSSSSSSJISSSSSSSSLSSSSSISZZIISZ";
        for (int index = 0; index < names.length; index++) {
            // For the same name, a system property takes precedence over manifest meta-data.
            String value = System.getProperty(names[index]);
            if (value == null && metaData != null && metaData.get(names[index]) != null) {
                // Meta-data can hold values that are not strings (an integer from the manifest
                // comes back as an Integer), so the value is turned into text here and parsed back
                // by type below.
                value = String.valueOf(metaData.get(names[index]));
            }
            // A name found in neither place leaves its slot unset.
            if (value != null) {
                set(slots[index], index, parse(types.charAt(index), value));
            }
        }
    }

    /**
     * Malformed text stops start-up: parseLong and parseInt throw NumberFormatException, and
     * valueOf throws IllegalArgumentException unless the text is exactly a LogLevel constant name.
     * parseBoolean never throws and gives true only for "true" in any letter case. S, and any
     * other letter, keeps the text as it is.
     */
    private static Object parse(char type, String value) {
        switch (type) {
            case 'J':
                return Long.parseLong(value);
            case 'I':
                return Integer.parseInt(value);
            case 'Z':
                return Boolean.parseBoolean(value);
            case 'L':
                return LogLevel.valueOf(value);
            default:
                return value;
        }
    }

    // A slot keeps its first value, so a platform value set above wins over a setting.
    private static void set(PropertyDelegate slot, int index, Object value) {
        // Hands the delegate the value together with AppConfig's delegated property at the same
        // index, which is why every caller passes the table index.
        slot.setValue(value, AppConfig.$$delegatedProperties[index]);
    }
}
