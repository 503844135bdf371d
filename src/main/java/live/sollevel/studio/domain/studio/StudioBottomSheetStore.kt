/*
 * Declares the contract of the studio bottom sheet store, whose state keeps a stream's title
 * blocks, subscription level and category. It covers the view events the store takes, the effects
 * it sends and the parcelable state it keeps. The store's intent type is ViewEvent, while Intent2
 * is a separate type with a single start-up value. State holds two StreamState values,
 * originalStreamState and streamState, next to the loading, saving, error and mention flags. The
 * copy$default functions let Java code build changed states from new values and a bit mask of the
 * fields to keep.
 */
package live.sollevel.studio.domain.studio

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import com.dravotra.core.strings.ResourceString
import kotlinx.parcelize.Parcelize
import live.boosty.presentation.stream.pelreza.chat.mention.MentionItem
import live.sollevel.models.data.accessRestriction.SubscriptionLevelForContent
import live.sollevel.models.domain.category.Category
import live.sollevel.models.domain.studio.ChangeAccessArgs
import live.sollevel.models.domain.textblock.TextBlock
import live.vkplay.models.presentation.alertDialog.content.AlertDialogType

interface StudioBottomSheetStore : Store<StudioBottomSheetStore.ViewEvent, StudioBottomSheetStore.State, StudioBottomSheetStore.Effect> {

    sealed class Intent2 {
        data object InitStudioData : Intent2()
    }

    sealed class ViewEvent {
        data object BackClick : ViewEvent()

        data object ChangeAccessClick : ViewEvent()

        data object ChangeCategoryClick : ViewEvent()

        data object SaveChangesClick : ViewEvent()

        data object RetryClick : ViewEvent()

        data object ClearMentions : ViewEvent()

        data class CloseClick(@JvmField val showConfirmation: Boolean) : ViewEvent()

        data class ChangeStreamTitle(@JvmField val position: Int) : ViewEvent()

        data class SetTitleText(
            @JvmField val start: Int,
            @JvmField val oldText: String,
            @JvmField val text: String,
            @JvmField val before: Int,
            @JvmField val count: Int,
            @JvmField val position: Int,
        ) : ViewEvent()

        data class GetMentions(@JvmField val query: String) : ViewEvent()

        data class ReplaceMention(
            @JvmField val mention: MentionItem.Mention,
            @JvmField val position: Int,
            @JvmField val text: String,
        ) : ViewEvent()

        data class SelectCategory(@JvmField val category: Category) : ViewEvent()

        data class SelectSubscriptionLevel(@JvmField val level: SubscriptionLevelForContent) : ViewEvent()
    }

    sealed class Effect {
        data object BackEffect : Effect()

        data object CloseEffect : Effect()

        data object ChangeCategoryEffect : Effect()

        data class ChangeAccessEffect(@JvmField val access: ChangeAccessArgs) : Effect()

        data class ShowConfirmDialog(@JvmField val dialogParams: AlertDialogType) : Effect()

        data class ShowError(@JvmField val description: ResourceString) : Effect()

        data class UpdateRecordInfo(@JvmField val titleData: List<TextBlock>, @JvmField val category: Category?) : Effect()
    }

    @Parcelize
    data class State(
        @JvmField val isOnline: Boolean,
        @JvmField val originalStreamState: StreamState,
        @JvmField val streamState: StreamState,
        @JvmField val subscriptionLevels: List<SubscriptionLevelForContent>?,
        @JvmField val isLoading: Boolean,
        @JvmField val isSaving: Boolean,
        @JvmField val isError: Boolean,
        @JvmField val cursorPosition: Int,
        @JvmField val mentions: List<MentionItem>?,
        @JvmField val isMentionLoading: Boolean,
    ) : Parcelable {

        /**
         * originalStreamState and streamState share this type, so data class equals compares them
         * field by field.
         */
        @Parcelize
        data class StreamState(
            @JvmField val titleBlocks: List<TextBlock>,
            @JvmField val subscriptionLevel: SubscriptionLevelForContent?,
            @JvmField val category: Category?,
        ) : Parcelable {
            /**
             * The Java reducer copies a StreamState with the fields it changes, in field order,
             * followed by the mask: a set bit (first field = bit 0) keeps the state's own value.
             */
            companion object {
                /**
                 * Bits: 0 titleBlocks, 1 subscriptionLevel, 2 category. titleBlocks is non-null,
                 * so a null argument with bit 0 clear throws NullPointerException. The other two
                 * accept null, so clearing their bit with a null argument sets them to null.
                 * Example: mask 3 keeps titleBlocks and subscriptionLevel and replaces only
                 * category.
                 */
                @JvmStatic
                fun `copy$default`(
                    streamState: StreamState,
                    titleBlocks: List<TextBlock>?,
                    subscriptionLevel: SubscriptionLevelForContent?,
                    category: Category?,
                    mask: Int,
                ): StreamState = StreamState(
                    titleBlocks = if (mask and (1 shl 0) != 0) streamState.titleBlocks else titleBlocks!!,
                    subscriptionLevel = if (mask and (1 shl 1) != 0) streamState.subscriptionLevel else subscriptionLevel,
                    category = if (mask and (1 shl 2) != 0) streamState.category else category,
                )
            }
        }

        /**
         * The Java reducer copies a State with the fields it changes, in field order, followed by
         * the mask: a set bit (first field = bit 0) keeps the state's own value.
         */
        companion object {
            /** The stream state before anything is loaded. */
            @JvmField
            val EMPTY_STREAM_STATE = StreamState(emptyList(), null, null)

            /**
             * Bits 0 to 9 follow field order: isOnline, originalStreamState, streamState,
             * subscriptionLevels, isLoading, isSaving, isError, cursorPosition, mentions,
             * isMentionLoading. Only the two StreamState fields use !!, so either one throws
             * NullPointerException when passed null with its bit clear. A primitive argument is
             * used as given when its bit is clear. Example: mask 1007 (1023 minus 16) keeps every
             * field but isLoading, and mask 1023 returns an equal copy.
             */
            @JvmStatic
            fun `copy$default`(
                state: State,
                isOnline: Boolean,
                originalStreamState: StreamState?,
                streamState: StreamState?,
                subscriptionLevels: List<SubscriptionLevelForContent>?,
                isLoading: Boolean,
                isSaving: Boolean,
                isError: Boolean,
                cursorPosition: Int,
                mentions: List<MentionItem>?,
                isMentionLoading: Boolean,
                mask: Int,
            ): State = State(
                isOnline = if (mask and (1 shl 0) != 0) state.isOnline else isOnline,
                originalStreamState = if (mask and (1 shl 1) != 0) state.originalStreamState else originalStreamState!!,
                streamState = if (mask and (1 shl 2) != 0) state.streamState else streamState!!,
                subscriptionLevels = if (mask and (1 shl 3) != 0) state.subscriptionLevels else subscriptionLevels,
                isLoading = if (mask and (1 shl 4) != 0) state.isLoading else isLoading,
                isSaving = if (mask and (1 shl 5) != 0) state.isSaving else isSaving,
                isError = if (mask and (1 shl 6) != 0) state.isError else isError,
                cursorPosition = if (mask and (1 shl 7) != 0) state.cursorPosition else cursorPosition,
                mentions = if (mask and (1 shl 8) != 0) state.mentions else mentions,
                isMentionLoading = if (mask and (1 shl 9) != 0) state.isMentionLoading else isMentionLoading,
            )
        }
    }
}
