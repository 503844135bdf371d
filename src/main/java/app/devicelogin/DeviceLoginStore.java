/*
 * Contract and value types of the device-login store: the intents it accepts, a State of four
 * nullable strings (user code, url, complete url, device code), and labels emitted as one-shot
 * events. Types that carry no data are singletons, while ShowError, MonitorDeviceAuth and State
 * are value classes whose equals, hashCode and toString compare and print each field.
 */
package app.devicelogin;


import app.auth.HashUtils;

import com.dravotra.core.strings.ResourceString;

import kotlin.jvm.internal.Intrinsics;

import com.arkivanov.mvikotlin.core.store.Store;

public interface DeviceLoginStore extends Store<DeviceLoginStore.Intent2, DeviceLoginStore.State, DeviceLoginStore.Label> {

    /**
     * Used as the executor's Pending type parameter; Idle is a stateless singleton.
     */
    public static abstract class Pending {

        public static final class Idle extends Pending {
            public static final Idle INSTANCE = new Idle();
        }
    }

    /**
     * One-shot events for observers of labels(); DeviceLoginExecutor publishes Unused on Start,
     * ShowError carries a text to show and Dismissed carries no data.
     */
    public static abstract class Label {

        public static final class Unused extends Label {
            public static final Unused INSTANCE = new Unused();
        }

        public static final class ShowError extends Label {
            /**
             * Non-null, enforced by the constructor; hashCode relies on that.
             */
            public final ResourceString description;

            public ShowError(ResourceString description) {
                super();
                Intrinsics.checkNotNullParameter(description, "description");
                this.description = description;
            }

            @Override // java.lang.Object
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ShowError)) {
                    return false;
                }
                ShowError showError = (ShowError) obj;
                if (!Intrinsics.areEqual(this.description, showError.description)) {
                    return false;
                }
                return true;
            }

            @Override // java.lang.Object
            public final int hashCode() {
                // Calls hashCode directly because the constructor rejects a null description.
                return this.description.hashCode();
            }

            @Override // java.lang.Object
            public final String toString() {
                StringBuilder sb2 = new StringBuilder("ShowError(description=");
                ResourceString resourceString = this.description;
                return HashUtils.appendValue(sb2, resourceString, ")");
            }
        }

        public static final class Dismissed extends Label {
            public static final Dismissed INSTANCE = new Dismissed();
        }
    }

    /**
     * Intents accepted by the store; DeviceLoginExecutor acts on Start and returns Unit for
     * MonitorDeviceAuth without doing anything.
     */
    public static abstract class Intent2 {

        public static final class Start extends Intent2 {
            public static final Start INSTANCE = new Start();
        }

        public static final class MonitorDeviceAuth extends Intent2 {
            /**
             * The constructor accepts null, but hashCode dereferences this field, so a code used
             * in hashed collections must be non-null.
             */
            public final String deviceCode;

            public MonitorDeviceAuth(String deviceCode) {
                this.deviceCode = deviceCode;
            }

            @Override // java.lang.Object
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof MonitorDeviceAuth)) {
                    return false;
                }
                MonitorDeviceAuth monitorDeviceAuth = (MonitorDeviceAuth) obj;
                if (!Intrinsics.areEqual(this.deviceCode, monitorDeviceAuth.deviceCode)) {
                    return false;
                }
                return true;
            }

            @Override // java.lang.Object
            public final int hashCode() {
                // Throws NullPointerException for a null deviceCode, whereas equals tolerates null
                // through areEqual.
                return this.deviceCode.hashCode();
            }

            @Override // java.lang.Object
            public final String toString() {
                return new StringBuilder("MonitorDeviceAuth(deviceCode=").append(this.deviceCode).append(")").toString();
            }
        }
    }

    /**
     * Snapshot seen by state observers; any field may be null, and the reducer either fills all
     * four from UpdateDeviceInfo or copies them on Done.
     */
    public static final class State {
        public final String completeUrl;
        public final String deviceCode;
        public final String url;
        public final String userCode;

        /**
         * Argument order is userCode, url, completeUrl, deviceCode; DeviceLoginReducer depends on
         * this order when it builds a State.
         */
        public State(String str, String str2, String str3, String str4) {
            this.userCode = str;
            this.url = str2;
            this.completeUrl = str3;
            this.deviceCode = str4;
        }

        /**
         * Compares field by field with null-tolerant areEqual, so two distinct States holding the
         * same four strings are equal.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof State)) {
                return false;
            }
            State state = (State) obj;
            if (!Intrinsics.areEqual(this.userCode, state.userCode)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.url, state.url)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.completeUrl, state.completeUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.deviceCode, state.deviceCode)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            String str = this.userCode;
            // Folds with multiplier 31 and counts null as 0: for fields a, b, c, d the result is
            // ((h(a)*31 + h(b))*31 + h(c))*31 + h(d), so an all-null State hashes to 0.
            int hashCode = (str == null ? 0 : str.hashCode()) * 31;
            String str2 = this.url;
            int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
            String str3 = this.completeUrl;
            int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
            String str4 = this.deviceCode;
            return hashCode3 + (str4 != null ? str4.hashCode() : 0);
        }

        public final String toString() {
            // Null fields print as the text null, for example State(userCode=null, url=null,
            // completeUrl=null, deviceCode=null).
            StringBuilder sb2 = new StringBuilder("State(userCode=");
            sb2.append(this.userCode);
            sb2.append(", url=");
            sb2.append(this.url);
            sb2.append(", completeUrl=");
            sb2.append(this.completeUrl);
            sb2.append(", deviceCode=");
            return sb2.append(this.deviceCode).append(")").toString();
        }
    }
}
