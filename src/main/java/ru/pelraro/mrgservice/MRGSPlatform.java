/*
 * Lists the supported store platforms, each with a display name and a billing name, and resolves
 * either name back to its constant.
 */
package ru.pelraro.mrgservice;


public enum MRGSPlatform {
    AMAZON("Amazon", "amazon"),
    ANDROID("Android", "google"),
    HUAWEI("Huawei", "huawei"),
    SAMSUNG("Samsung", "samsung"),
    FACEBOOK_CLOUD("FacebookCloud", "facebook-cloud");
    
    public final String billingName;
    public final String platformName;

    MRGSPlatform(String str, String str2) {
        this.platformName = str;
        this.billingName = str2;
    }

    /**
     * Matching is exact and case-sensitive on either name, so "Android" and "google" both give
     * ANDROID; null or unknown text falls through to IllegalArgumentException.
     */
    public static MRGSPlatform from(String str) {
        for (MRGSPlatform mRGSPlatform : values()) {
            if (mRGSPlatform.platformName.equals(str) || mRGSPlatform.billingName.equals(str)) {
                return mRGSPlatform;
            }
        }
        throw new IllegalArgumentException("Unknown platform/billing name: " + str);
    }
}
