/*
 * Shared zero-argument function that always returns 0, boxed as Integer; the renderer passes it to
 * the chat text formatter as its width provider.
 */
package chat.deletemessage;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ZeroIntProvider extends Lambda implements Function0 {
    public static final ZeroIntProvider INSTANCE = new ZeroIntProvider(0);

    public ZeroIntProvider(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return 0;
    }
}
