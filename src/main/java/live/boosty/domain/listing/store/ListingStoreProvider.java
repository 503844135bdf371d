/*
 * Defines the result messages ListingReducer consumes and prepares what a listing store needs: a
 * name derived from the loading source, the store factory, and an executor built from the
 * dispatchers and two delegate sets. The nested results are the Idle singleton, ShowError with a
 * FullScreenError, UpdateBlocks with a block list and a flag, and UpdateFullscreen with a flag.
 * The three results that carry data define equality over their fields, so results with equal
 * contents compare equal.
 */
package live.boosty.domain.listing.store;

import java.util.List;

import com.dravotra.coroutines.DispatchersProvider;

import app.ui.actionbar.StringBuilders;


import com.arkivanov.mvikotlin.core.store.StoreFactory;

import live.boosty.domain.listing.ListingBlock;
import live.boosty.domain.listing.ListingLoadingSource;
import live.vkplay.commonui.error.FullScreenError;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class ListingStoreProvider {
    /**
     * Built once in the constructor from the dispatchers and both sets.
     */
    public final ListingStoreExecutor executor;
    public final String storeName;
    public final StoreFactory storeFactory;

    /**
     * Messages that the executor dispatches and ListingReducer folds into State.
     */
    public abstract static class ListingResult {

        /**
         * Idle has no fields and is used through INSTANCE; it does not override equals, so the
         * reducer's equality check amounts to identity.
         */
        public static final class Idle extends ListingResult {
            public static final Idle INSTANCE = new Idle();
        }

        public static final class ShowError extends ListingResult {
            public final FullScreenError error;

            public ShowError(FullScreenError fullScreenError) {
                super();
                Intrinsics.checkNotNullParameter(fullScreenError, "error");
                this.error = fullScreenError;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ShowError)) {
                    return false;
                }
                // Only the wrapped error matters, and it decides both equals and hashCode.
                if (!Intrinsics.areEqual(this.error, ((ShowError) obj).error)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.error.hashCode();
            }

            @Override
            public final String toString() {
                return "ShowError(error=" + this.error + ")";
            }
        }

        /**
         * Carries a replacement block list. keepErrorAndLoading decides whether the reducer keeps
         * the current error and refreshing flag or clears them, and whether a running load makes
         * the update be skipped.
         */
        public static final class UpdateBlocks extends ListingResult {
            public final List<ListingBlock> blocks;
            public final boolean keepErrorAndLoading;

            public UpdateBlocks(List<? extends ListingBlock> list, boolean keepErrorAndLoading) {
                super();
                Intrinsics.checkNotNullParameter(list, "blocks");
                // The list is stored as given, not copied, so later changes to it show through
                // this message.
                this.blocks = (List<ListingBlock>) list;
                this.keepErrorAndLoading = keepErrorAndLoading;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdateBlocks)) {
                    return false;
                }
                UpdateBlocks updateBlocks = (UpdateBlocks) obj;
                if (!Intrinsics.areEqual(this.blocks, updateBlocks.blocks)) {
                    return false;
                }
                if (this.keepErrorAndLoading != updateBlocks.keepErrorAndLoading) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Yields 31 times the list hash plus the Boolean hash (1231 for true, 1237 for
                // false); an empty list (hash 1) with true gives 31 + 1231 = 1262.
                return Boolean.hashCode(this.keepErrorAndLoading) + (this.blocks.hashCode() * 31);
            }

            @Override
            public final String toString() {
                return "UpdateBlocks(blocks=" + this.blocks + ", keepErrorAndLoading=" + this.keepErrorAndLoading + ")";
            }
        }

        public static final class UpdateFullscreen extends ListingResult {
            /**
             * Copied into State by ListingReducer without touching the other fields.
             */
            public final boolean isFullscreen;

            public UpdateFullscreen(boolean isFullscreen) {
                this.isFullscreen = isFullscreen;
            }

            @Override
            public final String toString() {
                return StringBuilders.appendToString(new StringBuilder("UpdateFullscreen(isFullscreen="), this.isFullscreen, ")");
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdateFullscreen)) {
                    return false;
                }
                if (this.isFullscreen != ((UpdateFullscreen) obj).isFullscreen) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return Boolean.hashCode(this.isFullscreen);
            }
        }
    }

    public ListingStoreProvider(StoreFactory storeFactory, ListingLoadingSource listingLoadingSource, DispatchersProvider dispatchersProvider, Set intentDelegates, Set intentDelegatesFactory) {
        Intrinsics.checkNotNullParameter(storeFactory, "storeFactory");
        Intrinsics.checkNotNullParameter(listingLoadingSource, "loadingSource");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        Intrinsics.checkNotNullParameter(intentDelegates, "intentDelegates");
        this.storeFactory = storeFactory;
        // The name is the source's canonical class name plus "_store", so a source of class
        // a.b.FeedSource gives "a.b.FeedSource_store"; getCanonicalName returns null for anonymous
        // and local classes, which yields "null_store".
        this.storeName = listingLoadingSource.getClass().getCanonicalName() + "_store";
        // The third argument becomes the executor's intent delegates and the fifth its action
        // delegates.
        this.executor = new ListingStoreExecutor(dispatchersProvider, intentDelegates, intentDelegatesFactory);
    }
}
