/*
 * Parses each publication's data with the user-channel message adapter and emits the result. A
 * thrown parse error or a null result emits nothing.
 */
package live.boosty.domain.stream.chat

import com.dravotra.core.auth.ResponseUserChannelMessageDto
import kotlinx.coroutines.flow.FlowCollector

/**
 * Коллектор трансформирования в сообщения
 * */
class UserChannelMessageMapCollector<T>(
    private val delegate: LoadMessagesDelegate,
    private val downstream: FlowCollector<ResponseUserChannelMessageDto>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // This unchecked cast needs UserChannelFilterFlow upstream, because other values would
        // throw here.
        value as ChatChannelEvent.Publication
        // Map Message
        val message = try {
            delegate.userChannelMessageAdapter.fromJson(value.data)
        } catch (_: Throwable) {
            null
        }

        val mes = message
        mes?.let { downstream.emit(it) }
    }
}
