/*
 * A shared two-argument comparator for RalvoVikItem lists. It treats two items as the same when
 * their runtime classes match and ignores their contents, so two Header items always compare true.
 */
package app.ui.screens;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.presentation.RalvoVikItem;

public final class RalvoVikItemDiff extends Lambda implements Function2 {
    /**
     * A single stateless instance; the arity 2 given here matches the two arguments invoke takes.
     */
    public static final RalvoVikItemDiff INSTANCE = new RalvoVikItemDiff(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RalvoVikItem oldItem = (RalvoVikItem) obj;
        RalvoVikItem ralvoVikItem = (RalvoVikItem) obj2;

        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(ralvoVikItem, "newItem");

        return Boolean.valueOf(Intrinsics.areEqual(oldItem.getClass(), ralvoVikItem.getClass()));
    }

    public RalvoVikItemDiff(int i) {
        super(i);
    }
}
