/*
 * Holds what the records store needs at run time, the store factory and the video info source, and
 * builds the RecordsStoreExecutor with a reference back to this module. It also defines
 * RecordsUpdate, the updates that executors dispatch and RecordsReducer turns into State.
 * UpdateBlocks, in its own file, is the fourth subclass the reducer handles.
 */
package live.sollevel.records.domain;

import com.dravotra.core.auth.User;

import live.vkplay.models.presentation.args.blog.ArgsCommon;

import java.util.Set;
import com.arkivanov.mvikotlin.core.store.StoreFactory;
import kotlin.jvm.internal.Intrinsics;

public final class RecordsStoreModule {

    public final StoreFactory storeFactory;

    public final video.sources.VideoInfoSource videoChannel;

    public final RecordsStoreExecutor executor;

    public RecordsStoreModule(
        StoreFactory storeFactory,
        ArgsCommon.BlogArgs args,
        video.sources.VideoInfoSource videoChannel,
        com.dravotra.coroutines.DispatchersProvider dispatchersProvider,
        Set intentDelegates,
        Set actionDelegates
    ) {
        // Every parameter, args included, must be non-null, or construction stops here.
        Intrinsics.checkNotNullParameter(storeFactory, "storeFactory");
        Intrinsics.checkNotNullParameter(args, "args");
        Intrinsics.checkNotNullParameter(videoChannel, "videoChannel");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        Intrinsics.checkNotNullParameter(intentDelegates, "intentDelegates");
        Intrinsics.checkNotNullParameter(actionDelegates, "actionDelegates");
        this.storeFactory = storeFactory;
        this.videoChannel = videoChannel;
        // The executor is built after both fields are set and keeps this module, reading
        // videoChannel from it when SubscribeUpdates runs. The two delegate sets are passed on to
        // its base class unchanged.
        this.executor = new RecordsStoreExecutor(dispatchersProvider, intentDelegates, actionDelegates, this);
    }


    /**
     * Updates are value objects: each subclass compares and hashes by its fields, so two updates
     * with equal fields are interchangeable.
     */
    public abstract static class RecordsUpdate {

        public static final class UpdateFullscreen extends RecordsUpdate {

            public final boolean isFullscreen;

            public UpdateFullscreen(boolean isFullscreen) {
                this.isFullscreen = isFullscreen;
            }

            @Override
            public final String toString() {
                return "UpdateFullscreen(isFullscreen=" + this.isFullscreen + ")";
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof UpdateFullscreen)) {
                    return false;
                } else {
                    UpdateFullscreen otherUpdate = (UpdateFullscreen) other;
                    return this.isFullscreen == otherUpdate.isFullscreen;
                }
            }

            @Override
            public final int hashCode() {
                // Boolean.hashCode gives 1231 for true and 1237 for false.
                return Boolean.hashCode(this.isFullscreen);
            }
        }

        public static final class UpdateUser extends RecordsUpdate {

            /**
             * May be null; RecordsReducer then stores a null userId and recomputes ownership
             * against null.
             */
            public final User user;

            public UpdateUser(User user) {
                this.user = user;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof UpdateUser)) {
                    return false;
                } else {
                    UpdateUser otherUpdate = (UpdateUser) other;
                    if (!Intrinsics.areEqual(this.user, otherUpdate.user)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }

            @Override
            public final int hashCode() {
                User currentUser = this.user;
                // A null user hashes to 0, which matches equals, since equals treats two null
                // users as equal.
                return currentUser == null ? 0 : currentUser.hashCode();
            }

            @Override
            public final String toString() {
                return "UpdateUser(user=" + this.user + ")";
            }
        }

        public static final class UpdateRecordServerId extends RecordsUpdate {

            public final String recordServerId;

            public UpdateRecordServerId(String recordServerId) {
                // The id must be non-null, so hashCode can call recordServerId.hashCode() without
                // a null check.
                Intrinsics.checkNotNullParameter(recordServerId, "recordServerId");
                this.recordServerId = recordServerId;
            }

            @Override
            public final String toString() {
                return "UpdateRecordServerId(recordServerId=" + this.recordServerId + ")";
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof UpdateRecordServerId)) {
                    return false;
                } else {
                    UpdateRecordServerId otherUpdate = (UpdateRecordServerId) other;
                    if (!Intrinsics.areEqual(this.recordServerId, otherUpdate.recordServerId)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }

            @Override
            public final int hashCode() {
                return this.recordServerId.hashCode();
            }
        }
    }
}
