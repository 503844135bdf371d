/*
 * Change payload function for the smile diff. It returns null for every pair of old and new items,
 * so no partial payload is produced. BindSmileImage, which ignores its payload list, then redraws
 * the row in full.
 */
package elvovo;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem;

public final class SmileItemNoChangePayload extends Lambda implements Function2 {
    final public static SmileItemNoChangePayload INSTANCE = new SmileItemNoChangePayload(2);

    public SmileItemNoChangePayload(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object smileItem, Object smileItem2) {
        SmileItem oldItem = (SmileItem) smileItem;
        SmileItem newItem = (SmileItem) smileItem2;
        Intrinsics.checkNotNullParameter(oldItem, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(newItem, "<anonymous parameter 1>");
        return null;
    }

}
