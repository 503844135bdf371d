/*
 * Holds the service's start-up configuration: app id, app secret and platform, which are fixed,
 * plus mutable flags, push icon names, a UTM source and an optional billing substitution.
 * Instances come from init, which checks its arguments, from a JSON object, which is checked and
 * parsed key by key, or from copying another instance. toJson writes the same snake_case keys the
 * JSON constructor reads, with platform and billing substitution stored by name so they can be
 * read back.
 */
package ru.pelraro.mrgservice;

import live.boosty.presentation.dashboard.recentReleases.RecentReleasesKt;
import live.boosty.presentation.dashboard.recommended.ArgumentChecks;

import org.json.JSONException;
import org.json.JSONObject;

public final class MRGServiceParams {
    public final String appId;
    public final String appSecret;
    public BillingSubstitution billingSubstitution;
    public boolean crashReportEnabled;
    public boolean debuggable;
    public final MRGSPlatform platform;
    public String pushIcon;
    public String pushIconLarge;
    public boolean testDevice;
    public String utmSource;
    /**
     * Kept through JSON and copy round trips under use_my_games_billing_only, but toString does
     * not print it.
     */
    @Deprecated
    public boolean useMyGamesBillingOnly;

    /**
     * Does no argument checks itself; init applies them before calling here. The explicit defaults
     * repeat the Java field defaults.
     */
    public MRGServiceParams(String str, String str2, MRGSPlatform mRGSPlatform) {
        this.debuggable = false;
        this.testDevice = false;
        this.crashReportEnabled = false;
        this.pushIcon = null;
        this.pushIconLarge = null;
        this.useMyGamesBillingOnly = false;
        this.billingSubstitution = null;
        this.utmSource = null;
        this.appId = str;
        this.appSecret = str2;
        this.platform = mRGSPlatform;
    }

    /**
     * appId and appSecret pass through ArgumentChecks.checkNotEmpty before platform is tested, so
     * with a null platform the NullPointerException comes only after both strings pass.
     */
    public static MRGServiceParams init(String str, String str2, MRGSPlatform mRGSPlatform) {
        ArgumentChecks.checkNotEmpty(str, "MRGS appId cannot be null or empty");
        ArgumentChecks.checkNotEmpty(str2, "MRGS appSecret cannot be null or empty");
        if (mRGSPlatform != null) {
            return new MRGServiceParams(str, str2, mRGSPlatform);
        }
        throw new NullPointerException("MRGS platform cannot be null");
    }

    public final String getAppId() {
        return this.appId;
    }

    public final String getAppSecret() {
        return this.appSecret;
    }

    public final BillingSubstitution getBillingSubstitution() {
        return this.billingSubstitution;
    }

    public final MRGSPlatform getPlatform() {
        return this.platform;
    }

    public final String getPushIcon() {
        return this.pushIcon;
    }

    public final String getPushIconLarge() {
        return this.pushIconLarge;
    }

    public final String getUtmSource() {
        return this.utmSource;
    }

    public final boolean isCrashReportEnabled() {
        return this.crashReportEnabled;
    }

    public final boolean isDebuggable() {
        return this.debuggable;
    }

    public final boolean isTestDevice() {
        return this.testDevice;
    }

    /**
     * Passing null clears the substitution; toJson then writes no substitution_billing key.
     */
    public final void setBillingSubstitution(BillingSubstitution billingSubstitution2) {
        this.billingSubstitution = billingSubstitution2;
    }

    public final void setCrashReportEnabled(boolean z) {
        this.crashReportEnabled = z;
    }

    public final void setDebuggable(boolean z) {
        this.debuggable = z;
    }

    public final void setPushIcon(String str) {
        this.pushIcon = str;
    }

    public final void setPushIconLarge(String str) {
        this.pushIconLarge = str;
    }

    public final void setTestDevice(boolean z) {
        this.testDevice = z;
    }

    @Deprecated
    public final void setUseMyGamesBillingOnly(boolean z) {
        this.useMyGamesBillingOnly = z;
    }

    public final void setUtmSource(String str) {
        this.utmSource = str;
    }

    @Deprecated
    public final boolean shouldUseMyGamesBillingOnly() {
        return this.useMyGamesBillingOnly;
    }

    /**
     * Optional strings and billingSubstitution appear only when non-null, each quoted;
     * billingSubstitution prints its billingName under the key substitutionBilling, so VK_PAY
     * gives substitutionBilling='vk-pay'.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("MRGServiceParams{appId='");
        sb.append(this.appId);
        sb.append("', appSecret='");
        sb.append(this.appSecret);
        sb.append("', platform=");
        sb.append(this.platform);
        sb.append(", isDebuggable=");
        sb.append(this.debuggable);
        sb.append(", isTestDevice=");
        sb.append(this.testDevice);
        sb.append(", isCrashReportEnabled=");
        sb.append(this.crashReportEnabled);
        if (this.pushIcon != null) {
            sb.append(", pushIcon='");
            sb.append(this.pushIcon);
            sb.append('\'');
        }
        if (this.pushIconLarge != null) {
            sb.append(", pushIconLarge='");
            sb.append(this.pushIconLarge);
            sb.append('\'');
        }
        if (this.utmSource != null) {
            sb.append(", utmSource='");
            sb.append(this.utmSource);
            sb.append('\'');
        }
        if (this.billingSubstitution != null) {
            sb.append(", substitutionBilling='");
            sb.append(this.billingSubstitution.billingName);
            sb.append('\'');
        }
        sb.append('}');
        return sb.toString();
    }

    /**
     * Each constant carries the billingName used as the substitution_billing JSON value and in
     * toString.
     */
    public enum BillingSubstitution {
        MY_GAME("my-games"),
        VK_PAY("vk-pay");
        
        public final String billingName;

        BillingSubstitution(String str) {
            this.billingName = str;
        }
    }

    /**
     * Defaults are set first so every field has a known value before parsing; a
     * substitution_billing value that matches no constant then leaves billingSubstitution null.
     */
    public MRGServiceParams(JSONObject jSONObject) throws JSONException {
        this.debuggable = false;
        this.testDevice = false;
        this.crashReportEnabled = false;
        this.pushIcon = null;
        this.pushIconLarge = null;
        this.useMyGamesBillingOnly = false;
        this.billingSubstitution = null;
        this.utmSource = null;
        // app_id, app_secret and platform are checked in that order, and the first failure ends
        // construction with a JSONException, which also satisfies the final-field rules on that
        // path.
        this.appId = jSONObject.optString("app_id");
        if (!RecentReleasesKt.isNullOrEmpty(this.appId)) {
            this.appSecret = jSONObject.optString("app_secret");
            if (!RecentReleasesKt.isNullOrEmpty(this.appSecret)) {
                try {
                    // A missing platform key reads as the empty string, which matches no constant;
                    // the resulting IllegalArgumentException is rethrown as a JSONException naming
                    // the raw value.
                    this.platform = MRGSPlatform.from(jSONObject.optString("platform"));
                } catch (IllegalArgumentException unused) {
                    throw new JSONException("Invalid MRGS platform: " + jSONObject.optString("platform"));
                }
                this.debuggable = jSONObject.optBoolean("is_debuggable", false);
                this.testDevice = jSONObject.optBoolean("is_test_device", false);
                this.crashReportEnabled = jSONObject.optBoolean("is_crash_report_enabled", false);
                // optString returns an empty string for an absent key, so after parsing pushIcon,
                // pushIconLarge and utmSource are never null, and toString then prints them, for
                // example pushIcon=''.
                this.pushIcon = jSONObject.optString("push_icon");
                this.pushIconLarge = jSONObject.optString("push_icon_large");
                this.useMyGamesBillingOnly = jSONObject.optBoolean("use_my_games_billing_only", false);
                String optString = jSONObject.optString("substitution_billing");
                if (RecentReleasesKt.isNotEmpty(optString)) {
                    // A linear scan compares billingName exactly: "vk-pay" selects VK_PAY, while
                    // any unlisted text leaves the field null without an error.
                    int length = BillingSubstitution.values().length;
                    for (int i = 0; i < length; i++) {
                        BillingSubstitution billingSubstitution2 = BillingSubstitution.values()[i];
                        if (billingSubstitution2.billingName.equals(optString)) {
                            this.billingSubstitution = billingSubstitution2;
                            break;
                        }
                    }
                }
                this.utmSource = jSONObject.optString("utm_source");
            } else {
                throw new JSONException("App secret cannot be null or empty.");
            }
        } else {
            throw new JSONException("App id cannot be null or empty.");
        }
    }

    /**
     * Copies every field; the strings and enum constants are immutable, so sharing them leaves the
     * copy independent of the source.
     */
    public MRGServiceParams(MRGServiceParams mRGServiceParams) {
        this.debuggable = false;
        this.testDevice = false;
        this.crashReportEnabled = false;
        this.pushIcon = null;
        this.pushIconLarge = null;
        this.useMyGamesBillingOnly = false;
        this.billingSubstitution = null;
        this.utmSource = null;
        this.appId = mRGServiceParams.appId;
        this.appSecret = mRGServiceParams.appSecret;
        this.platform = mRGServiceParams.platform;
        this.debuggable = mRGServiceParams.debuggable;
        this.testDevice = mRGServiceParams.testDevice;
        this.crashReportEnabled = mRGServiceParams.crashReportEnabled;
        this.pushIcon = mRGServiceParams.pushIcon;
        this.pushIconLarge = mRGServiceParams.pushIconLarge;
        this.useMyGamesBillingOnly = mRGServiceParams.useMyGamesBillingOnly;
        this.billingSubstitution = mRGServiceParams.billingSubstitution;
        this.utmSource = mRGServiceParams.utmSource;
    }

    /**
     * Behaves exactly like the JSON constructor, including its JSONException on a bad id, secret
     * or platform.
     */
    public static MRGServiceParams from(JSONObject jSONObject) throws JSONException {
        return new MRGServiceParams(jSONObject);
    }

    public final MRGServiceParams copy() {
        return new MRGServiceParams(this);
    }

    /**
     * putOpt skips null values, so an unset pushIcon, pushIconLarge, utmSource or
     * billingSubstitution produces no key at all, and the JSON constructor reads the strings back
     * as empty strings and the substitution as null. platform is written as its platformName, such
     * as "Android", which MRGSPlatform.from accepts on reading.
     */
    public final JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.putOpt("app_id", this.appId);
        jSONObject.putOpt("app_secret", this.appSecret);
        jSONObject.putOpt("platform", this.platform.platformName);
        jSONObject.putOpt("is_debuggable", Boolean.valueOf(this.debuggable));
        jSONObject.putOpt("is_test_device", Boolean.valueOf(this.testDevice));
        jSONObject.putOpt("is_crash_report_enabled", Boolean.valueOf(this.crashReportEnabled));
        jSONObject.putOpt("push_icon", this.pushIcon);
        jSONObject.putOpt("push_icon_large", this.pushIconLarge);
        jSONObject.putOpt("use_my_games_billing_only", Boolean.valueOf(this.useMyGamesBillingOnly));
        BillingSubstitution billingSubstitution2 = this.billingSubstitution;
        jSONObject.putOpt("substitution_billing", billingSubstitution2 != null ? billingSubstitution2.billingName : null);
        jSONObject.putOpt("utm_source", this.utmSource);
        return jSONObject;
    }
}
