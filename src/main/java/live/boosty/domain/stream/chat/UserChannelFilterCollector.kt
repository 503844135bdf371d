/*
 * Forwards only ChatChannelEvent.Publication values downstream and silently drops every other
 * value, including null.
 */
package live.boosty.domain.stream.chat

import kotlinx.coroutines.flow.FlowCollector

/**
 * Коллектор с фильтрацией Публикаций
 * */
class UserChannelFilterCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value is ChatChannelEvent.Publication)
            downstream.emit(value)
    }
}
