/*
 * Handles the chat send-button click: it reads the trimmed text blocks from store state, splits
 * plain text into text and link blocks at http(s) words, then posts the result either as a normal
 * chat message or as the text of an activated channel-points reward. A successful chat post clears
 * the input, re-enables the button, closes the stream action and may start the slowmode timer. A
 * failed post is turned into a dialog, a timer or an error message based on the server's error
 * code. The two timer repositories keep per-blog state keyed by blogUrl, which handleError reads
 * and starts.
 */
package chat.message

import android.webkit.URLUtil
import com.dravotra.core.strings.ResourceString
import com.dravotra.netutils.ServiceErrorWithData
import app.chat.effects.ChatEventEffect
import app.chat.restriction5.RestrictionLimitTimeMessage as ChatRestrictionLimitTimerRepository
import app.chat.restriction5.CooldownTimerMessage as SlowmodeCooldownTimerRepository
import app.chat.support.ChatEventHandler
import app.remoteconfig.ConfigValueReader
import app.remoteconfig.flags.ChatLimit
import app.stream.state.StreamAction
import app.stream.state.StreamActionProcessor
import app.textblock.TextBlockMapper
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import result.Result
import logging.ErrorLogger
import network.ApiException
import chatlimit.ChatRestrictionReason
import live.vkplay.app.R
import live.vkplay.chat.domain.chat.ChatStore
import live.sollevel.chat.domain.chat.ChatStore2.ChatAction
import live.sollevel.chatapi.channelpoints.RewardApi
import live.vkplay.models.data.totalLength
import live.vkplay.models.data.trimTextBlocks
import live.sollevel.models.domain.chat.CooldownsErrorData
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.dashboard.Stream
import live.sollevel.models.domain.textblock.TextBlock
import live.sollevel.models.presentation.args.chat.ChatLimitArgs
import live.sollevel.models.presentation.args.chat.QuaviLiaBottomSheetArguments
import java.io.IOException
import java.net.SocketTimeoutException
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

/**
 * Chat store effect that owns the whole send flow; the chat handler posts messages, rewardApi
 * posts reward text, streamEventBus receives stream UI actions and featureManager supplies the
 * message length limit.
 */
class SendMessageDelegate(
    private val streamChatSource: ChatEventHandler,
    private val streamEventBus: StreamActionProcessor,
    private val rewardApi: RewardApi,
    private val quaviLiaLimitTimerRepository: ChatRestrictionLimitTimerRepository,
    private val slowmodeCooldownTimerRepository: SlowmodeCooldownTimerRepository,
    private val featureManager: ConfigValueReader
) : ChatEventEffect {
    /**
     * Only SendMessageClick is handled and every other event is ignored. If the trimmed text is
     * empty or the button is disabled, the input is cleared instead of sending.
     */
    override suspend fun executeIntent(context: StoreContext<in ChatStore.Event, *, ChatStore.State, ChatAction, ChatStore.Effect>, action: ChatStore.Event) {
        if (action is ChatStore.Event.SendMessageClick) {
            val state = context.state
            val textBlocks = state.textMessage.trimTextBlocks()
            if (textBlocks.totalLength() > 0 && state.isSendButtonEnabled) {
                processTextBlocks(context, state, textBlocks)
            } else {
                context.dispatch(ChatAction.TextClear(true))
            }
        }
    }

    suspend fun processTextBlocks(context: StoreContext<in ChatStore.Event, *, ChatStore.State, ChatAction, ChatStore.Effect>, state: ChatStore.State, blocks: ArrayList<TextBlock>) {
        val resultBlocks = ArrayList<TextBlock>()
        blocks.forEach {
            when (it) {
                is TextBlock.Text -> {
                    // Split on whitespace and turn every http(s) word into its own link block
                    val splitBlocks = ArrayList<TextBlock>()
                    // Splits on each single whitespace character, so tabs and newlines come back
                    // as spaces, and two adjacent spaces give an empty word that adds one extra
                    // space.
                    val words = it.text.split(Regex("\\s"))
                    var textPart = ""
                    words.forEachIndexed { index, word ->
                        if (!URLUtil.isHttpUrl(word) && !URLUtil.isHttpsUrl(word)) {
                            // Each word except the last gets a trailing space, which rebuilds the
                            // single spacing between words; text just before a link therefore
                            // keeps its trailing space.
                            textPart += if (index != words.lastIndex) "$word " else word
                        } else {
                            // Flushes pending text before the link so the original word order is
                            // kept; the text block keeps the source block's style.
                            if (textPart.isNotEmpty()) {
                                splitBlocks.add(TextBlock.Text(textPart, it.style))
                                textPart = ""
                            }
                            // A word that passes the URLUtil check becomes one Link, including any
                            // punctuation attached to it, with the word used for both arguments.
                            splitBlocks.add(TextBlock.Link(word, word))
                        }
                    }
                    // Adds any text left after the last link.
                    if (textPart.isNotEmpty()) {
                        splitBlocks.add(TextBlock.Text(textPart, it.style))
                    }
                    resultBlocks.addAll(splitBlocks)
                }

                is TextBlock.Mention -> resultBlocks.add(it)
                is TextBlock.SmileMessage -> resultBlocks.add(it)
                is TextBlock.Link -> resultBlocks.add(it)
            }
        }
        // Disabling the button here makes a second click during the request fall into
        // executeIntent's else branch, because that branch checks isSendButtonEnabled.
        context.dispatch(ChatAction.UpdateSendButtonEnabled(false))
        if (!state.pointsState.activationInProgress) {
            // The chat path requires a blog with a stream in state; a null here throws a
            // NullPointerException that none of the catch blocks below handle.
            val blog = state.blog!!
            val stream = blog.stream!!
            // Each caught failure logs the error, re-enables the button and shows an error message
            // that matches the failure kind.
            try {
                sendMessage(context, blog, stream, resultBlocks, state.replayMessage?.id)
            } catch (e: ApiException) {
                ErrorLogger.logError(e)
                context.dispatch(ChatAction.UpdateSendButtonEnabled(true))
                context.publish(ChatStore.Effect.ShowError(ResourceString.Res(R.string.common_error_unknown)))
            } catch (e: SocketTimeoutException) {
                ErrorLogger.logError(e)
                context.dispatch(ChatAction.UpdateSendButtonEnabled(true))
                context.publish(ChatStore.Effect.ShowError(ResourceString.Res(R.string.common_error_timeout)))
            } catch (e: IOException) {
                ErrorLogger.logError(e)
                context.dispatch(ChatAction.UpdateSendButtonEnabled(true))
                context.publish(ChatStore.Effect.ShowError(ResourceString.Res(R.string.common_error_network_connection)))
            }
        } else {
            sendMessageForReward(context, state, resultBlocks)
        }
    }

    /**
     * Serializes the blocks with TextBlockMapper and sends them as the text of the activated
     * reward. Nothing runs unless both the blog and activatedReward are present.
     */
    suspend fun sendMessageForReward(
        context: StoreContext<in ChatStore.Event, *, ChatStore.State, ChatAction, ChatStore.Effect>,
        state: ChatStore.State,
        resultBlocks: List<TextBlock>
    ) {
        state.blog?.let { blog ->
            state.pointsState.activatedReward?.let { reward ->
                val textCostEvent = TextBlockMapper.serializeTextBlocks(
                    resultBlocks
                )
                val sendMessageResult = rewardApi.activateReward(blog.blogUrl, blog.blogUrl, reward.id, textCostEvent)
                // On success the store is told the reward was sent, chat is collapsed only when
                // not fullscreen, and the stream action is closed.
                if (sendMessageResult is Result.Success) {
                    context.sendIntent(ChatStore.Event.RewardEvent.RewardSent)
                    context.dispatch(ChatAction.RewardsAction.MessageRewardSent.instance)
                    if (!state.isFullscreen) {
                        streamEventBus.dispatch(StreamAction.ChatExpanded(false))
                    }
                    streamEventBus.dispatch(StreamAction.Close.INSTANCE)
                }
                // On failure the button is re-enabled and a reward-specific error is shown.
                if (sendMessageResult is Result.Failure) {
                    context.dispatch(ChatAction.UpdateSendButtonEnabled(true))
                    context.publish(
                        ChatStore.Effect.ShowError(ResourceString.Res(R.string.activate_reward_text_error))
                    )
                }
            }
        }
    }

    /**
     * Posts the blocks to the blog's chat, optionally as a reply, and either applies the success
     * updates or passes the failure to handleError.
     */
    suspend fun sendMessage(context: StoreContext<in ChatStore.Event, *, ChatStore.State, ChatAction, ChatStore.Effect>, blog: Blog, stream: Stream, resultBlocks: List<TextBlock>, replyingMessageId: String?) {
        val slowmodeCooldown = stream.chatSettings
        // The deadline is computed before the request and is used only by the send_too_fast
        // branch. Example: slowmodeSeconds 30 at 12:00:00 gives 12:00:30; with no chat settings
        // the deadline is now.
        val timeToNextMessage = LocalDateTime.now().plus(slowmodeCooldown?.slowmodeSeconds ?: 0L, ChronoUnit.SECONDS)
        // A reply id must parse as a Long, otherwise toLong throws. The cast to the cooldown error
        // type is unchecked on its generic arguments.
        val result = streamChatSource.handle(blog.blogUrl, replyingMessageId?.toLong(), resultBlocks) as Result<Unit, ServiceErrorWithData<String, CooldownsErrorData>>
        if (result is Result.Success) {
            // Blog owners and slowmode-exempt users skip the local slowmode timer; everyone else
            // gets a timer of slowmodeSeconds when chat settings exist.
            if (!blog.isOwner && blog.stream?.isSlowmodeExempt != true) {
                slowmodeCooldown?.let {
                    context.sendIntent(ChatStore.Event.StartSlowmodeTimer(it.slowmodeSeconds.toInt()))
                }
            }
            context.dispatch(ChatAction.TextClear(true))
            context.dispatch(ChatAction.UpdateSendButtonEnabled(true))
            streamEventBus.dispatch(StreamAction.Close.INSTANCE)

            // The smile-usage event is sent only when the posted message contained at least one
            // smile block.
            if (resultBlocks.any { it is TextBlock.SmileMessage }) {
                context.sendIntent(ChatStore.Event.SmileEvent.SmileUsed)
            }

        } else if (result is Result.Failure) {
            handleError(blog, stream, timeToNextMessage, result.error, context)
        }
    }

    /**
     * Maps the server error code to UI feedback. Without chat settings, every code shows the
     * generic error. The button is re-enabled at the end whichever branch runs.
     */
    suspend fun handleError(
        blog: Blog, stream: Stream, timeToNextMessage: LocalDateTime,
        error: ServiceErrorWithData<String, CooldownsErrorData>,
        context: StoreContext<in ChatStore.Event, *, ChatStore.State, ChatAction, ChatStore.Effect>
    ) {
        val settings = stream.chatSettings

        if (settings != null) {
            when (val errorCode = error.error) {
                "same_message" -> {
                    context.publish(
                        ChatStore.Effect.OpenQuaviLiaDialog(
                            type = QuaviLiaBottomSheetArguments.Type.ChatLimit(
                                blog = blog,
                                chatLimitArgs = ChatLimitArgs(
                                    chatLimitType = ChatRestrictionReason.SAME_MESSAGE,
                                    chatSettings = settings
                                )
                            )
                        )
                    )
                }

                "send_too_fast" -> {
                    val reason = ChatRestrictionReason.SEND_TOO_FAST
                    // The limit timer starts only if none is active for this blog, so repeated
                    // fast sends do not push the deadline later; the dialog is still shown on
                    // every attempt.
                    if (!quaviLiaLimitTimerRepository.isTimerActive(blog.blogUrl)) {
                        // should start only the first time
                        quaviLiaLimitTimerRepository.startTimer(
                            blogUrl = blog.blogUrl, until = timeToNextMessage
                        )
                    }

                    context.publish(
                        ChatStore.Effect.OpenQuaviLiaDialog(
                            type = QuaviLiaBottomSheetArguments.Type.ChatLimit(
                                blog = blog,
                                chatLimitArgs = ChatLimitArgs(
                                    chatLimitType = reason,
                                    chatSettings = settings,
                                )
                            )
                        )
                    )
                }

                "cant_send" -> {
                    // Only the first cooldown reason is used. If the data is missing or has no
                    // reasons, nothing is shown and only the button is re-enabled.
                    val errorData = error.data
                    if (errorData != null && !errorData.reasons.isNullOrEmpty()) {
                        errorData.reasons?.firstOrNull()?.let { cooldown ->
                            when (cooldown.type) {

                                "slow_mode_cooldown" -> {
                                    // The server's remaining time wins over the configured
                                    // slowmode length. Example: remainingTime 12 starts the stored
                                    // timer at now plus 12 seconds and dispatches
                                    // SlowmodeTimerStart(12).
                                    val duration = cooldown.remainingTime ?: settings.slowmodeSeconds

                                    val time =
                                        LocalDateTime.now().plus(duration, ChronoUnit.SECONDS)
                                    slowmodeCooldownTimerRepository.startTimer(blog.blogUrl, time)
                                    context.dispatch(
                                        ChatAction.SlowmodeTimerStart(
                                            duration.toInt()
                                        )
                                    )
                                }

                                "same_message_cooldown" -> {
                                    context.publish(
                                        ChatStore.Effect.OpenQuaviLiaDialog(
                                            type = QuaviLiaBottomSheetArguments.Type.ChatLimit(
                                                blog = blog,
                                                chatLimitArgs = ChatLimitArgs(
                                                    chatLimitType = ChatRestrictionReason.SAME_MESSAGE,
                                                    chatSettings = settings
                                                )
                                            )
                                        )
                                    )
                                }

                                else -> {
                                    // Unrecognised cooldown types fall back to the generic error.
                                    context.publish(
                                        ChatStore.Effect.ShowError(ResourceString.Res(R.string.common_error_unknown))
                                    )
                                }
                            }
                        }
                    }
                }

                "message_too_long" -> {
                    // The limit shown to the user comes from remote config, not from the error
                    // response.
                    val messageLimit = featureManager.readIntValue(ChatLimit.MessageSymbolsLimit.INSTANCE, false)
                    context.publish(ChatStore.Effect.ShowErrorMessageTooLong(messageLimit))
                }

                else -> {
                    context.publish(
                        ChatStore.Effect.ShowError(
                            ResourceString.Res(R.string.common_error_unknown)
                        )
                    )
                }
            }
        } else {
            context.publish(
                ChatStore.Effect.ShowError(
                    ResourceString.Res(R.string.common_error_unknown)
                )
            )
        }
        // Runs after every branch, including the path with no chat settings, so a failed send
        // always leaves the button enabled.
        context.dispatch(ChatAction.UpdateSendButtonEnabled(true))
    }
}
