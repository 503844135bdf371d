/*
 * Gathers what building the share-sheet store needs: the store factory, the state keeper, a state
 * key made per instance, and an executor built from the dispatchers provider and the two sets. It
 * also declares the result type the reducer consumes; UpdateHostStatus is its one subclass shown
 * here.
 */
package live.sollevel.stream.domain.stream.sharebottomsheet;

import live.sollevel.models.data.host.HostStatusDto;
import live.vkplay.stream.presentation.stream.sharebottomsheetfragment.ShareBottomSheetArgs;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;
import statekeeper.StateKeeper;
import com.arkivanov.mvikotlin.core.store.StoreFactory;

public final class ShareBottomSheetStoreComponents {

    public final StoreFactory storeFactory;

    public final StateKeeper stateKeeper;

    public final String stateKey;

    public final ShareBottomSheetExecutor executor;

    public ShareBottomSheetStoreComponents(
        StoreFactory storeFactory,
        StateKeeper stateKeeper,
        app.config2.ConfigProvider dispatchersProvider,
        ShareBottomSheetArgs shareBottomSheetArgs,
        Set factory,
        Set secondFactory
    ) {
        this.storeFactory = storeFactory;
        this.stateKeeper = stateKeeper;
        // Example: a blog url of "abc" with a current time of 1000 ms gives
        // "share_bottom_sheet_store_state_abc_1000", so instances created at different
        // milliseconds get different keys.
        this.stateKey = "share_bottom_sheet_store_state_" + shareBottomSheetArgs.getBlog().blogUrl + "_" + System.currentTimeMillis();
        // The two sets go to the executor's superclass unchanged; this class does not read them.
        this.executor = new ShareBottomSheetExecutor(dispatchersProvider, factory, secondFactory);
    }

    /**
     * The reducer casts every result to this type and handles only UpdateHostStatus.
     */
    public abstract static class Result {

        public static final class UpdateHostStatus extends Result {

            public final HostStatusDto hostStatusDto;

            public UpdateHostStatus(HostStatusDto hostStatusDto) {
                super();
                // A null status is rejected at construction, so the reducer can call
                // getHostForStreamerDto on it without a null check.
                Intrinsics.checkNotNullParameter(hostStatusDto, "hostStatusDto");
                this.hostStatusDto = hostStatusDto;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                } else if (!(obj instanceof UpdateHostStatus)) {
                    return false;
                } else {
                    UpdateHostStatus other = (UpdateHostStatus) obj;
                    // Two results are equal when their host statuses are equal, and hashCode uses
                    // that same field, so the two stay consistent.
                    return Intrinsics.areEqual(this.hostStatusDto, other.hostStatusDto);
                }
            }

            @Override
            public int hashCode() {
                return this.hostStatusDto.hashCode();
            }

            @Override
            public String toString() {
                return "UpdateHostStatus(hostStatusDto=" + this.hostStatusDto + ")";
            }
        }
    }
}
