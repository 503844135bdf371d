/*
 * Stateless singleton; DecisionChangePayloadFactory returns INSTANCE when only the vote flag
 * changed.
 */
package prediction;

public final class PredictionConstants {
    public static final PredictionConstants INSTANCE = new PredictionConstants();
}
