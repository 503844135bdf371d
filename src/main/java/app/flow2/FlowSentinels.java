/*
 * Two shared Symbol markers, labelled NULL and DONE, held as distinct singleton objects.
 */
package app.flow2;

import kotlinx.coroutines.internal.Symbol;

public final class FlowSentinels {
   public static final Symbol NULL_SENTINEL = new Symbol("NULL");
   public static final Symbol DONE_SENTINEL = new Symbol("DONE");
}
