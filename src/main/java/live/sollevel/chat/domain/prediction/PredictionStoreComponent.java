/*
 * Holds what the prediction store needs: the store factory, the state keeper, a state key, and the
 * executor built from the given dispatcher provider and the two given sets. It also defines the
 * results that the executor dispatches and the reducer folds into state. Three of these results
 * carry data and two are shared singletons.
 */
package live.sollevel.chat.domain.prediction;

import com.dravotra.coroutines.DispatchersProvider;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import statekeeper.StateKeeper;
import com.arkivanov.mvikotlin.core.store.StoreFactory;

public final class PredictionStoreComponent {
    public final PredictionExecutorImpl executor;
    public final StoreFactory storeFactory;
    public final StateKeeper stateKeeper;
    public final String stateKey;

    /**
     * Every result subclass below must be handled by the reducer, which throws on any other.
     */
    public static abstract class PredictionStoreResult {

        public static final class ChangeExpandedResult extends PredictionStoreResult {
            /**
             * Matched against decision ids in the reducer. Equality and hashing use only this
             * value, so two results for decision 4 are equal.
             */
            public final int decisionId;

            public ChangeExpandedResult(int decisionId) {
                this.decisionId = decisionId;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ChangeExpandedResult)) {
                    return false;
                }
                return this.decisionId == ((ChangeExpandedResult) obj).decisionId;
            }

            public int hashCode() {
                return Integer.hashCode(this.decisionId);
            }

            public String toString() {
                return new StringBuilder("ChangeExpanded(decisionId=").append(this.decisionId).append(")").toString();
            }
        }

        public static final class UpdatePointsCountResult extends PredictionStoreResult {
            /**
             * The reducer copies this value into state as is, without checking it.
             */
            public final int pointsCount;

            public UpdatePointsCountResult(int pointsCount) {
                this.pointsCount = pointsCount;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdatePointsCountResult)) {
                    return false;
                }
                return this.pointsCount == ((UpdatePointsCountResult) obj).pointsCount;
            }

            public int hashCode() {
                return Integer.hashCode(this.pointsCount);
            }

            public String toString() {
                return new StringBuilder("UpdatePointsCount(pointsCount=").append(this.pointsCount).append(")").toString();
            }
        }

        public static final class UpdatePredictionResult extends PredictionStoreResult {
            /**
             * Must not be null. Equality and hash delegate to the prediction, so equal predictions
             * give equal results.
             */
            public final PredictionStore.Prediction prediction;

            public UpdatePredictionResult(PredictionStore.Prediction prediction) {
                Intrinsics.checkNotNullParameter(prediction, "prediction");
                this.prediction = prediction;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdatePredictionResult)) {
                    return false;
                }
                return Intrinsics.areEqual(this.prediction, ((UpdatePredictionResult) obj).prediction);
            }

            public int hashCode() {
                return this.prediction.hashCode();
            }

            public String toString() {
                return "UpdatePrediction(prediction=" + this.prediction + ")";
            }
        }

        public static final class ResetResult extends PredictionStoreResult {
            /**
             * No equals is defined, so the reducer's equality test matches only this instance. A
             * newly built ResetResult would fall through to the exception.
             */
            public static final ResetResult INSTANCE = new ResetResult();
        }

        public static final class StartedResult extends PredictionStoreResult {
            /**
             * The same identity rule as ResetResult applies: the reducer recognises only INSTANCE.
             */
            public static final StartedResult INSTANCE = new StartedResult();
        }
    }

    public PredictionStoreComponent(StoreFactory storeFactory, StateKeeper stateKeeper, PredictionArgs predictionArgs, DispatchersProvider configProvider, Set labelBootstrappers, Set storeExecutors) {
        Intrinsics.checkNotNullParameter(storeFactory, "storeFactory");
        Intrinsics.checkNotNullParameter(stateKeeper, "stateKeeper");
        Intrinsics.checkNotNullParameter(predictionArgs, "predictionArgs");
        Intrinsics.checkNotNullParameter(configProvider, "dispatchersProvider");
        this.storeFactory = storeFactory;
        this.stateKeeper = stateKeeper;
        // The key embeds the current time in milliseconds after the prediction_store_state_
        // prefix, so two components made in the same millisecond share a key.
        this.stateKey = String.format("prediction_store_state_%d", new Object[]{Long.valueOf(System.currentTimeMillis())});
        // The executor is created once per component and receives the two sets unchecked. Only the
        // factory, keeper, args and provider are null-checked.
        this.executor = new PredictionExecutorImpl(configProvider, storeExecutors, labelBootstrappers);
    }
}
