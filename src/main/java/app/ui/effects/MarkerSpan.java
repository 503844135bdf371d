package app.ui.effects;

/**
 * Span type that marks a range of text for RoundedSpanTextWatcher.
 */
public interface MarkerSpan {
}
