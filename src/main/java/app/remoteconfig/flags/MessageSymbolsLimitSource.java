/*
 * Reads the message-symbols limit values struct from a RemoteConfig through features and then
 * chat. ChatLimit.MessageSymbolsLimit returns INSTANCE as its resolver, and ConfigValue's
 * ValueResolver chooses from the result by platform and version.
 */
package app.remoteconfig.flags;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import live.sollevel.remoteconfig.data.Features;
import live.sollevel.remoteconfig.data.RemoteConfig;
import live.sollevel.remoteconfig.data.ValuesStruct;

public final class MessageSymbolsLimitSource extends Lambda<ValuesStruct<Integer>> implements Function1<RemoteConfig, ValuesStruct<Integer>> {
    public static final MessageSymbolsLimitSource INSTANCE = new MessageSymbolsLimitSource(1);

    public MessageSymbolsLimitSource(int arity) {
        super(arity);
    }

    @Override
    public final ValuesStruct<Integer> invoke(RemoteConfig remoteConfig) {
        Intrinsics.checkNotNullParameter(remoteConfig, "$this$null");
        Features features = remoteConfig.getFeatures();
        if (features != null) {
            Features.Chat chat = features.getChat();
            if (chat != null) {
                return chat.getMessageSymbolsLimit();
            }
        }
        // No features or no chat section gives null, so the limit resolves to its default of 500.
        return null;
    }
}
