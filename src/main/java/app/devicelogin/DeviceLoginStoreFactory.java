/*
 * Holds the dependencies for building the device-login store and defines the Result messages that
 * DeviceLoginReducer turns into State. The constructor null-checks three references, stores them,
 * and creates one DeviceLoginExecutor from the config provider and the two sets.
 * DeviceLoginBootstrapper reads that executor back through a property reference, and
 * DeviceLoginStoreImpl calls stateKeeper.unregister when the store is disposed.
 */
package app.devicelogin;


import app.config2.ConfigProvider;

import java.util.Set;

import hashing.StringHashes;

import kotlin.jvm.internal.Intrinsics;

import statekeeper.StateKeeper;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

public final class DeviceLoginStoreFactory {
    /**
     * Also passed to the executor, so factory and executor hold the same ConfigProvider.
     */
    public final ConfigProvider dispatchersProvider;
    public final DeviceLoginExecutor executor;
    /**
     * DeviceLoginStoreImpl.dispose calls unregister on this after disposing the wrapped store.
     */
    public final StateKeeper stateKeeper;
    public final StoreFactory storeFactory;

    /**
     * Messages from executor to reducer; the reducer throws NoWhenBranchMatchedException for any
     * subtype besides Done and UpdateDeviceInfo.
     */
    public static abstract class Result {

        public static final class Done extends Result {
            public static final Done INSTANCE = new Done();
        }

        public static final class UpdateDeviceInfo extends Result {
            public final String completeUrl;
            public final String deviceCode;
            public final String url;
            public final String userCode;

            /**
             * Parameters come in the order userCode, url, completeUrl, deviceCode, matching
             * State's constructor; unlike State's fields, all four must be non-null.
             */
            public UpdateDeviceInfo(String str, String str2, String str3, String str4) {
                super();
                Intrinsics.checkNotNullParameter(str, "userCode");
                Intrinsics.checkNotNullParameter(str2, "url");
                Intrinsics.checkNotNullParameter(str3, "completeUrl");
                Intrinsics.checkNotNullParameter(str4, "deviceCode");
                this.userCode = str;
                this.url = str2;
                this.completeUrl = str3;
                this.deviceCode = str4;
            }

            @Override // java.lang.Object
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdateDeviceInfo)) {
                    return false;
                }
                UpdateDeviceInfo updateDeviceInfo = (UpdateDeviceInfo) obj;
                if (!Intrinsics.areEqual(this.userCode, updateDeviceInfo.userCode)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.url, updateDeviceInfo.url)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.completeUrl, updateDeviceInfo.completeUrl)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.deviceCode, updateDeviceInfo.deviceCode)) {
                    return false;
                }
                return true;
            }

            @Override // java.lang.Object
            public final int hashCode() {
                // Starts from userCode.hashCode()*31, folds in url and then completeUrl with
                // combineString and multiplier 31, and adds deviceCode.hashCode() last; no null
                // branches are needed because the constructor rejects nulls.
                return this.deviceCode.hashCode() + StringHashes.combineString(this.completeUrl, StringHashes.combineString(this.url, this.userCode.hashCode() * 31, 31), 31);
            }

            @Override // java.lang.Object
            public final String toString() {
                StringBuilder sb2 = new StringBuilder("UpdateDeviceInfo(userCode=");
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

    /**
     * The two Set arguments are not null-checked here. They go straight to the
     * executor together with configProvider.
     */
    public DeviceLoginStoreFactory(ConfigProvider configProvider, StateKeeper stateKeeper, StoreFactory storeFactory, Set intentDelegatesFactory, Set intentDelegatesFactory2) {
        // A null storeFactory, stateKeeper or configProvider throws here, before any field is
        // assigned or the executor is created.
        Intrinsics.checkNotNullParameter(storeFactory, "storeFactory");
        Intrinsics.checkNotNullParameter(stateKeeper, "stateKeeper");
        Intrinsics.checkNotNullParameter(configProvider, "dispatchersProvider");
        this.dispatchersProvider = configProvider;
        this.stateKeeper = stateKeeper;
        this.storeFactory = storeFactory;
        // Created eagerly, once per factory instance, from the same config provider stored above.
        this.executor = new DeviceLoginExecutor(configProvider, intentDelegatesFactory, intentDelegatesFactory2);
    }
}
