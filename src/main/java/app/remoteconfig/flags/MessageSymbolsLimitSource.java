package app.remoteconfig.flags;

import live.sollevel.remoteconfig.data.Features;
import live.sollevel.remoteconfig.data.RemoteConfig;
import live.sollevel.remoteconfig.data.ValuesStruct;

/**
 * Reads features.chat.messageSymbolsLimit. Returns null when features or chat is missing, so the
 * value resolver uses the 500 default instead.
 */
public final class MessageSymbolsLimitSource extends rh.l_2 implements qh.l_2<RemoteConfig, ValuesStruct<Integer>> {
    public static final MessageSymbolsLimitSource INSTANCE = new MessageSymbolsLimitSource(1);

    public MessageSymbolsLimitSource(int arity) {
        super(arity);
    }

    @Override
    public final ValuesStruct<Integer> f(RemoteConfig remoteConfig) {
        rh.j_2.f(remoteConfig, "$this$null");
        Features features = remoteConfig.features;
        if (features != null) {
            Features.Chat chat = features.chat;
            if (chat != null) {
                return chat.messageSymbolsLimit;
            }
        }
        return null;
    }
}
