/*
 * Collects the inputs for the edit-profile store: the store factory, the state keeper, the
 * dispatcher provider, a per-instance state key, and an EditProfileExecutorImpl built in the
 * constructor. It also declares the EditProfileResult types that the executor and
 * EditProfileReducer are typed over. Five are singletons and three carry data, and each defines
 * value-based equals, hashCode and toString. EditProfileStoreImpl reads this factory's stateKeeper
 * during dispose.
 */
package live.sollevel.profile.domain.editprofile.store;


import app.auth.ReportFormatter;

import app.config2.ConfigProvider;

import java.util.Set;

import statekeeper.StateKeeper;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import live.sollevel.profile.domain.editprofile.EditProfileArgs;

import kotlin.jvm.internal.Intrinsics;

public final class EditProfileStoreFactory {
    /**
     * Kept for reading after construction. The executor receives the same instance.
     */
    public final ConfigProvider dispatchersProvider;
    public final EditProfileExecutorImpl executor;
    /**
     * Unregistered by EditProfileStoreImpl.dispose after the store itself is disposed.
     */
    public final StateKeeper stateKeeper;
    public final StoreFactory storeFactory;
    public final String stateKey;

    /**
     * args is passed to Intrinsics.checkNotNullParameter but is never stored, so nothing in this factory reads it after
     * construction.
     */
    public EditProfileStoreFactory(StoreFactory storeFactory, StateKeeper stateKeeper, ConfigProvider dispatchersProvider, EditProfileArgs args, Set intentDelegates) {
        // All five arguments are null-checked before any field is set, so a null intent delegate
        // set fails here rather than inside the executor.
        Intrinsics.checkNotNullParameter(storeFactory, "storeFactory");
        Intrinsics.checkNotNullParameter(stateKeeper, "stateKeeper");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        Intrinsics.checkNotNullParameter(args, "args");
        Intrinsics.checkNotNullParameter(intentDelegates, "intentDelegates");
        this.storeFactory = storeFactory;
        this.stateKeeper = stateKeeper;
        this.dispatchersProvider = dispatchersProvider;
        // Computed once from the edit_profile_store_state_%d pattern and System.currentTimeMillis,
        // so the key stays fixed for this factory.
        this.stateKey = ReportFormatter.format(new Object[]{Long.valueOf(System.currentTimeMillis())}, 1, "edit_profile_store_state_%d", "format(...)");
        // Passes null for the executor's action delegates; the executor does not use the mask.
        this.executor = new EditProfileExecutorImpl(dispatchersProvider, intentDelegates, null, 4);
    }

    /**
     * Reducer inputs. EditProfileReducer names all eight subclasses declared here and throws for
     * any other.
     */
    public abstract static class EditProfileResult {
        public static final class EnableAvatarEditing extends EditProfileResult {
            /**
             * Shared singleton. The reducer compares against it with Intrinsics.areEqual, which
             * falls back to equals, so any EnableAvatarEditing instance would match.
             */
            public static final EnableAvatarEditing INSTANCE = new EnableAvatarEditing();

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return obj instanceof EnableAvatarEditing;
            }

            @Override
            public int hashCode() {
                // A constant hash is consistent with equals, which treats all instances of this
                // class as equal. The same holds for the other singleton results below.
                return 367945775;
            }

            @Override
            public String toString() {
                return "EnableAvatarEditing";
            }
        }

        public static final class DisableAvatarEditing extends EditProfileResult {
            public static final DisableAvatarEditing INSTANCE = new DisableAvatarEditing();

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return obj instanceof DisableAvatarEditing;
            }

            @Override
            public int hashCode() {
                return -202055836;
            }

            @Override
            public String toString() {
                return "DisableAvatarEditing";
            }
        }

        public static final class EnableNameEditing extends EditProfileResult {
            public static final EnableNameEditing INSTANCE = new EnableNameEditing();

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return obj instanceof EnableNameEditing;
            }

            @Override
            public int hashCode() {
                return 1125719741;
            }

            @Override
            public String toString() {
                return "EnableNameEditing";
            }
        }

        public static final class DisableNameEditing extends EditProfileResult {
            public static final DisableNameEditing INSTANCE = new DisableNameEditing();

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return obj instanceof DisableNameEditing;
            }

            @Override
            public int hashCode() {
                return 1531830066;
            }

            @Override
            public String toString() {
                return "DisableNameEditing";
            }
        }

        public static final class NameIncorrect extends EditProfileResult {
            /**
             * Sets the name-incorrect flag, which in EditProfileReducer only UpdateName clears.
             */
            public static final NameIncorrect INSTANCE = new NameIncorrect();

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return obj instanceof NameIncorrect;
            }

            @Override
            public int hashCode() {
                return 634685069;
            }

            @Override
            public String toString() {
                return "NameIncorrect";
            }
        }

        public static final class UpdateName extends EditProfileResult {
            public final String name;

            public UpdateName(String name) {
                // Rejecting null here lets hashCode call name.hashCode directly.
                Intrinsics.checkNotNullParameter(name, "name");
                this.name = name;
            }

            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof UpdateName) {
                        UpdateName updateName = (UpdateName) obj;
                        if (Intrinsics.areEqual(this.name, updateName.name)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.name.hashCode();
            }

            @Override
            public String toString() {
                return new StringBuilder("UpdateName(name=").append(this.name).append(")").toString();
            }
        }

        public static final class UpdateAvatar extends EditProfileResult {
            public final String avatarUrl;

            /**
             * There is no null check, so a null URL is accepted. Both equals and hashCode handle
             * that case.
             */
            public UpdateAvatar(String avatarUrl) {
                this.avatarUrl = avatarUrl;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this != obj) {
                    return (obj instanceof UpdateAvatar) && Intrinsics.areEqual(this.avatarUrl, ((UpdateAvatar) obj).avatarUrl);
                } else {
                    return true;
                }
            }

            @Override
            public final int hashCode() {
                String str = this.avatarUrl;
                // A null URL hashes to 0, in line with equals, where two null URLs are equal
                // through Intrinsics.areEqual.
                if (str == null) {
                    return 0;
                }
                return str.hashCode();
            }

            @Override
            public final String toString() {
                return new StringBuilder("UpdateAvatar(avatarUrl=").append(this.avatarUrl).append(")").toString();
            }
        }

        public static final class UpdateGarviVo extends EditProfileResult {
            public final int garviVo;

            public UpdateGarviVo(int garviVo) {
                // Stored as a primitive, so equals compares with == and there is no null case.
                this.garviVo = garviVo;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this != obj) {
                    return (obj instanceof UpdateGarviVo) && this.garviVo == ((UpdateGarviVo) obj).garviVo;
                } else {
                    return true;
                }
            }

            @Override
            public final int hashCode() {
                // Integer.hashCode returns the value itself, so a garviVo of 7 hashes to 7.
                return Integer.hashCode(this.garviVo);
            }

            @Override
            public final String toString() {
                return ReportFormatter.appendInt(new StringBuilder("UpdateGarviVo(garviVo="), this.garviVo, ")");
            }
        }
    }
}
