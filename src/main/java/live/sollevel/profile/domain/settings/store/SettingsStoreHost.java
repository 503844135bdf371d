/*
 * Assembles the settings store and defines the results its reducer consumes. The constructor fixes
 * a per-host state key and builds one SettingsExecutor from the given provider and delegate sets.
 * create() then restores or seeds the state, builds the store through the factory with that
 * executor and SettingsReducer, wraps it, and registers the wrapper with the state keeper. Each
 * result carries a single isEnabled flag that the reducer writes into exactly one state field, so
 * a new result type also needs a reducer branch, or it reaches the throw there.
 */
package live.sollevel.profile.domain.settings.store;

import java.util.Set;

import app.config2.ConfigProvider;

import app.auth.ReportFormatter;

import kotlin.jvm.internal.Intrinsics;

import statekeeper.StateKeeper;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper;
import com.arkivanov.mvikotlin.core.store.Store;

public final class SettingsStoreHost {
    public final StoreFactory storeFactory;
    public final StateKeeper stateKeeper;
    /**
     * Built once in the constructor from a fixed pattern and the time in milliseconds. create()
     * reads and registers under this same key, so saved state is found only through this host.
     */
    public final String stateKey;
    /**
     * One executor for this host; create() hands it to the factory rather than building a new one.
     */
    public final SettingsExecutor executor;

    /**
     * Abstract base of the reducer's inputs. Its eight final subclasses each hold one flag and
     * differ only in which state field they set.
     */
    public static abstract class SettingsResult {

        /**
         * Sets the fifth state field (mask 239 in SettingsReducer). Value-based equality and
         * hashing make two instances with the same flag interchangeable.
         */
        public static final class UpdateBackgroundPlaybackEditing extends SettingsResult {
            public final boolean isEnabled;

            public UpdateBackgroundPlaybackEditing(boolean isEnabled) {
                this.isEnabled = isEnabled;
            }

            /**
             * Identity short-cuts the check. Otherwise only an instance of this class with the
             * same flag is equal, and instanceof is exact here because the class is final.
             */
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof UpdateBackgroundPlaybackEditing) && this.isEnabled == ((UpdateBackgroundPlaybackEditing) obj).isEnabled;
            }

            /**
             * Boolean.hashCode gives 1231 for true and 1237 for false, consistent with equals.
             */
            public int hashCode() {
                return Boolean.hashCode(this.isEnabled);
            }

            public String toString() {
                return new StringBuilder("UpdateBackgroundPlaybackEditing(isEnabled=").append(this.isEnabled).append(")").toString();
            }
        }

        /**
         * Sets the sixth state field (mask 223).
         */
        public static final class UpdateIsBackgroundPlaybackEnabledStatus extends SettingsResult {
            public final boolean isEnabled;

            public UpdateIsBackgroundPlaybackEnabledStatus(boolean isEnabled) {
                this.isEnabled = isEnabled;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof UpdateIsBackgroundPlaybackEnabledStatus) && this.isEnabled == ((UpdateIsBackgroundPlaybackEnabledStatus) obj).isEnabled;
            }

            public int hashCode() {
                return Boolean.hashCode(this.isEnabled);
            }

            public String toString() {
                return new StringBuilder("UpdateIsBackgroundPlaybackEnabledStatus(isEnabled=").append(this.isEnabled).append(")").toString();
            }
        }

        /**
         * Sets the eighth state field (mask 127).
         */
        public static final class UpdateIsPipEnabledStatus extends SettingsResult {
            public final boolean isEnabled;

            public UpdateIsPipEnabledStatus(boolean isEnabled) {
                this.isEnabled = isEnabled;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof UpdateIsPipEnabledStatus) && this.isEnabled == ((UpdateIsPipEnabledStatus) obj).isEnabled;
            }

            public int hashCode() {
                return Boolean.hashCode(this.isEnabled);
            }

            public String toString() {
                return new StringBuilder("UpdateIsPipEnabledStatus(isEnabled=").append(this.isEnabled).append(")").toString();
            }
        }

        /**
         * Sets the third state field (mask 251).
         */
        public static final class UpdateMailNotificationsEditing extends SettingsResult {
            public final boolean isEnabled;

            public UpdateMailNotificationsEditing(boolean isEnabled) {
                this.isEnabled = isEnabled;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof UpdateMailNotificationsEditing) && this.isEnabled == ((UpdateMailNotificationsEditing) obj).isEnabled;
            }

            public int hashCode() {
                return Boolean.hashCode(this.isEnabled);
            }

            public String toString() {
                return new StringBuilder("UpdateMailNotificationsEditing(isEnabled=").append(this.isEnabled).append(")").toString();
            }
        }

        /**
         * Sets the fourth state field (mask 247).
         */
        public static final class UpdateMailNotificationsStatus extends SettingsResult {
            public final boolean isEnabled;

            public UpdateMailNotificationsStatus(boolean isEnabled) {
                this.isEnabled = isEnabled;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof UpdateMailNotificationsStatus) && this.isEnabled == ((UpdateMailNotificationsStatus) obj).isEnabled;
            }

            public int hashCode() {
                return Boolean.hashCode(this.isEnabled);
            }

            public String toString() {
                return new StringBuilder("UpdateMailNotificationsStatus(isEnabled=").append(this.isEnabled).append(")").toString();
            }
        }

        /**
         * Sets the first state field (mask 254).
         */
        public static final class UpdateMobilePushEditing extends SettingsResult {
            public final boolean isEnabled;

            public UpdateMobilePushEditing(boolean isEnabled) {
                this.isEnabled = isEnabled;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof UpdateMobilePushEditing) && this.isEnabled == ((UpdateMobilePushEditing) obj).isEnabled;
            }

            public int hashCode() {
                return Boolean.hashCode(this.isEnabled);
            }

            public String toString() {
                return new StringBuilder("UpdateMobilePushEditing(isEnabled=").append(this.isEnabled).append(")").toString();
            }
        }

        /**
         * Sets the second state field (mask 253).
         */
        public static final class UpdateMobilePushStatus extends SettingsResult {
            public final boolean isEnabled;

            public UpdateMobilePushStatus(boolean isEnabled) {
                this.isEnabled = isEnabled;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof UpdateMobilePushStatus) && this.isEnabled == ((UpdateMobilePushStatus) obj).isEnabled;
            }

            public int hashCode() {
                return Boolean.hashCode(this.isEnabled);
            }

            public String toString() {
                return new StringBuilder("UpdateMobilePushStatus(isEnabled=").append(this.isEnabled).append(")").toString();
            }
        }

        /**
         * Sets the seventh state field (mask 191).
         */
        public static final class UpdatePipEditing extends SettingsResult {
            public final boolean isEnabled;

            public UpdatePipEditing(boolean isEnabled) {
                this.isEnabled = isEnabled;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof UpdatePipEditing) && this.isEnabled == ((UpdatePipEditing) obj).isEnabled;
            }

            public int hashCode() {
                return Boolean.hashCode(this.isEnabled);
            }

            public String toString() {
                return new StringBuilder("UpdatePipEditing(isEnabled=").append(this.isEnabled).append(")").toString();
            }
        }
    }

    /**
     * intentDelegatesFactory is not null-checked and goes to the executor as given. The provider
     * is not kept as a field and is only passed on to the executor.
     */
    public SettingsStoreHost(ConfigProvider configProvider, StateKeeper stateKeeper, StoreFactory storeFactory, Set intentDelegates, Set intentDelegatesFactory) {
        Intrinsics.checkNotNullParameter(storeFactory, "storeFactory");
        Intrinsics.checkNotNullParameter(stateKeeper, "stateKeeper");
        Intrinsics.checkNotNullParameter(configProvider, "dispatchersProvider");
        Intrinsics.checkNotNullParameter(intentDelegates, "intentDelegates");
        this.storeFactory = storeFactory;
        this.stateKeeper = stateKeeper;
        // Fixed here, so every create() call on this host uses the same key.
        this.stateKey = ReportFormatter.format(new Object[]{Long.valueOf(System.currentTimeMillis())}, 1, "settings_store_state_%d", "format(...)");
        this.executor = new SettingsExecutor(configProvider, intentDelegates, intentDelegatesFactory);
    }

    /**
     * Builds the settings store: the state kept under stateKey, else every toggle editable and
     * off; GetTogglesStatus starts it, and the store is registered for state saving.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public SettingsStore create() {
        // get returns null when nothing is saved under the key; a saved value must be a
        // SettingsStore.State, or the cast throws.
        SettingsStore.State saved = (SettingsStore.State) stateKeeper.get(stateKey);
        // Fallback: the first, third, fifth and seventh fields, which the Editing results set,
        // start true; the four Status fields start false.
        SettingsStore.State initialState = saved != null ? saved
                : new SettingsStore.State(true, false, true, false, true, false, true, false);
        // The executor supplier returns the host's existing executor on each call, so stores built
        // by repeated create() calls share it.
        Store store = storeFactory.create("SettingsStore", true, initialState,
                new SimpleBootstrapper<>(SettingsStore.Action.GetTogglesStatus.INSTANCE), () -> executor, new SettingsReducer());
        // The wrapper, not the raw store, is registered and returned, so SettingsStateSelector's
        // cast to SettingsStore succeeds and dispose can unregister.
        SettingsStoreWrapper wrapper = new SettingsStoreWrapper(store, this);
        // Registration comes after wrapping, so the selector is applied to this wrapper to read
        // the state kept under stateKey.
        stateKeeper.register(wrapper, stateKey, SettingsStateSelector.INSTANCE);
        return wrapper;
    }
}
