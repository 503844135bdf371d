/*
 * Contract of the device-authorization MVI store: Intent2 values come in, Label values go out as
 * one-off events, and State holds the screen data that DeviceAuthReducer rebuilds. Action values
 * form a command type separate from intents. Every nested type is an immutable value, with
 * singletons for field-less cases and value equality for the rest. State.copy lets the reducer
 * change a chosen subset of fields.
 */
package app.deviceauth.store;

import analytics.AnalyticsEventProvider;
import analytics.EventHolder;
import analytics.EventMapper;


import com.dravotra.core.auth.User;
import com.dravotra.core.strings.ResourceString;

import kotlin.collections.MapsKt;

import app.analytics2.AnalyticsEvents;

import reflect.cache.AnalyticsEventFactory;

import app.auth.HashUtils;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import store.logging.NamedIntent;
import store.logging.NamedIntentImpl;

import app.analytics.EventTracker;


public interface DeviceAuthStore extends com.arkivanov.mvikotlin.core.store.Store<DeviceAuthStore.Intent2, DeviceAuthStore.State, DeviceAuthStore.Label> {
    public abstract class Action {
        public static final class FetchDeviceInfo extends Action {
            /**
             * Unlike Intent2.GetDeviceInfo, deviceCode may be null here. hashCode maps null to 0,
             * which keeps it consistent with equals.
             */
            public final String deviceCode;

            public FetchDeviceInfo(String deviceCode) {
                this.deviceCode = deviceCode;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof FetchDeviceInfo)) {
                    return false;
                }
                FetchDeviceInfo fetchDeviceInfo = (FetchDeviceInfo) obj;
                return Intrinsics.areEqual(this.deviceCode, fetchDeviceInfo.deviceCode);
            }

            public int hashCode() {
                String deviceCode = this.deviceCode;
                if (deviceCode == null) {
                    return 0;
                }
                return deviceCode.hashCode();
            }

            public String toString() {
                // The output starts with the GetDeviceInfo prefix, so in text this action reads
                // like the intent of that name.
                return new StringBuilder("GetDeviceInfo(deviceCode=").append(this.deviceCode).append(")").toString();
            }
        }

        /**
         * Singleton with a fixed hash. Equality is by type, so any MonitorUser equals INSTANCE.
         */
        public static final class MonitorUser extends Action {
            public static final MonitorUser INSTANCE = new MonitorUser();

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof MonitorUser)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return 1245696525;
            }

            public String toString() {
                return "MonitorUser";
            }
        }
    }

    public abstract class Intent2 {
        /**
         * Besides being an intent, it supplies analytics. getEvent comes from the holder mapped
         * from REG_AUTH_CLICK_EVENT. getName and getParams come from a named event
         * "ProfileScreen.Authorize.Click" with an empty parameter map. Both holders are built once
         * per instance, and INSTANCE is the shared one.
         */
        public static final class Authorize extends Intent2 implements AnalyticsEventProvider, NamedIntent {
            public static final Authorize INSTANCE = new Authorize();

            public final EventHolder analytics = EventMapper.map(AnalyticsEvents.REG_AUTH_CLICK_EVENT);
            public final NamedIntentImpl event = AnalyticsEventFactory.create("ProfileScreen.Authorize.Click", MapsKt.emptyMap());

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // Equality is by type alone, matching the constant hashCode.
                return obj instanceof Authorize;
            }

            @Override
            public Map<String, Object> getParams() {
                return this.event.params;
            }

            @Override
            public EventTracker.Event getEvent() {
                return this.analytics.event;
            }

            @Override
            public String getName() {
                return this.event.name;
            }

            public int hashCode() {
                return -330711913;
            }

            public String toString() {
                return "Authorize";
            }
        }

        /**
         * Incoming back intent. Label.BackLabel is the separate outgoing type, and its toString
         * also prints "Back".
         */
        public static final class Back extends Intent2 {
            public static final Back INSTANCE = new Back();

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Back)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return 80321401;
            }

            public String toString() {
                return "Back";
            }
        }

        public static final class GetDeviceInfo extends Intent2 {
            public final String deviceCode;

            /**
             * The code must be non-null, so hashCode can call it directly.
             */
            public GetDeviceInfo(String deviceCode) {
                Intrinsics.checkNotNullParameter(deviceCode, "deviceCode");
                this.deviceCode = deviceCode;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof GetDeviceInfo)) {
                    return false;
                }
                GetDeviceInfo getDeviceInfo = (GetDeviceInfo) obj;
                return Intrinsics.areEqual(this.deviceCode, getDeviceInfo.deviceCode);
            }

            public int hashCode() {
                return this.deviceCode.hashCode();
            }

            public String toString() {
                return new StringBuilder("GetDeviceInfo(deviceCode=").append(this.deviceCode).append(")").toString();
            }
        }

        /**
         * Carries the user code for granting access; equality and hash depend on userCode alone.
         */
        public static final class GrantAccess extends Intent2 {
            public final String userCode;

            public GrantAccess(String userCode) {
                this.userCode = userCode;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof GrantAccess)) {
                    return false;
                }
                GrantAccess grantAccess = (GrantAccess) obj;
                return Intrinsics.areEqual(this.userCode, grantAccess.userCode);
            }

            public int hashCode() {
                return this.userCode.hashCode();
            }

            public String toString() {
                return new StringBuilder("GrantAccess(userCode=").append(this.userCode).append(")").toString();
            }
        }
    }

    public abstract class Label {
        /**
         * Outgoing one-off event. It prints "Back", the same text as Intent2.Back, so logs show no
         * difference between them.
         */
        public static final class BackLabel extends Label {
            public static final BackLabel INSTANCE = new BackLabel();

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof BackLabel)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return 562217313;
            }

            public String toString() {
                return "Back";
            }
        }

        /**
         * Outgoing error event. As in Result.UpdateDeviceCodeError, the constructor accepts only
         * ResourceString.Res, though the field has type ResourceString.
         */
        public static final class ShowError extends Label {
            public final ResourceString description;

            public ShowError(ResourceString.Res description) {
                this.description = description;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ShowError)) {
                    return false;
                }
                ShowError showError = (ShowError) obj;
                return Intrinsics.areEqual(this.description, showError.description);
            }

            public int hashCode() {
                return this.description.hashCode();
            }

            public String toString() {
                return HashUtils.appendValue(new StringBuilder("ShowError(description="), this.description, ")");
            }
        }
    }

    /**
     * Immutable snapshot. Every field except isDeviceAuthorization may be null: the constructor
     * does no checks, and equals and hashCode treat null as an ordinary value.
     */
    public final class State {
        public final ResourceString codeError;
        public final String deviceCode;
        public final String deviceName;
        public final boolean isDeviceAuthorization;
        public final User user;

        public State(User user, String deviceName, boolean isDeviceAuthorization, String deviceCode, ResourceString codeError) {
            this.user = user;
            this.deviceName = deviceName;
            this.isDeviceAuthorization = isDeviceAuthorization;
            this.deviceCode = deviceCode;
            this.codeError = codeError;
        }

        /**
         * Each set bit in mask keeps the old field and ignores that argument. For example, mask 27
         * (1+2+8+16) keeps everything but the flag, so only the passed isDeviceAuthorization takes
         * effect. With mask 31 the result is a field-for-field copy of state.
         */
        public static State copy(State state, User user, String deviceName, boolean isDeviceAuthorization, String deviceCode, ResourceString codeError, int mask) {
            if ((mask & 1) != 0) {
                user = state.user;
            }
            if ((mask & 2) != 0) {
                deviceName = state.deviceName;
            }
            if ((mask & 4) != 0) {
                isDeviceAuthorization = state.isDeviceAuthorization;
            }
            if ((mask & 8) != 0) {
                deviceCode = state.deviceCode;
            }
            if ((mask & 16) != 0) {
                codeError = state.codeError;
            }
            // When mask is 0 no field of state has been read, so getClass still throws
            // NullPointerException for a null state.
            state.getClass();
            return new State(user, deviceName, isDeviceAuthorization, deviceCode, codeError);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof State)) {
                return false;
            }
            State state = (State) obj;
            // Compares all five fields, with two nulls counting as equal. This agrees with
            // hashCode, which uses the same fields.
            return Intrinsics.areEqual(this.user, state.user) && Intrinsics.areEqual(this.deviceName, state.deviceName) && this.isDeviceAuthorization == state.isDeviceAuthorization && Intrinsics.areEqual(this.deviceCode, state.deviceCode) && Intrinsics.areEqual(this.codeError, state.codeError);
        }

        public int hashCode() {
            User user = this.user;
            // A 31-based fold over user, deviceName, flag, deviceCode and codeError in that order,
            // with null counting as 0. The flag is mixed in through HashUtils.combineHash.
            int result = (user == null ? 0 : user.hashCode()) * 31;
            String deviceName = this.deviceName;
            result = (result + (deviceName == null ? 0 : deviceName.hashCode())) * 31;
            result = HashUtils.combineHash(this.isDeviceAuthorization, result, 31);
            String deviceCode = this.deviceCode;
            result = (result + (deviceCode == null ? 0 : deviceCode.hashCode())) * 31;
            ResourceString codeError = this.codeError;
            return result + (codeError == null ? 0 : codeError.hashCode());
        }

        public String toString() {
            return "State(user=" + this.user + ", deviceName=" + this.deviceName + ", isDeviceAuthorization=" + this.isDeviceAuthorization + ", deviceCode=" + this.deviceCode + ", codeError=" + this.codeError + ')';
        }
    }
}
