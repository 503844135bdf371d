/*
 * Returns Unit for any list it is given and has no other effect. The single shared instance serves
 * wherever a bind callback must exist but has nothing to do.
 */
package app.garvozo.adapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyListCallback extends Lambda<Unit> implements Function1<List<?>, Unit> {
    public static final EmptyListCallback instance = new EmptyListCallback(1);

    public EmptyListCallback(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(List<?> list) {
        // A null list throws NullPointerException here, before Unit is returned.
        Intrinsics.checkNotNullParameter(list, "it");
        return Unit.INSTANCE;
    }
}
