/*
 * Shared marker returned when a prediction's expanded state changes.
 */
package app.chat.banner;

public final class PredictionChangePayload {
    public static final PredictionChangePayload instance = new PredictionChangePayload();
}
