/*
 * Builds the TV channel screen by wrapping the given non-null blog arguments in a new TvChannel on
 * every call.
 */
package app.channel.fragment;

import navigation2.TvChannelScreenFactory;
import kotlin.jvm.internal.Intrinsics;
import live.vkplay.channel.presentation.TvChannel;
import live.vkplay.models.presentation.args.blog.ArgsCommon;

/**
 * Реализация создания экрана канала для ТВ
 */
public final class TvChannelFactory implements TvChannelScreenFactory {

    @Override
    public final TvChannel tvChannel(ArgsCommon.BlogArgs.BlogArgsDefault args) {
        Intrinsics.checkNotNullParameter(args, "args");
        return new TvChannel(args);
    }
}
