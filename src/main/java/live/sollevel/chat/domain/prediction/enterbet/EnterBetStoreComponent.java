/*
 * Holds what a bet-entry store is built from: the store factory, the state keeper, a per-instance
 * state key and an executor built from the dispatchers and two delegate sets. EnterBetResult lists
 * the four outcomes EnterBetReducer accepts; any other subclass makes it throw.
 */
package live.sollevel.chat.domain.prediction.enterbet;

import com.dravotra.coroutines.DispatchersProvider;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import statekeeper.StateKeeper;

import com.dravotra.commonui.views.ActionState;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import live.vkplay.chat.domain.prediction.enterbet.EnterBetArgs;

public final class EnterBetStoreComponent {

    public final StoreFactory storeFactory;
    public final StateKeeper stateKeeper;
    public final String storeStateKey;
    public final EnterBetExecutor executor;

    public EnterBetStoreComponent(StoreFactory storeFactory, StateKeeper stateKeeper, EnterBetArgs enterBetArgs, DispatchersProvider configProvider, Set intentDelegatesFactory, Set intentDelegatesFactory2) {
        Intrinsics.checkNotNullParameter(storeFactory, "storeFactory");
        Intrinsics.checkNotNullParameter(stateKeeper, "stateKeeper");
        Intrinsics.checkNotNullParameter(enterBetArgs, "enterBetArgs");
        Intrinsics.checkNotNullParameter(configProvider, "dispatchersProvider");
        this.storeFactory = storeFactory;
        this.stateKeeper = stateKeeper;
        // The key ends with the construction time in milliseconds, so a time of 42 gives
        // "enter_bet_store_state_42", and components created at different milliseconds get
        // different keys.
        this.storeStateKey = String.format("enter_bet_store_state_%d", System.currentTimeMillis());
        // The sixth constructor argument becomes the executor's intent delegates and the fifth its
        // effect delegates, following EnterBetExecutor's dispatchers, intentDelegates,
        // effectDelegates order.
        this.executor = new EnterBetExecutor(configProvider, intentDelegatesFactory2, intentDelegatesFactory);
    }

    /**
     * Closed set of reducer inputs; each value subclass compares by its single field, while Reset
     * is a singleton.
     */
    public static abstract class EnterBetResult {

        public static final class UpdatePointsCount extends EnterBetResult {

            /**
             * New balance; the reducer stores it as given, with no range check.
             */
            public final int pointsCount;

            public UpdatePointsCount(int pointsCount) {
                this.pointsCount = pointsCount;
            }

            @Override
            public String toString() {
                return "UpdatePointsCount(pointsCount=" + this.pointsCount + ")";
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdatePointsCount)) {
                    return false;
                }
                return this.pointsCount == ((UpdatePointsCount) obj).pointsCount;
            }

            @Override
            public int hashCode() {
                // Matches equals, which compares only pointsCount.
                return Integer.hashCode(this.pointsCount);
            }
        }

        public static final class ChangeBet extends EnterBetResult {

            /**
             * Raw input text; the reducer parses it and treats anything non-numeric as 0.
             */
            public final String bet;

            public ChangeBet(String bet) {
                Intrinsics.checkNotNullParameter(bet, "bet");
                this.bet = bet;
            }

            @Override
            public String toString() {
                return new StringBuilder("ChangeBet(bet=").append(this.bet).append(")").toString();
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ChangeBet)) {
                    return false;
                }
                return Intrinsics.areEqual(this.bet, ((ChangeBet) obj).bet);
            }

            @Override
            public int hashCode() {
                return this.bet.hashCode();
            }
        }

        public static final class Reset extends EnterBetResult {

            /**
             * Has no equals override, but the reducer matches it with instanceof, so any Reset
             * instance works.
             */
            public static final Reset INSTANCE = new Reset();
        }

        public static final class ChangeActionState extends EnterBetResult {

            /**
             * Copied into the state unchanged by the reducer; equality compares enum identity.
             */
            public final ActionState actionState;

            public ChangeActionState(ActionState actionState) {
                this.actionState = actionState;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ChangeActionState)) {
                    return false;
                }
                ChangeActionState changeActionState = (ChangeActionState) obj;
                if (this.actionState != changeActionState.actionState) {
                    return false;
                }

                return true;
            }

            @Override
            public int hashCode() {
                return this.actionState.hashCode();
            }

            @Override
            public String toString() {
                return "ChangeActionState(actionState=" + this.actionState + ')';
            }
        }

        public EnterBetResult() {
        }
    }
}
