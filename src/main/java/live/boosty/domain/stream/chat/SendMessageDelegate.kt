/*
 * Handles the chat store's SendMessage action by reading the current state, turning the typed text
 * into blocks where each http or https word becomes its own link block, and sending them through
 * streamChatSource. A success emits Complete and then SetLoading(true), and posts a chat refresh
 * request on the event bus. A failed result is mapped by its error key to a limit dialog or a
 * generic error. For the too-fast key, a per-blog timer is started in quaviLiaLimitTimerRepository
 * when none is stored yet. JSON, timeout and I/O exceptions are logged and shown as error
 * messages.
 */
package live.boosty.domain.stream.chat

import android.webkit.URLUtil
import com.dravotra.core.strings.ResourceString
import com.dravotra.mvi.common.SuspendDelegationExecutor
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.net.SocketTimeoutException
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import live.boosty.domain.stream.QuaviLiaLimitTimerRepository
import live.boosty.domain.stream.StreamChatSource
import live.boosty.domain.stream.StreamEvent
import live.boosty.domain.stream.StreamEventBus
import live.boosty.domain.stream.chat.quavilia.ChatLimitArgs
import live.boosty.domain.stream.chat.quavilia.ChatLimitType
import live.boosty.domain.stream.chat.delegates.ChatIntentDelegate
import live.boosty.presentation.stream.pelreza.chat.ChatArgs
import live.vkplay.app.R
import logging.ErrorLogger
import result.Result

internal class SendMessageDelegate(
    private val streamChatSource: StreamChatSource,
    private val streamEventBus: StreamEventBus,
    private val chatArgs: ChatArgs,
    private val quaviLiaLimitTimerRepository: QuaviLiaLimitTimerRepository
) : ChatIntentDelegate {
    /**
     * Ignores every action except SendMessage. The execute override forwards here with its two
     * arguments swapped.
     */
    suspend fun executeIntent(
        intent: ChatStore.Action,
        executor: SuspendDelegationExecutor<ChatStore.Action, *, ChatStore.State, ChatEffect.ChatStoreAction, ChatStore.Effect>
    ) {
        if (intent is ChatStore.Action.SendMessage) {
            val state = executor.state()
            val textBlocks = state.textMessage.parseTextBlocks()
            // An empty message or a disabled send button sends nothing and only emits Complete.
            if (textBlocks.messageLength() > 0 && state.isSendButtonEnabled) {
                val result = mutableListOf<ChatStream.ChatTextBlock>()
                textBlocks.forEach { block ->
                    when (block) {
                        is ChatStream.ChatTextBlock.Text -> {
                            // Split plain text into text blocks and separate link blocks
                            mutableListOf<ChatStream.ChatTextBlock>().run {
                                // Collects the non-link words of one Text block. A pending run is
                                // flushed as a Text block before each link, so the original order
                                // is kept.
                                var str = ""
                                block.content.split("\\s".toRegex())
                                    .forEach { word ->
                                        if (URLUtil.isHttpUrl(word) || URLUtil.isHttpsUrl(word)) {
                                            if (str.isNotEmpty()) {
                                                add(ChatStream.ChatTextBlock.Text(str, block.modificator))
                                                str = ""
                                            }
                                            add(ChatStream.ChatTextBlock.Link(word))
                                        } else {
                                            // Each kept word gets a trailing space, so the final
                                            // text run always ends with one.
                                            str += "$word "
                                        }
                                    }
                                if (str.isNotEmpty()) {
                                    add(ChatStream.ChatTextBlock.Text(str, block.modificator))
                                }
                                result += this
                            }
                        }
                        is ChatStream.ChatTextBlock.Mention,
                        is ChatStream.ChatTextBlock.SmileMessage -> result += block
                    }
                }

                // The blog and its stream must both be present. These checks sit outside the try,
                // so a null throws a NullPointerException that the catch blocks below do not
                // handle.
                val blog = state.blog!!
                val stream = blog.stream!!
                // SetLoading(false) is emitted once before the request, and SetLoading(true) is
                // emitted on every handled exit path that follows.
                executor.emit(ChatEffect.ChatStoreAction.SetLoading(false))
                // Computed before the request from the chat's anyMessageTimeout in seconds. With a
                // timeout of 30 at 12:00:00 it is 12:00:30. Missing settings give a timeout of 0,
                // which means now.
                val timeWhenUserCanSendMessageAgain = LocalDateTime
                    .now()
                    .plus(
                        stream.chatSettings?.anyMessageTimeout ?: 0L,
                        ChronoUnit.SECONDS
                    )

                try {
                    val response = streamChatSource.sendMessage(
                        recipientBlogUrl = chatArgs.blogUrl,
                        blocks = result
                    )
                    when (response) {
                        is Result.Success -> {
                            executor.emit(ChatEffect.ChatStoreAction.Complete)
                            executor.emit(ChatEffect.ChatStoreAction.SetLoading(true))
                            streamEventBus += StreamEvent.ChatRefreshRequest
                        }
                        is Result.Failure -> {
                            val error = response.error

                            when {
                                // Checked first, so the limit-dialog branches below are only
                                // reached when chat settings exist.
                                stream.chatSettings == null -> {
                                    executor.showError(ChatStore.Effect.ShowError(ResourceString.Res(R.string.common_error_unknown)))
                                }
                                // The server error string is compared with each limit type's key.
                                // Any unmatched key falls through to the unknown-error message.
                                error.error == ChatLimitType.SAME_MESSAGE.key -> {
                                    executor.showError(
                                        effect = ChatStore.Effect.OpenQuaviLiaLimitDialog(
                                            state.blog,
                                            arg = ChatLimitArgs(
                                                chatLimitType = ChatLimitType.SAME_MESSAGE,
                                                settings = stream.chatSettings
                                            )
                                        )
                                    )
                                }
                                error.error == ChatLimitType.SEND_TOO_FAST.key -> {
                                    // The timer key is built per blog, so one blog's restriction
                                    // does not affect another. For example, blog 42 gives
                                    // "CHAT_RESTRICTION_LIMIT_TIME_BLOG_ID_42".
                                    val timerKey = "CHAT_RESTRICTION_LIMIT_TIME_BLOG_ID_%d".format(blog.blogId)
                                    val isTimerExist = quaviLiaLimitTimerRepository.storage.contains(timerKey)
                                    // The same dialog is shown in both branches. The only
                                    // difference is that a timer is started when no entry for this
                                    // blog is stored yet.
                                    if (isTimerExist) {
                                        executor.showError(
                                            effect = ChatStore.Effect.OpenQuaviLiaLimitDialog(
                                                blog,
                                                arg = ChatLimitArgs(
                                                    chatLimitType = ChatLimitType.SEND_TOO_FAST,
                                                    settings = stream.chatSettings
                                                )
                                            )
                                        )
                                    } else {
                                        // Uses the deadline computed before the request, not the
                                        // time the failure arrived.
                                        quaviLiaLimitTimerRepository.startTimer(
                                            timeWhenUserCanSendMessageAgain,
                                            blog.blogId
                                        )
                                        executor.showError(
                                            effect = ChatStore.Effect.OpenQuaviLiaLimitDialog(
                                                blog,
                                                arg = ChatLimitArgs(
                                                    chatLimitType = ChatLimitType.SEND_TOO_FAST,
                                                    settings = stream.chatSettings
                                                )
                                            )
                                        )
                                    }
                                }
                                else -> {
                                    executor.showError(ChatStore.Effect.ShowError(ResourceString.Res(R.string.common_error_unknown)))
                                }
                            }
                            // Runs after every failure branch, including the unknown-error ones.
                            executor.emit(ChatEffect.ChatStoreAction.SetLoading(true))
                        }
                    }
                } catch (jsonException: JsonDataException) {
                    ErrorLogger.e(jsonException)
                    executor.emit(ChatEffect.ChatStoreAction.SetLoading(true))
                    executor.showError(ChatStore.Effect.ShowError(ResourceString.Res(R.string.common_error_unknown)))
                } catch (timeoutException: SocketTimeoutException) {
                    ErrorLogger.e(timeoutException)
                    executor.emit(ChatEffect.ChatStoreAction.SetLoading(true))
                    executor.showError(ChatStore.Effect.ShowError(ResourceString.Res(R.string.common_error_timeout)))
                } catch (ioException: IOException) {
                    ErrorLogger.e(ioException)
                    executor.emit(ChatEffect.ChatStoreAction.SetLoading(true))
                    executor.showError(ChatStore.Effect.ShowError(ResourceString.Res(R.string.common_error_network_connection)))
                }
            } else {
                executor.emit(ChatEffect.ChatStoreAction.Complete)
            }
        }
    }

    /**
     * Entry point required by ChatIntentDelegate. It returns whatever executeIntent returns.
     */
    override suspend fun execute(
        executor: SuspendDelegationExecutor<ChatStore.Action, *, ChatStore.State, ChatEffect.ChatStoreAction, ChatStore.Effect>,
        intent: ChatStore.Action
    ) = executeIntent(intent, executor)
}
