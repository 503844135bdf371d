/*
 * Declares one factory call that builds a TvChannel screen from default blog arguments.
 */
package navigation2;

import live.vkplay.channel.presentation.TvChannel;
import live.vkplay.models.presentation.args.blog.ArgsCommon;

public interface TvChannelScreenFactory {

    TvChannel tvChannel(ArgsCommon.BlogArgs.BlogArgsDefault args);

}
