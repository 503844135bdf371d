/*
 * Supplies the change payload for the viewers list diff, as the third function given to
 * createDiffItemCallback in ViewersView.
 */
package app.viewers;

import live.boosty.presentation.stream.viewers.ViewersItem;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Payload comparator for the diff. Only two headers whose isExpanded differs yield EXPANDED, and
 * every other pair gives null.
 */
public final class ViewersHeaderPayloadComparator extends Lambda implements Function2 {
    public static final ViewersHeaderPayloadComparator instance = new ViewersHeaderPayloadComparator(2);

    public ViewersHeaderPayloadComparator(int i) {
        super(i);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {

        ViewersItem viewersItem = (ViewersItem) obj;
        ViewersItem viewersItem2 = (ViewersItem) obj2;
        Intrinsics.checkNotNullParameter(viewersItem, "oldItem");
        Intrinsics.checkNotNullParameter(viewersItem2, "newItem");
        // A pair in which either item is not a header has no payload.
        if (!(viewersItem instanceof ViewersItem.Header) || !(viewersItem2 instanceof ViewersItem.Header)) {
            return null;
        }

        // Headers with the same expansion state also give null.
        return ((ViewersItem.Header) viewersItem).isExpanded() != ((ViewersItem.Header) viewersItem2).isExpanded() ? ViewersPayloads.EXPANDED : null;
    }
}
