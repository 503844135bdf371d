/*
 * Collecting this flow collects the given UserChannelFilterFlow through
 * UserChannelMessageMapCollector, so the caller receives only user-channel messages parsed from
 * publications. Each collect call starts a new upstream collection.
 */
package live.boosty.domain.stream.chat

import com.dravotra.core.auth.ResponseUserChannelMessageDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Трансформировать Message
 * */
class UserChannelMessageMapFlow(
    private val upstream: UserChannelFilterFlow,
    private val delegate: LoadMessagesDelegate
) : Flow<ResponseUserChannelMessageDto> {

    override suspend fun collect(collector: FlowCollector<ResponseUserChannelMessageDto>) {
        upstream.collect(
            UserChannelMessageMapCollector(delegate, collector)
        )
    }
}
