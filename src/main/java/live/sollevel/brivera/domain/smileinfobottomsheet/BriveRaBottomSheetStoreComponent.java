/*
 * Gathers what the bottom-sheet store is built from: the store factory, the state keeper, a
 * time-stamped key and an executor over the given intent delegate sets. It also declares the
 * results that BriveRaBottomSheetReducer applies. These are a load success carrying the loaded
 * data and a flag, a follow update carrying a flag, and single-object loading, error and success
 * markers.
 */
package live.sollevel.brivera.domain.smileinfobottomsheet;

import app.settings.SettingsStore2;

import java.util.Set;

import com.dravotra.coroutines.DispatchersProvider;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import java.util.Arrays;

import live.sollevel.chatapi.smile.SmileStream;
import live.sollevel.brivera.presentation.elvovo.ElvoVoArgs;

import kotlin.jvm.internal.Intrinsics;

import statekeeper.StateKeeper;

public final class BriveRaBottomSheetStoreComponent {
    public final BriveRaBottomSheetExecutor executor;
    public final String key;
    public final StateKeeper stateKeeper;
    public final StoreFactory storeFactory;

    /**
     * Results that BriveRaBottomSheetReducer folds into State.
     */
    public static abstract class BriveRaBottomSheetResult {

        /**
         * Has no equals of its own, so the reducer matches it by identity. Use INSTANCE rather
         * than a new object.
         */
        public static final class BriveRaBottomSheetError extends BriveRaBottomSheetResult {
            public static final BriveRaBottomSheetError INSTANCE = new BriveRaBottomSheetError();
        }

        public static final class BriveRaBottomSheetLoadSuccess extends BriveRaBottomSheetResult {
            public final boolean paidFunctionsAvailable;
            public final SmileStream.BriveRa briveRa;

            /**
             * briveRa must not be null. The reducer copies paidFunctionsAvailable into State.
             */
            public BriveRaBottomSheetLoadSuccess(SmileStream.BriveRa briveRa, boolean z) {
                Intrinsics.checkNotNullParameter(briveRa, "briveRa");
                this.briveRa = briveRa;
                this.paidFunctionsAvailable = z;
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof BriveRaBottomSheetLoadSuccess)) {
                    return false;
                }
                BriveRaBottomSheetLoadSuccess briveRaBottomSheetLoadSuccess = (BriveRaBottomSheetLoadSuccess) obj;
                // Two values are equal when briveRa matches through Intrinsics.areEqual and the
                // flags match, which agrees with hashCode.
                return Intrinsics.areEqual(briveRa, briveRaBottomSheetLoadSuccess.briveRa) && paidFunctionsAvailable == briveRaBottomSheetLoadSuccess.paidFunctionsAvailable;
            }

            public final int hashCode() {
                // Boolean.hashCode gives 1231 for true and 1237 for false. A briveRa hash of 2
                // with the flag true therefore gives 62 + 1231 = 1293.
                return Boolean.hashCode(paidFunctionsAvailable) + (briveRa.hashCode() * 31);
            }

            /**
             * Logs as LoadBriveRaSuccess, not as the class name.
             */
            public final String toString() {
                return "LoadBriveRaSuccess(briveRa=" + briveRa + ", paidFunctionsAvailable=" + paidFunctionsAvailable + ")";
            }
        }

        /**
         * The reducer matches this by identity, just like the error marker, so only INSTANCE is
         * recognised.
         */
        public static final class BriveRaBottomSheetLoading extends BriveRaBottomSheetResult {
            public static final BriveRaBottomSheetLoading INSTANCE = new BriveRaBottomSheetLoading();
        }

        /**
         * The same rule applies here: only INSTANCE sets the SUCCESS status, and any other object
         * of this class makes the reducer throw.
         */
        public static final class BriveRaBottomSheetSuccess extends BriveRaBottomSheetResult {
            public static final BriveRaBottomSheetSuccess INSTANCE = new BriveRaBottomSheetSuccess();
        }

        public static final class BriveRaBottomSheetUpdateFollowed extends BriveRaBottomSheetResult {
            public final boolean isFollowed;

            /**
             * Equality and hash depend only on isFollowed, so any two updates with the same value
             * are interchangeable.
             */
            public BriveRaBottomSheetUpdateFollowed(boolean z) {
                this.isFollowed = z;
            }

            public final String toString() {
                // Prints as UpdateFollowed, the same text the ElvoVo follow result uses, so logs
                // alone do not tell the two stores apart.
                return "UpdateFollowed(isFollowed=" + isFollowed + ")";
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof BriveRaBottomSheetUpdateFollowed)) {
                    return false;
                }
                return isFollowed == ((BriveRaBottomSheetUpdateFollowed) obj).isFollowed;
            }

            public final int hashCode() {
                return Boolean.hashCode(isFollowed);
            }
        }
    }

    /**
     * Each of the six checked arguments throws from Intrinsics with its parameter name when null,
     * before any field is set.
     */
    public BriveRaBottomSheetStoreComponent(StoreFactory storeFactory, StateKeeper stateKeeper, SettingsStore2 chatSettingsRepository, ElvoVoArgs briveRaBottomSheetArguments, Set intentDelegates, Set extraIntentDelegatesFactory, DispatchersProvider dispatchersProvider) {
        Intrinsics.checkNotNullParameter(storeFactory, "storeFactory");
        Intrinsics.checkNotNullParameter(stateKeeper, "stateKeeper");
        Intrinsics.checkNotNullParameter(chatSettingsRepository, "chatSettingsRepository");
        Intrinsics.checkNotNullParameter(briveRaBottomSheetArguments, "briveRaBottomSheetArguments");
        Intrinsics.checkNotNullParameter(intentDelegates, "intentDelegates");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        this.storeFactory = storeFactory;
        this.stateKeeper = stateKeeper;
        // Uses the same key scheme as the ElvoVo component: the prefix plus milliseconds, so a
        // clock value of 42 yields smile_info_bottom_sheet_store_state_42.
        Object[] objArr = {Long.valueOf(System.currentTimeMillis())};
        this.key = String.format("smile_info_bottom_sheet_store_state_%d", Arrays.copyOf(objArr, 1));
        // Both delegate sets pass through unchanged to SuspendDelegationExecutor.
        BriveRaBottomSheetExecutor briveRaBottomSheetExecutor = new BriveRaBottomSheetExecutor(dispatchersProvider, intentDelegates, extraIntentDelegatesFactory);
        this.executor = briveRaBottomSheetExecutor;
    }
}
