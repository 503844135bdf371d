/*
 * A MarkerSpan with no state, used only to tag a text range by its type.
 */
package app.ui.effects;

public final class EmptyMarkerSpan implements MarkerSpan {
}
