/*
 * Gathers what a viewer-info bottom sheet store is built from: the store factory, the state
 * keeper, a state key made per instance and an intent executor built from the injected delegate
 * sets. The nested GarvoZoResult types feed GarvoZoReducer, which rebuilds items from Loaded and
 * maps the Cleared and LoadFailed singletons to the loading and error lists.
 */
package live.sollevel.chat.domain.garvozo;


import com.dravotra.coroutines.DispatchersProvider;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import live.boosty.presentation.stream.garvozo.GarvoZoBottomSheetArgs;
import live.sollevel.models.data.stream.ViewerStatResponseDto;

import statekeeper.StateKeeper;

import app.auth.HashUtils;
import app.auth.ReportFormatter;
import com.arkivanov.mvikotlin.core.store.StoreFactory;

public final class GarvoZoBottomSheetComponent {

    public final StoreFactory storeFactory;
    public final StateKeeper stateKeeper;
    public final String storeStateKey;
    public final GarvoZoBottomSheetExecutor intentHandler;

    public GarvoZoBottomSheetComponent(StoreFactory storeFactory, StateKeeper stateKeeper, GarvoZoBottomSheetArgs garvoZoBottomSheetArgs, Set intentDelegates, Set intentDelegatesFactory, DispatchersProvider configProvider) {
        Intrinsics.checkNotNullParameter(storeFactory, "storeFactory");
        Intrinsics.checkNotNullParameter(stateKeeper, "stateKeeper");
        Intrinsics.checkNotNullParameter(garvoZoBottomSheetArgs, "garvoZoBottomSheetArgs");
        Intrinsics.checkNotNullParameter(intentDelegates, "intentDelegates");
        Intrinsics.checkNotNullParameter(configProvider, "dispatchersProvider");
        this.storeFactory = storeFactory;
        this.stateKeeper = stateKeeper;
        // ReportFormatter.format receives the %d template and one argument, the current time in
        // milliseconds.
        this.storeStateKey = ReportFormatter.format(new Object[]{System.currentTimeMillis()}, 1, "viewer_info_bottom_sheet_store_state_%d", "format(...)");
        // The dispatchers and both delegate sets go only into the executor; the component keeps no
        // other reference to them.
        this.intentHandler = new GarvoZoBottomSheetExecutor(configProvider, intentDelegates, intentDelegatesFactory);
    }

    /**
     * GarvoZoReducer throws NoWhenBranchMatchedException for any result that is not a Loaded or
     * one of the two singletons below.
     */
    public static abstract class GarvoZoResult {

        public static final class Loaded extends GarvoZoResult {

            public final ViewerStatResponseDto viewerStatResponseDto;

            public final boolean isUserBlocked;

            /**
             * Compared with args.idOfOpenUser to detect one's own profile; may be null.
             */
            public final String yourId;

            public Loaded(ViewerStatResponseDto viewerStatResponseDto, boolean isUserBlocked, String yourId) {
                Intrinsics.checkNotNullParameter(viewerStatResponseDto, "viewerStatResponseDto");
                this.viewerStatResponseDto = viewerStatResponseDto;
                this.isUserBlocked = isUserBlocked;
                this.yourId = yourId;
            }

            @Override
            public int hashCode() {
                // Follows equals field by field: the DTO hash times 31 is combined with
                // isUserBlocked by HashUtils.hashBoolean, then the yourId hash, or 0 when null, is
                // added.
                int hash = this.viewerStatResponseDto.hashCode() * 31;
                int combined = HashUtils.hashBoolean(this.isUserBlocked, hash, 31);
                String yourId = this.yourId;
                return combined + (yourId == null ? 0 : yourId.hashCode());
            }

            @Override
            public String toString() {
                StringBuilder sb = new StringBuilder("Loaded(viewerStatResponseDto=");
                sb.append(this.viewerStatResponseDto);
                sb.append(", isUserBlocked=");
                sb.append(this.isUserBlocked);
                sb.append(", yourId=");
                return sb.append(this.yourId).append(")").toString();
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Loaded)) {
                    return false;
                }
                Loaded loaded = (Loaded) obj;
                if (!Intrinsics.areEqual(this.viewerStatResponseDto, loaded.viewerStatResponseDto)) {
                    return false;
                }
                if (this.isUserBlocked != loaded.isUserBlocked) {
                    return false;
                }
                // A null yourId equals only another null yourId.
                return Intrinsics.areEqual(this.yourId, loaded.yourId);
            }
        }

        public static final class LoadFailed extends GarvoZoResult {

            /**
             * Without an equals override, GarvoZoReducer's areEqual check matches only this
             * INSTANCE; a separately constructed LoadFailed reaches NoWhenBranchMatchedException.
             */
            public static final LoadFailed INSTANCE = new LoadFailed();
        }

        public static final class Cleared extends GarvoZoResult {
            /**
             * Same identity rule as LoadFailed: only this INSTANCE selects the loading items.
             */
            public static final Cleared INSTANCE = new Cleared();

        }

        public GarvoZoResult() {
        }
    }
}
