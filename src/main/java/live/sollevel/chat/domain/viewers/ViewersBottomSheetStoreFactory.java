/*
 * Holds what a viewers bottom sheet store is built from: the store factory, the state keeper, a
 * per-instance state key, and an executor made from the given dispatchers and delegate sets.
 * ViewersAction and its subclasses are the results that executor dispatches, such as ExpandHeader.
 * The subclasses that carry data compare by value, while Collapse and Reset are shared instances
 * compared by identity. The args object is null-checked but not kept.
 */
package live.sollevel.chat.domain.viewers;

import com.dravotra.core.auth.User;

import com.dravotra.coroutines.DispatchersProvider;

import live.sollevel.chat.presentation.viewers.ViewersBottomSheetArgs;
import live.boosty.presentation.stream.viewers.ViewersItem;

import statekeeper.StateKeeper;

import velrovo.VelroVo;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;
import com.arkivanov.mvikotlin.core.store.StoreFactory;

public final class ViewersBottomSheetStoreFactory {
    public final StoreFactory storeFactory;
    public final StateKeeper stateKeeper;
    /**
     * Holds the creation time in milliseconds, so two factories built in the same millisecond
     * share one key.
     */
    public final String storeStateKey;
    public final ViewersBottomSheetExecutor executor;

    public ViewersBottomSheetStoreFactory(StoreFactory storeFactory, StateKeeper stateKeeper, ViewersBottomSheetArgs viewersBottomSheetArgs, Set intentDelegates, Set actionDelegates, DispatchersProvider dispatchersProvider) {
        // All six arguments are checked before any field is set, so a null throws before the
        // executor is created.
        Intrinsics.checkNotNullParameter(storeFactory, "storeFactory");
        Intrinsics.checkNotNullParameter(stateKeeper, "stateKeeper");
        Intrinsics.checkNotNullParameter(viewersBottomSheetArgs, "viewersBottomSheetArgs");
        Intrinsics.checkNotNullParameter(intentDelegates, "intentDelegates");
        Intrinsics.checkNotNullParameter(actionDelegates, "actionDelegates");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        this.storeFactory = storeFactory;
        this.stateKeeper = stateKeeper;
        // Time-based key under which the store state is kept
        String format = String.format("viewers_info_bottom_sheet_store_state_%d", new Object[]{Long.valueOf(System.currentTimeMillis())});
        this.storeStateKey = format;
        this.executor = new ViewersBottomSheetExecutor(dispatchersProvider, intentDelegates, actionDelegates);
    }

    /**
     * Results dispatched by ViewersBottomSheetExecutor; five subclasses are declared here.
     */
    public static abstract class ViewersAction {

        public static final class ExpandHeader extends ViewersAction {
            public final ViewersItem.Header header;

            public ExpandHeader(ViewersItem.Header header) {
                Intrinsics.checkNotNullParameter(header, "header");
                this.header = header;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ExpandHeader)) {
                    return false;
                }
                ExpandHeader expandHeader = (ExpandHeader) obj;
                // Equal when the headers are equal; hashCode uses the same header, so equal
                // actions always hash alike.
                return Intrinsics.areEqual(this.header, expandHeader.header);
            }

            public final int hashCode() {
                return this.header.hashCode();
            }

            public final String toString() {
                return "ExpandHeader(header=" + this.header + ")";
            }
        }

        public static final class UpdateUser extends ViewersAction {
            /**
             * May be null: the constructor has no null check, hashCode maps a null user to 0, and
             * areEqual treats two nulls as equal.
             */
            public final User user;

            public UpdateUser(User user) {
                this.user = user;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdateUser)) {
                    return false;
                }
                UpdateUser updateUser = (UpdateUser) obj;
                return Intrinsics.areEqual(this.user, updateUser.user);
            }

            public final int hashCode() {
                User user = this.user;
                return user == null ? 0 : user.hashCode();
            }

            public final String toString() {
                return "UpdateUser(user=" + this.user + ")";
            }
        }

        public static final class Collapse extends ViewersAction {
            /**
             * Collapse has no fields and no equals override, so comparisons are by identity; use
             * this shared instance.
             */
            public static final Collapse instance = new Collapse();
        }

        public static final class Loaded extends ViewersAction {
            /**
             * Never null; the constructor rejects null before storing it.
             */
            public final VelroVo velroVo;

            public Loaded(VelroVo velroVo) {
                Intrinsics.checkNotNullParameter(velroVo, "velroVo");
                this.velroVo = velroVo;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Loaded)) {
                    return false;
                }
                Loaded loaded = (Loaded) obj;
                return Intrinsics.areEqual(this.velroVo, loaded.velroVo);
            }

            public final int hashCode() {
                return this.velroVo.hashCode();
            }

            public final String toString() {
                return "Loaded(velroVo=" + this.velroVo + ")";
            }
        }

        public static final class Reset extends ViewersAction {
            /**
             * Like Collapse, a single shared instance compared by identity.
             */
            public static final Reset instance = new Reset();
        }
    }
}
