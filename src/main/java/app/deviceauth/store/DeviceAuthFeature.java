/*
 * Wires the device-authorization store's dependencies and defines the Result values that
 * DeviceAuthReducer folds into DeviceAuthStore.State. The constructor keeps the store factory, the
 * state keeper and the ConfigProvider. It also builds a FeatureActor from that ConfigProvider and
 * both delegate sets. Each Result subtype is immutable: field-less cases are singletons, and the
 * rest compare by value.
 */
package app.deviceauth.store;


import com.dravotra.core.auth.User;
import com.dravotra.core.strings.ResourceString;

import app.config2.ConfigProvider;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import live.boosty.domain.deviceAutorization.DeviceAuthorizationArgs;

import app.auth.HashUtils;

public final class DeviceAuthFeature {
    public final com.arkivanov.mvikotlin.core.store.StoreFactory storeFactory;
    public final statekeeper.StateKeeper stateKeeper;
    public final ConfigProvider dispatchersProvider;
    public final FeatureActor bootstrapper;

    /**
     * args is null-checked but not kept. Only the other five inputs reach fields or the
     * FeatureActor.
     */
    public DeviceAuthFeature(
            com.arkivanov.mvikotlin.core.store.StoreFactory storeFactory,
            statekeeper.StateKeeper stateKeeper,
            DeviceAuthorizationArgs args,
            ConfigProvider dispatchersProvider,
            Set intentDelegates,
            Set actionDelegates
    ) {
        Intrinsics.checkNotNullParameter(storeFactory, "storeFactory");
        Intrinsics.checkNotNullParameter(stateKeeper, "stateKeeper");
        Intrinsics.checkNotNullParameter(args, "args");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        Intrinsics.checkNotNullParameter(intentDelegates, "intentDelegates");
        Intrinsics.checkNotNullParameter(actionDelegates, "actionDelegates");

        this.storeFactory = storeFactory;
        this.stateKeeper = stateKeeper;
        this.dispatchersProvider = dispatchersProvider;
        // The bootstrapper shares the same ConfigProvider instance that is stored in
        // dispatchersProvider.
        this.bootstrapper = new FeatureActor(dispatchersProvider, intentDelegates, actionDelegates);
    }

    public abstract static class Result {
        /**
         * In the reducer this keeps only the user and resets every other State field.
         */
        public static final class Reset extends Result {
            public static final Reset INSTANCE = new Reset();
        }

        /**
         * Makes the reducer set isDeviceAuthorization to true and leave all other State fields as
         * they are.
         */
        public static final class DeviceAuthorizationStarted extends Result {
            public static final DeviceAuthorizationStarted INSTANCE = new DeviceAuthorizationStarted();
        }

        /**
         * The reducer stores this error in State.codeError and clears deviceCode in the same step.
         * The constructor accepts only ResourceString.Res, while the field has the wider
         * ResourceString type.
         */
        public static final class UpdateDeviceCodeError extends Result {
            public final ResourceString error;

            public UpdateDeviceCodeError(ResourceString.Res error) {
                this.error = error;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdateDeviceCodeError)) {
                    return false;
                }
                UpdateDeviceCodeError updateDeviceCodeError = (UpdateDeviceCodeError) obj;
                return Intrinsics.areEqual(this.error, updateDeviceCodeError.error);
            }

            public int hashCode() {
                return this.error.hashCode();
            }

            public String toString() {
                return HashUtils.appendValue(new StringBuilder("UpdateDeviceCodeError(error="), this.error, ")");
            }
        }

        /**
         * Both values must be non-null. The reducer writes them to State.deviceName and
         * State.deviceCode and clears codeError.
         */
        public static final class UpdateDeviceName extends Result {
            public final String deviceName;
            public final String code;

            public UpdateDeviceName(String deviceName, String code) {
                Intrinsics.checkNotNullParameter(deviceName, "deviceName");
                Intrinsics.checkNotNullParameter(code, "code");

                this.deviceName = deviceName;
                this.code = code;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdateDeviceName)) {
                    return false;
                }

                UpdateDeviceName updateDeviceName = (UpdateDeviceName) obj;
                return Intrinsics.areEqual(this.deviceName, updateDeviceName.deviceName)
                        && Intrinsics.areEqual(this.code, updateDeviceName.code);
            }

            public int hashCode() {
                // Fields are folded in the order equals compares them (deviceName * 31 + code), so
                // equal instances hash alike.
                return this.code.hashCode() + this.deviceName.hashCode() * 31;
            }

            public String toString() {
                return new StringBuilder("UpdateDeviceName(deviceName=").append(this.deviceName).append(", code=").append(this.code).append(")").toString();
            }
        }

        /**
         * user may be null: hashCode maps null to 0, and equals treats two nulls as equal. Through
         * the reducer, a null user clears State.user.
         */
        public static final class UpdateUser extends Result {
            public final User user;

            public UpdateUser(User user) {
                this.user = user;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdateUser)) {
                    return false;
                }
                UpdateUser updateUser = (UpdateUser) obj;
                return Intrinsics.areEqual(this.user, updateUser.user);
            }

            public int hashCode() {
                User user = this.user;
                return (user == null ? 0 : user.hashCode());
            }

            public String toString() {
                return "UpdateUser(user=" + this.user + ')';
            }
        }
    }
}
