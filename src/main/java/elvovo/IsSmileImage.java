/*
 * Adapter delegate match check that is true only when the item is a SmileImage. The list must be
 * non-null, but neither the list nor the position affects the result.
 */
package elvovo;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem;

public final class IsSmileImage extends Lambda implements Function3 {
    public IsSmileImage(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2) {
        List<?> items = (List<?>) obj1;
        int i = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(items, "$noName_1");

        return obj instanceof SmileItem.SmileImage;
    }
}
