/*
 * Payload callback for switch items. It null-checks both items and returns Unit, so it yields no
 * payload describing a change. The single shared INSTANCE is its only instance.
 */
package chat.viewingsettings;

import kotlin.Unit;

import live.sollevel.chat.presentation.viewingsettingsbottomsheet.switchtoggles.SwitchToggleItem;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SwitchItemPayloadHandler extends Lambda implements Function2 {

    public static final SwitchItemPayloadHandler INSTANCE = new SwitchItemPayloadHandler(2);

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Both casts and null checks throw if the arguments are not non-null SwitchToggleItems.
        Intrinsics.checkNotNullParameter((SwitchToggleItem) p0, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter((SwitchToggleItem) p1, "<anonymous parameter 1>");
        return Unit.INSTANCE;
    }

    public SwitchItemPayloadHandler(int i) {
        super(i);
    }
}
