package api.stream;

import kotlin.Unit;

import java.util.List;

import live.sollevel.api.catalog.UserFlag;
import live.sollevel.models.domain.description.DescriptionCustomBlock;

/**
 * Channel description and banner data. Only the first two methods declare their result types here;
 * the rest report through their continuation types.
 */
public interface ChatDescriptionApi {
    Object getDescriptionBlocks(String channelId, kotlin.coroutines.Continuation<? super k6.a_2<? extends List<DescriptionCustomBlock>, Unit>> continuation);

    Object getUserFlags(String channelId, kotlin.coroutines.Continuation<? super k6.a_2<UserFlag.Flags, Unit>> continuation);

    Object getBanners(String channelId, RequestContinuation continuation);

    Object getChatSettings(String channelId, RequestContinuation continuation);

    Object getDescriptionCustomBlock(String channelId, ChannelRequestContinuation continuation);

    Object getPinnedMessage(String channelId, ChannelRequestContinuation continuation);

    Object getPredictions(String channelId, ChannelInfoRequestContinuation continuation);
}
