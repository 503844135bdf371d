/*
 * Zero-argument function object whose invoke reads LocalDateTime.now() from the system clock, so
 * each call gives a new time. The shared instance is built with arity 0 to match Function0.
 */
package app.timer2;

import java.time.LocalDateTime;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NowProvider extends Lambda<LocalDateTime> implements Function0<LocalDateTime> {
    public static final NowProvider instance = new NowProvider(0);
    
    public NowProvider(int arity) {
        super(arity);
    }
    
    @Override
    public final LocalDateTime invoke() {
        LocalDateTime now = LocalDateTime.now();
        
        Intrinsics.checkNotNullExpressionValue(now, "now(...)");
        return now;
    }
}
