/*
 * Shared payload marker that asks a decision item to refresh its type, selection and vote state.
 */
package prediction;

public final class DecisionSelectPayload {
    public static final DecisionSelectPayload INSTANCE = new DecisionSelectPayload();
}
