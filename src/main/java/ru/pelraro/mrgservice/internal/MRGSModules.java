package ru.pelraro.mrgservice.internal;

/**
 * Each constant pairs a package path with a module class name. Several entries share the package
 * ru.pelraro.mrgservice, so only the pair identifies a module. Renaming either part means updating
 * the entry.
 */
public enum MRGSModules {
    MY_TRACKER("ru.pelraro.mrgservice.internal.my.tracker", "MRGSMyTrackerModule"),
    BILLING("ru.pelraro.mrgservice.billing", "MRGSBillingModule"),
    BILLING_VK_PAY("ru.pelraro.mrgservice.billing.vkpay.internal", "MRGSVkPayModule"),
    NOTIFICATIONS("ru.pelraro.mrgservice", "MRGSNotificationsModule"),
    GDPR("ru.pelraro.mrgservice.gdpr.internal", "MRGSGDPRModule"),
    MY_GAMES_SUPPORT("ru.pelraro.mrgservice", "MRGSSupportModule"),
    ANALYTICS("ru.pelraro.mrgservice.analytics.internal", "MRGSAnalyticsModule"),
    FIREBASE("ru.pelraro.mrgservice.firebase.internal", "MRGSFirebaseModule"),
    ADVERTISING("ru.pelraro.mrgservice.advertising.internal", "MRGSAdvertisingModule"),
    GAME_CENTER("ru.pelraro.mrgservice", "MRGSGameCenterModule"),
    AUTHENTICATION("ru.pelraro.mrgservice.authentication.internal", "MRGSAuthenticationModule"),
    AUTHENTICATION_VKID("ru.pelraro.mrgservice.authentication.vkid.internal", "MRGSAuthenticationVKIdModule"),
    REC_SYS("ru.pelraro.mrgservice.recsys.internal", "MRGSRecommendationsModule"),
    SHOWCASE("ru.pelraro.mrgservice.showcase.internal", "MRGSShowcaseModule");

    public final String path;
    public final String moduleName;

    MRGSModules(String path, String moduleName) {
        this.path = path;
        this.moduleName = moduleName;
    }
}
