/*
 * Pulls the buffer-size values struct from a RemoteConfig via features and then chat.
 * ChatLimit.BufferSize returns INSTANCE as its resolver, and ConfigValue's ValueResolver picks the
 * platform value from what comes back.
 */
package app.remoteconfig.flags;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import live.sollevel.remoteconfig.data.Features;
import live.sollevel.remoteconfig.data.RemoteConfig;
import live.sollevel.remoteconfig.data.ValuesStruct;

public final class BufferSizeSource extends Lambda<ValuesStruct<Integer>> implements Function1<RemoteConfig, ValuesStruct<Integer>> {
    public static final BufferSizeSource INSTANCE = new BufferSizeSource(1);

    public BufferSizeSource(int arity) {
        super(arity);
    }

    @Override
    public final ValuesStruct<Integer> invoke(RemoteConfig remoteConfig) {
        Intrinsics.checkNotNullParameter(remoteConfig, "$this$null");
        Features features = remoteConfig.getFeatures();
        if (features != null) {
            Features.Chat chat = features.getChat();
            if (chat != null) {
                return chat.getBufferSize();
            }
        }
        // Null here, from a missing features or chat section, sends ValueResolver straight to
        // BufferSize's default of 200.
        return null;
    }
}
