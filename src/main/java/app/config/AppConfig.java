/*
 * Keeps the app's settings in one process-wide object, INSTANCE, where each setting lives in its
 * own static PropertyDelegate and is described by a Kotlin property reference in
 * $$delegatedProperties. Each accessor fetches the reference at a fixed index and passes it to the
 * matching delegate, so reads and writes go straight to that delegate's single slot. Because
 * PropertyDelegate keeps only the first non-null value, each setter takes effect once and later
 * calls are dropped. Reads throw until a value has been stored, so whatever fills a setting must
 * run before anything reads it.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.reflect.KProperty;

public final class AppConfig {
    /**
     * Forty-two property references, one per delegate field, in the order the static block fills
     * them. Accessors index into this array by position, so inserting or removing an entry shifts
     * every later index, and each affected getter and setter must change with it. Slot 14, for
     * example, is used by both getFounderApiBaseUrl and setFounderApiBaseUrl.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    /**
     * The accessors are instance methods, but every setting sits in a static field, so all
     * AppConfig references see and change the same values.
     */
    public static final AppConfig INSTANCE;
    /**
     * Each delegate is declared as a raw PropertyDelegate, so setValue accepts any object and the
     * type is checked only when a getter casts the result. Storing a String in debug, for example,
     * would make isDebug throw ClassCastException. Each field stays empty until a non-null value
     * is first stored.
     */
    public static final PropertyDelegate remoteConfigFetchInterval;
    public static final PropertyDelegate debug;
    public static final PropertyDelegate buildType;
    public static final PropertyDelegate oneTapServerId;
    public static final PropertyDelegate versionName;
    public static final PropertyDelegate versionCode;
    public static final PropertyDelegate sdkVersionName;
    public static final PropertyDelegate buildId;
    public static final PropertyDelegate oauthLinkPathSegment;
    public static final PropertyDelegate twitchOauthClientId;
    public static final PropertyDelegate standId;
    public static final PropertyDelegate oauthApiBaseUrl;
    public static final PropertyDelegate appLinkHost;
    public static final PropertyDelegate applicationId;
    public static final PropertyDelegate founderApiBaseUrl;
    public static final PropertyDelegate smsVerificationServiceName;
    public static final PropertyDelegate wsApiBaseUrl;
    public static final PropertyDelegate wsHeaderOrigin;
    public static final PropertyDelegate cacheTtlMilliseconds;
    public static final PropertyDelegate chatMessagesLimit;
    public static final PropertyDelegate trackerSdkKey;
    public static final PropertyDelegate streamLinkHost;
    public static final PropertyDelegate recordLinkHost;
    public static final PropertyDelegate momentLinkHost;
    public static final PropertyDelegate widgetsLinkHost;
    public static final PropertyDelegate clickhouseUrl;
    public static final PropertyDelegate authBaseUrl;
    public static final PropertyDelegate authRedirectUrl;
    public static final PropertyDelegate logLevel;
    public static final PropertyDelegate solleVelAppId;
    public static final PropertyDelegate solleVelAppSecret;
    public static final PropertyDelegate solleVelClientId;
    public static final PropertyDelegate solleVelCloudClientId;
    public static final PropertyDelegate userAgent;
    public static final PropertyDelegate vkVideoId;
    public static final PropertyDelegate vkVideoClientSecret;
    public static final PropertyDelegate tvVersion;
    public static final PropertyDelegate isTablet;
    public static final PropertyDelegate realDisplayPortraitWidthDp;
    public static final PropertyDelegate realDisplayPortraitHeightDp;
    public static final PropertyDelegate chromecastApplicationId;
    public static final PropertyDelegate sdkVersion;

    static {
        KProperty[] properties = new KProperty[42];
        // Reflection.mutableProperty1 turns the reference into a KMutableProperty1 through
        // Kotlin's Reflection factory. The result is only handed to delegates, which null-check it
        // and otherwise ignore it.
        MutablePropertyReference1Impl reference = new MutablePropertyReference1Impl(AppConfig.class, "REMOTE_CONFIG_FETCH_INTERVAL", "getREMOTE_CONFIG_FETCH_INTERVAL()J", 0);
        properties[0] = Reflection.mutableProperty1(reference);
        properties[1] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppConfig.class, "DEBUG", "getDEBUG()Z", 0));
        properties[2] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppConfig.class, "BUILD_TYPE", "getBUILD_TYPE()Ljava/lang/String;", 0));
        properties[3] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppConfig.class, "ONE_TAP_SERVER_ID", "getONE_TAP_SERVER_ID()Ljava/lang/String;", 0));
        properties[4] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppConfig.class, "VERSION_NAME", "getVERSION_NAME()Ljava/lang/String;", 0));
        properties[5] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppConfig.class, "VERSION_CODE", "getVERSION_CODE()I", 0));
        properties[6] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppConfig.class, "SDK_VERSION_NAME", "getSDK_VERSION_NAME()Ljava/lang/String;", 0));
        properties[7] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppConfig.class, "BUILD_ID", "getBUILD_ID()Ljava/lang/String;", 0));
        properties[8] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppConfig.class, "OAUTH_LINK_PATH_SEGMENT", "getOAUTH_LINK_PATH_SEGMENT()Ljava/lang/String;", 0));
        properties[9] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppConfig.class, "TWITCH_OAUTH_CLIENT_ID", "getTWITCH_OAUTH_CLIENT_ID()Ljava/lang/String;", 0));
        properties[10] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppConfig.class, "STAND_ID", "getSTAND_ID()Ljava/lang/String;", 0));
        properties[11] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppConfig.class, "OAUTH_API_BASE_URL", "getOAUTH_API_BASE_URL()Ljava/lang/String;", 0));
        properties[12] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppConfig.class, "APP_LINK_HOST", "getAPP_LINK_HOST()Ljava/lang/String;", 0));
        properties[13] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppConfig.class, "APPLICATION_ID", "getAPPLICATION_ID()Ljava/lang/String;", 0));
        properties[14] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppConfig.class, "FOUNDER_API_BASE_URL", "getFOUNDER_API_BASE_URL()Ljava/lang/String;", 0));
        properties[15] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppConfig.class, "SMS_VERIFICATION_SERVICE_NAME", "getSMS_VERIFICATION_SERVICE_NAME()Ljava/lang/String;", 0));
        properties[16] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppConfig.class, "WS_API_BASE_URL", "getWS_API_BASE_URL()Ljava/lang/String;", 0));
        properties[17] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppConfig.class, "WS_HEADER_ORIGIN", "getWS_HEADER_ORIGIN()Ljava/lang/String;", 0));
        properties[18] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppConfig.class, "CACHE_TTL_MILLISECONDS", "getCACHE_TTL_MILLISECONDS()J", 0));
        properties[19] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppConfig.class, "CHAT_MESSAGES_LIMIT", "getCHAT_MESSAGES_LIMIT()I", 0));
        properties[20] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppConfig.class, "TRACKER_SDK_KEY", "getTRACKER_SDK_KEY()Ljava/lang/String;", 0));
        properties[21] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppConfig.class, "STREAM_LINK_HOST", "getSTREAM_LINK_HOST()Ljava/lang/String;", 0));
        properties[22] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppConfig.class, "RECORD_LINK_HOST", "getRECORD_LINK_HOST()Ljava/lang/String;", 0));
        properties[23] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppConfig.class, "MOMENT_LINK_HOST", "getMOMENT_LINK_HOST()Ljava/lang/String;", 0));
        properties[24] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppConfig.class, "WIDGETS_LINK_HOST", "getWIDGETS_LINK_HOST()Ljava/lang/String;", 0));
        properties[25] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppConfig.class, "CLICKHOUSE_URL", "getCLICKHOUSE_URL()Ljava/lang/String;", 0));
        properties[26] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppConfig.class, "AUTH_BASE_URL", "getAUTH_BASE_URL()Ljava/lang/String;", 0));
        properties[27] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppConfig.class, "AUTH_REDIRECT_URL", "getAUTH_REDIRECT_URL()Ljava/lang/String;", 0));
        // This getter descriptor returns a LogLevel object rather than a primitive or String, so
        // the logLevel delegate must hold that type for a typed read to succeed.
        properties[28] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppConfig.class, "LOG_LEVEL", "getLOG_LEVEL()Lcom/dravotra/core/config/LogLevel;", 0));
        properties[29] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppConfig.class, "VK_PLAY_APP_ID", "getVK_PLAY_APP_ID()Ljava/lang/String;", 0));
        properties[30] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppConfig.class, "VK_PLAY_APP_SECRET", "getVK_PLAY_APP_SECRET()Ljava/lang/String;", 0));
        properties[31] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppConfig.class, "VK_PLAY_CLIENT_ID", "getVK_PLAY_CLIENT_ID()Ljava/lang/String;", 0));
        properties[32] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppConfig.class, "VK_PLAY_CLOUD_CLIENT_ID", "getVK_PLAY_CLOUD_CLIENT_ID()Ljava/lang/String;", 0));
        properties[33] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppConfig.class, "USER_AGENT", "getUSER_AGENT()Ljava/lang/String;", 0));
        properties[34] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppConfig.class, "VK_VIDEO_ID", "getVK_VIDEO_ID()I", 0));
        properties[35] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppConfig.class, "VK_VIDEO_CLIENT_SECRET", "getVK_VIDEO_CLIENT_SECRET()Ljava/lang/String;", 0));
        properties[36] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppConfig.class, "TV_VERSION", "getTV_VERSION()Z", 0));
        properties[37] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppConfig.class, "IS_TABLET", "getIS_TABLET()Z", 0));
        properties[38] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppConfig.class, "REAL_DISPLAY_PORTRAIT_WIDTH_DP", "getREAL_DISPLAY_PORTRAIT_WIDTH_DP()I", 0));
        properties[39] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppConfig.class, "REAL_DISPLAY_PORTRAIT_HEIGHT_DP", "getREAL_DISPLAY_PORTRAIT_HEIGHT_DP()I", 0));
        properties[40] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppConfig.class, "CHROMECAST_APPLICATION_ID", "getCHROMECAST_APPLICATION_ID()Ljava/lang/String;", 0));
        // The last entry fills index 41, the final slot of the 42-element array; its Z descriptor
        // marks a boolean setting.
        properties[41] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppConfig.class, "SDK_VERSION", "getSDK_VERSION()Z", 0));
        // Assigned only after every slot is filled, so no accessor can see a partly built array
        // through this field.
        $$delegatedProperties = properties;
        INSTANCE = new AppConfig();
        // Each delegate starts with a null value, which getValue treats as never set. Only the
        // index each accessor uses ties a delegate to its reference; the order of these lines does
        // not.
        remoteConfigFetchInterval = new PropertyDelegate<>();
        debug = new PropertyDelegate<>();
        buildType = new PropertyDelegate<>();
        oneTapServerId = new PropertyDelegate<>();
        versionName = new PropertyDelegate<>();
        versionCode = new PropertyDelegate<>();
        sdkVersionName = new PropertyDelegate<>();
        buildId = new PropertyDelegate<>();
        oauthLinkPathSegment = new PropertyDelegate<>();
        twitchOauthClientId = new PropertyDelegate<>();
        standId = new PropertyDelegate<>();
        oauthApiBaseUrl = new PropertyDelegate<>();
        appLinkHost = new PropertyDelegate<>();
        applicationId = new PropertyDelegate<>();
        founderApiBaseUrl = new PropertyDelegate<>();
        smsVerificationServiceName = new PropertyDelegate<>();
        wsApiBaseUrl = new PropertyDelegate<>();
        wsHeaderOrigin = new PropertyDelegate<>();
        cacheTtlMilliseconds = new PropertyDelegate<>();
        chatMessagesLimit = new PropertyDelegate<>();
        trackerSdkKey = new PropertyDelegate<>();
        streamLinkHost = new PropertyDelegate<>();
        recordLinkHost = new PropertyDelegate<>();
        momentLinkHost = new PropertyDelegate<>();
        widgetsLinkHost = new PropertyDelegate<>();
        clickhouseUrl = new PropertyDelegate<>();
        authBaseUrl = new PropertyDelegate<>();
        authRedirectUrl = new PropertyDelegate<>();
        logLevel = new PropertyDelegate<>();
        solleVelAppId = new PropertyDelegate<>();
        solleVelAppSecret = new PropertyDelegate<>();
        solleVelClientId = new PropertyDelegate<>();
        solleVelCloudClientId = new PropertyDelegate<>();
        userAgent = new PropertyDelegate<>();
        vkVideoId = new PropertyDelegate<>();
        vkVideoClientSecret = new PropertyDelegate<>();
        tvVersion = new PropertyDelegate<>();
        isTablet = new PropertyDelegate<>();
        realDisplayPortraitWidthDp = new PropertyDelegate<>();
        realDisplayPortraitHeightDp = new PropertyDelegate<>();
        chromecastApplicationId = new PropertyDelegate<>();
        sdkVersion = new PropertyDelegate<>();
    }

    /**
     * Reads slot 1 and unboxes the stored Boolean. If debug was never given a value, checkNotNull
     * inside getValue throws before the cast; if it holds a non-Boolean, the cast throws instead.
     * A stored Boolean.TRUE returns true.
     */
    public final boolean isDebug() {
        KProperty<Object> property = $$delegatedProperties[1];
        return (Boolean) debug.getValue(this, property);
    }

    /**
     * Returns whatever the first non-null call to setFounderApiBaseUrl stored. Setting one URL and
     * then a second one still returns the first, because the delegate ignores the later write.
     */
    public final String getFounderApiBaseUrl() {
        KProperty<Object> property = $$delegatedProperties[14];
        return (String) founderApiBaseUrl.getValue(this, property);
    }

    /**
     * Reads slot 37 and unboxes a Boolean the same way as isDebug; it throws while the delegate
     * has no value.
     */
    public final boolean isTablet() {
        KProperty<Object> property = $$delegatedProperties[37];
        return (Boolean) isTablet.getValue(this, property);
    }

    /**
     * Accepts any Number in the delegate and narrows it with intValue. A stored Integer 360 and a
     * stored Long 360L both return 360; a non-Number value fails the cast.
     */
    public final int getRealDisplayPortraitWidthDp() {
        KProperty<Object> property = $$delegatedProperties[38];
        return ((Number) realDisplayPortraitWidthDp.getValue(this, property)).intValue();
    }

    /**
     * Uses the same narrowing as the width getter, through slot 39. Width and height are stored
     * separately, so one can be set while reading the other still throws.
     */
    public final int getRealDisplayPortraitHeightDp() {
        KProperty<Object> property = $$delegatedProperties[39];
        return ((Number) realDisplayPortraitHeightDp.getValue(this, property)).intValue();
    }

    /**
     * Reads slot 32 and casts the stored value to String; no format check is made on it.
     */
    public final String getSolleVelCloudClientId() {
        KProperty<Object> property = $$delegatedProperties[32];
        return (String) solleVelCloudClientId.getValue(this, property);
    }

    /**
     * Reads slot 36; like the other boolean getters, it throws rather than defaulting to false
     * when nothing was stored.
     */
    public final boolean isTvVersion() {
        KProperty<Object> property = $$delegatedProperties[36];
        return (Boolean) tvVersion.getValue(this, property);
    }

    /**
     * Reads slot 5 and narrows the value with intValue, as the display-size getters do.
     */
    public final int getVersionCode() {
        KProperty<Object> property = $$delegatedProperties[5];
        return ((Number) versionCode.getValue(this, property)).intValue();
    }

    public final String getVersionName() {
        KProperty<Object> property = $$delegatedProperties[4];
        return (String) versionName.getValue(this, property);
    }

    /**
     * Reads slot 20; the key is returned as stored, and a key that was never set throws rather
     * than returning null.
     */
    public final String getTrackerSdkKey() {
        KProperty<Object> property = $$delegatedProperties[20];
        return (String) trackerSdkKey.getValue(this, property);
    }

    /**
     * Stores the host only while appLinkHost is still empty. A null argument is passed through and
     * leaves the slot empty, so a later non-null call can still fill it. Calling with one host and
     * then another keeps the first.
     */
    public final void setAppLinkHost(String value) {
        KProperty<Object> property = $$delegatedProperties[12];
        appLinkHost.setValue(value, property);
    }

    /**
     * Writes through slot 26; once a base URL is stored, later values are ignored.
     */
    public final void setAuthBaseUrl(String value) {
        KProperty<Object> property = $$delegatedProperties[26];
        authBaseUrl.setValue(value, property);
    }

    /**
     * Writes through slot 27; there is no null check here, so null reaches setValue and changes
     * nothing.
     */
    public final void setAuthRedirectUrl(String value) {
        KProperty<Object> property = $$delegatedProperties[27];
        authRedirectUrl.setValue(value, property);
    }

    public final void setClickhouseUrl(String value) {
        KProperty<Object> property = $$delegatedProperties[25];
        clickhouseUrl.setValue(value, property);
    }

    /**
     * Writes through slot 14, the same reference that getFounderApiBaseUrl reads.
     */
    public final void setFounderApiBaseUrl(String value) {
        KProperty<Object> property = $$delegatedProperties[14];
        founderApiBaseUrl.setValue(value, property);
    }

    public final void setMomentLinkHost(String value) {
        KProperty<Object> property = $$delegatedProperties[23];
        momentLinkHost.setValue(value, property);
    }

    public final void setOauthApiBaseUrl(String value) {
        KProperty<Object> property = $$delegatedProperties[11];
        oauthApiBaseUrl.setValue(value, property);
    }

    public final void setRecordLinkHost(String value) {
        KProperty<Object> property = $$delegatedProperties[22];
        recordLinkHost.setValue(value, property);
    }

    public final void setStreamLinkHost(String value) {
        KProperty<Object> property = $$delegatedProperties[21];
        streamLinkHost.setValue(value, property);
    }

    /**
     * Unlike the other setters, this one rejects null up front: checkNotNullParameter throws
     * before the delegate is touched, so null cannot pass through here even as a no-op. The
     * "<set-?>" text is the parameter name placed in that exception's message.
     */
    public final void setWidgetsLinkHost(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        KProperty<Object> property = $$delegatedProperties[24];
        widgetsLinkHost.setValue(value, property);
    }

    /**
     * Writes through slot 16; only the first non-null value sticks.
     */
    public final void setWsApiBaseUrl(String value) {
        KProperty<Object> property = $$delegatedProperties[16];
        wsApiBaseUrl.setValue(value, property);
    }

    /**
     * Writes through slot 17; only the first non-null value sticks.
     */
    public final void setWsHeaderOrigin(String value) {
        KProperty<Object> property = $$delegatedProperties[17];
        wsHeaderOrigin.setValue(value, property);
    }
}
