/*
 * Holds optional settings for several external SDKs, one nullable field per SDK, each typed by a
 * small nested params class. A null field means that SDK has no settings. copy() and the copy
 * constructor build a new holder in which each non-null field is replaced by a fresh nested object
 * whose own fields are copied one by one, so the copy and the source share no mutable params
 * object. toString lists only the non-null fields, each rendered through its nested class's own
 * toString.
 */
package ru.pelraro.mrgservice;

import util.HashUtils;

public final class MRGSExternalSDKParams {
    /**
     * All nine fields start null through the Java default; callers assign the ones they need
     * directly, since there are no setters.
     */
    public AmazonAuthParams amazonAuthParams;
    public AppsFlyerParams appsFlyerParams;
    public FacebookParams facebookParams;
    public GameCenterParams gameCenterParams;
    public GooglePlayGamesParams googlePlayGamesParams;
    public MyGamesAuthParams myGamesAuthParams;
    public MyTrackerParams2 myTrackerParams;
    public SamsungBillingParams samsungBillingParams;
    public VkontakteParams vkontakteParams;

    /**
     * Copies field by field, and a null source throws NullPointerException at the first read. Each
     * branch tests the source field for null first, so absent settings stay absent in the copy
     * instead of being created with defaults.
     */
    public MRGSExternalSDKParams(MRGSExternalSDKParams mRGSExternalSDKParams) {
        AmazonAuthParams amazonAuthParams2 = mRGSExternalSDKParams.amazonAuthParams;
        // AmazonAuthParams has no state, so a fresh instance is an exact copy; vkontakteParams
        // further down is handled the same way.
        if (amazonAuthParams2 != null) {
            amazonAuthParams2.getClass();
            this.amazonAuthParams = new AmazonAuthParams();
        }
        AppsFlyerParams appsFlyerParams2 = mRGSExternalSDKParams.appsFlyerParams;
        if (appsFlyerParams2 != null) {
            this.appsFlyerParams = new AppsFlyerParams(appsFlyerParams2);
        }
        FacebookParams facebookParams2 = mRGSExternalSDKParams.facebookParams;
        if (facebookParams2 != null) {
            this.facebookParams = new FacebookParams(facebookParams2);
        }
        GameCenterParams gameCenterParams2 = mRGSExternalSDKParams.gameCenterParams;
        if (gameCenterParams2 != null) {
            this.gameCenterParams = new GameCenterParams(gameCenterParams2);
        }
        GooglePlayGamesParams googlePlayGamesParams2 = mRGSExternalSDKParams.googlePlayGamesParams;
        if (googlePlayGamesParams2 != null) {
            this.googlePlayGamesParams = new GooglePlayGamesParams(googlePlayGamesParams2);
        }
        MyGamesAuthParams myGamesAuthParams2 = mRGSExternalSDKParams.myGamesAuthParams;
        if (myGamesAuthParams2 != null) {
            this.myGamesAuthParams = new MyGamesAuthParams(myGamesAuthParams2);
        }
        MyTrackerParams2 myTrackerParams2 = mRGSExternalSDKParams.myTrackerParams;
        if (myTrackerParams2 != null) {
            this.myTrackerParams = new MyTrackerParams2(myTrackerParams2);
        }
        SamsungBillingParams samsungBillingParams2 = mRGSExternalSDKParams.samsungBillingParams;
        if (samsungBillingParams2 != null) {
            this.samsungBillingParams = new SamsungBillingParams(samsungBillingParams2);
        }
        VkontakteParams vkontakteParams2 = mRGSExternalSDKParams.vkontakteParams;
        if (vkontakteParams2 != null) {
            vkontakteParams2.getClass();
            this.vkontakteParams = new VkontakteParams();
        }
    }

    public MRGSExternalSDKParams() {
    }

    /**
     * Gives the same result as the no-argument constructor: a holder with all nine fields null.
     */
    public static MRGSExternalSDKParams newInstance() {
        return new MRGSExternalSDKParams();
    }

    /**
     * The result can be changed without touching this object, nested params included, because the
     * copy constructor rebuilds each one and their fields hold only strings, enum constants and
     * booleans.
     */
    public MRGSExternalSDKParams copy() {
        return new MRGSExternalSDKParams(this);
    }

    /**
     * Starts with "MRGSExternalSDKParams{" and appends name=value for each non-null field in
     * declaration order; only amazonAuthParams is written without a leading comma. With every
     * field null the result is "MRGSExternalSDKParams{}".
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("MRGSExternalSDKParams{");
        AmazonAuthParams amazonAuthParams2 = this.amazonAuthParams;
        if (amazonAuthParams2 != null) {
            sb.append("amazonAuthParams=");
            sb.append(amazonAuthParams2);
        }
        AppsFlyerParams appsFlyerParams2 = this.appsFlyerParams;
        if (appsFlyerParams2 != null) {
            sb.append(", appsFlyerParams=");
            sb.append(appsFlyerParams2);
        }
        FacebookParams facebookParams2 = this.facebookParams;
        if (facebookParams2 != null) {
            sb.append(", facebookParams=");
            sb.append(facebookParams2);
        }
        GameCenterParams gameCenterParams2 = this.gameCenterParams;
        if (gameCenterParams2 != null) {
            sb.append(", gameCenterParams=");
            sb.append(gameCenterParams2);
        }
        GooglePlayGamesParams googlePlayGamesParams2 = this.googlePlayGamesParams;
        if (googlePlayGamesParams2 != null) {
            sb.append(", googlePlayGamesParams=");
            sb.append(googlePlayGamesParams2);
        }
        MyGamesAuthParams myGamesAuthParams2 = this.myGamesAuthParams;
        if (myGamesAuthParams2 != null) {
            sb.append(", myGamesAuthParams=");
            sb.append(myGamesAuthParams2);
        }
        MyTrackerParams2 myTrackerParams2 = this.myTrackerParams;
        if (myTrackerParams2 != null) {
            sb.append(", myTrackerParams=");
            sb.append(myTrackerParams2);
        }
        SamsungBillingParams samsungBillingParams2 = this.samsungBillingParams;
        if (samsungBillingParams2 != null) {
            sb.append(", samsungBillingParams=");
            sb.append(samsungBillingParams2);
        }
        VkontakteParams vkontakteParams2 = this.vkontakteParams;
        if (vkontakteParams2 != null) {
            sb.append(", vkontakteParams=");
            sb.append(vkontakteParams2);
        }
        sb.append('}');
        return sb.toString();
    }

    /**
     * Carries no fields, so a non-null vkontakteParams records only that this setting is present.
     */
    public static final class VkontakteParams {
        public final String toString() {
            return "VKontakteParams{}";
        }
    }

    /**
     * Wraps one OperationMode chosen at construction; the field is final, so a different mode
     * needs a new instance.
     */
    public static final class SamsungBillingParams {
        public final OperationMode operationMode;

        /**
         * Each mode pairs its constant with a modeName string, for example TEST_FAILURE with
         * "testFailure".
         */
        public enum OperationMode {
            TEST_FAILURE("testFailure"),
            PRODUCTION("production"),
            TEST("test");
            
            public final String modeName;

            OperationMode(String str) {
                this.modeName = str;
            }
        }

        public SamsungBillingParams(OperationMode operationMode2) {
            this.operationMode = operationMode2;
        }

        /**
         * Copying the enum reference is enough, since enum constants are shared single instances.
         */
        public SamsungBillingParams(SamsungBillingParams samsungBillingParams) {
            this.operationMode = samsungBillingParams.operationMode;
        }

        /**
         * The mode is appended through the enum's default toString, so it prints the constant name
         * such as TEST_FAILURE rather than modeName; a null mode prints null.
         */
        public final String toString() {
            return "SamsungBillingParams{operationMode=" + this.operationMode + "}";
        }
    }

    /**
     * appId is fixed at construction; of the three flags only isForwardMetricsEnabled starts true.
     */
    public static final class MyTrackerParams2 {
        public final String appId;
        public boolean isDebuggable = false;
        public boolean isForwardMetricsEnabled = true;
        public boolean isTrackingLocationEnabled = false;

        public MyTrackerParams2(String str) {
            this.appId = str;
        }

        /**
         * Copies all four fields, so the copy keeps any flags changed after the source was built.
         */
        public MyTrackerParams2(MyTrackerParams2 myTrackerParams2) {
            this.appId = myTrackerParams2.appId;
            this.isDebuggable = myTrackerParams2.isDebuggable;
            this.isTrackingLocationEnabled = myTrackerParams2.isTrackingLocationEnabled;
            this.isForwardMetricsEnabled = myTrackerParams2.isForwardMetricsEnabled;
        }

        /**
         * The label is MyTrackerParams without the trailing 2; with appId "a" and default flags it
         * gives MyTrackerParams{appId='a', isDebuggable=false, isTrackingLocationEnabled=false,
         * isForwardMetricsEnabled=true}.
         */
        public final String toString() {
            StringBuilder sb = new StringBuilder("MyTrackerParams{appId='");
            sb.append(this.appId);
            sb.append("', isDebuggable=");
            sb.append(this.isDebuggable);
            sb.append(", isTrackingLocationEnabled=");
            sb.append(this.isTrackingLocationEnabled);
            sb.append(", isForwardMetricsEnabled=");
            sb.append(this.isForwardMetricsEnabled);
            sb.append('}');
            return sb.toString();
        }
    }

    /**
     * clientId is fixed at construction. Both flags start false, isSolleVelModeEnabled through the
     * Java default.
     */
    public static final class MyGamesAuthParams {
        public final String clientId;
        public boolean isDevEnvironment = false;
        public boolean isSolleVelModeEnabled;

        public MyGamesAuthParams(String str) {
            this.clientId = str;
        }

        public MyGamesAuthParams(MyGamesAuthParams myGamesAuthParams) {
            this.clientId = myGamesAuthParams.clientId;
            this.isSolleVelModeEnabled = myGamesAuthParams.isSolleVelModeEnabled;
            this.isDevEnvironment = myGamesAuthParams.isDevEnvironment;
        }

        /**
         * A null clientId appears as 'null' inside the quotes, because StringBuilder.append writes
         * a null String as the text null.
         */
        public final String toString() {
            StringBuilder sb = new StringBuilder("MyGamesAuthParams{clientId='");
            sb.append(this.clientId);
            sb.append("', isSolleVelModeEnabled=");
            sb.append(this.isSolleVelModeEnabled);
            sb.append(", isDevEnvironment=");
            sb.append(this.isDevEnvironment);
            sb.append('}');
            return sb.toString();
        }
    }

    /**
     * clientId is fixed at construction; loginType defaults to TOKEN and signInOptions to
     * GAMES_SIGN_IN, and both stay public and reassignable.
     */
    public static final class GooglePlayGamesParams {
        public final String clientId;
        public LoginType loginType = LoginType.TOKEN;
        public SignInOptions signInOptions = SignInOptions.GAMES_SIGN_IN;

        public enum LoginType {
            TOKEN,
            SERVER_AUTH_CODE
        }

        public enum SignInOptions {
            SIGN_IN,
            GAMES_SIGN_IN
        }

        public GooglePlayGamesParams(String str) {
            this.clientId = str;
        }

        public GooglePlayGamesParams(GooglePlayGamesParams googlePlayGamesParams) {
            this.clientId = googlePlayGamesParams.clientId;
            this.loginType = googlePlayGamesParams.loginType;
            this.signInOptions = googlePlayGamesParams.signInOptions;
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("GooglePlayGamesParams{clientId='");
            sb.append(this.clientId);
            sb.append("', loginType=");
            sb.append(this.loginType);
            sb.append(", signInOptions=");
            sb.append(this.signInOptions);
            sb.append('}');
            return sb.toString();
        }
    }

    /**
     * Its one flag, isTestMode, starts false, and the no-argument constructor leaves it at that
     * default.
     */
    public static final class GameCenterParams {
        public boolean isTestMode = false;

        public GameCenterParams() {
        }

        public GameCenterParams(GameCenterParams gameCenterParams) {
            this.isTestMode = gameCenterParams.isTestMode;
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("GameCenterParams{isTestMode=");
            sb.append(this.isTestMode);
            sb.append('}');
            return sb.toString();
        }
    }

    /**
     * Holds only appId, fixed at construction, so copying it reduces to copying the string
     * reference.
     */
    public static final class FacebookParams {
        public final String appId;

        public FacebookParams(String str) {
            this.appId = str;
        }

        public FacebookParams(FacebookParams facebookParams) {
            this.appId = facebookParams.appId;
        }

        public final String toString() {
            return HashUtils.concat(new StringBuilder("FacebookParams{appId='"), this.appId, "'}");
        }
    }

    /**
     * devKey is fixed at construction; isForwardPaymentsEnabled starts true, the other two flags
     * false, and appInviteOneLink stays null until set.
     */
    public static final class AppsFlyerParams {
        public final String devKey;
        public boolean isDebuggable = false;
        public boolean isForwardMetricsEnabled = false;
        public boolean isForwardPaymentsEnabled = true;
        public String appInviteOneLink;

        public AppsFlyerParams(String str) {
            this.devKey = str;
        }

        /**
         * Copies all five fields, the optional link included.
         */
        public AppsFlyerParams(AppsFlyerParams appsFlyerParams) {
            this.devKey = appsFlyerParams.devKey;
            this.appInviteOneLink = appsFlyerParams.appInviteOneLink;
            this.isDebuggable = appsFlyerParams.isDebuggable;
            this.isForwardMetricsEnabled = appsFlyerParams.isForwardMetricsEnabled;
            this.isForwardPaymentsEnabled = appsFlyerParams.isForwardPaymentsEnabled;
        }

        /**
         * An unset appInviteOneLink prints as appInviteOneLink='null', since StringBuilder.append
         * writes a null String as the text null.
         */
        public final String toString() {
            StringBuilder sb = new StringBuilder("AppsFlyerParams{devKey='");
            sb.append(this.devKey);
            sb.append("', appInviteOneLink='");
            sb.append(this.appInviteOneLink);
            sb.append("', isDebuggable=");
            sb.append(this.isDebuggable);
            sb.append(", isForwardMetricsEnabled=");
            sb.append(this.isForwardMetricsEnabled);
            sb.append(", isForwardPaymentsEnabled=");
            sb.append(this.isForwardPaymentsEnabled);
            sb.append('}');
            return sb.toString();
        }
    }

    /**
     * Has no fields; as with VkontakteParams, a non-null instance only marks that these settings
     * are present.
     */
    public static final class AmazonAuthParams {
        public AmazonAuthParams() {
        }

        public final String toString() {
            return "AmazonAuthParams{}";
        }
    }
}
