/*
 * Zero-argument function that always returns 0, kept as one shared instance; the reply binder
 * passes it to the text formatter as an int supplier.
 */
package chat.reply;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyIntProvider extends Lambda<Integer> implements Function0<Integer> {

    public static final EmptyIntProvider INSTANCE = new EmptyIntProvider(0);

    public EmptyIntProvider(int arity) {
        super(arity);
    }

    @Override
    public final Integer invoke() {
        return 0;
    }
}
