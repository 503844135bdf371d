/*
 * Declares the chat screen's MVIKotlin store contract: the State the view renders, the Events the
 * view sends in, the Effects published as one-off signals, and the internal Actions. State nests
 * smile, banner, points and feature-toggle sub-states, all immutable and Parcelable, so the whole
 * tree can be written to a Parcel. Java reducers change these values through static copy helpers
 * in the companions. Each helper takes the current value, a full argument list and bit masks,
 * where a set bit keeps the current field. Most events also delegate NamedIntent to
 * AnalyticsEventFactory, so each one carries an analytics name and a parameter map built when the
 * event is created.
 */
package live.vkplay.chat.domain.chat

import android.os.Parcelable
import store.logging.NamedIntent
import live.boosty.domain.stream.chat.quavilia.BanType
import com.dravotra.core.strings.ResourceString
import app.chat.support.AnalyticsEvents
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import live.sollevel.chat.domain.prediction.PredictionArgs
import live.sollevel.chat.domain.prediction.PredictionStore
import live.sollevel.chat.presentation.chat.points.RewardsItem
import live.boosty.presentation.stream.pelreza.chat.smile.category.EvleTroCategoryItem
import live.sollevel.chatapi.channelpoints.ChannelPointApi
import live.sollevel.chatapi.channelpoints.RewardApi
import live.sollevel.chatapi.pinnedmessage.PinnedMessageDto
import founder.service.api.catalog.dto.ReactionCount
import live.sollevel.chatapi.smile.SmileStream
import live.sollevel.models.data.ChatStream
import live.sollevel.models.data.ban.BanInfoDto
import live.sollevel.models.data.records.PendingBonus
import live.sollevel.models.domain.boxes.CampaignData
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.raid.RaidData
import live.sollevel.models.domain.smile.Smile
import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem
import live.sollevel.models.domain.textblock.TextBlock
import live.vkplay.models.presentation.args.RestreamInfoArgs
import live.sollevel.models.presentation.args.chat.QuaviLiaBottomSheetArguments
import live.boosty.presentation.stream.pelreza.chat.mention.MentionItem
import app.mentions.MentionItemsProvider
import analytics.AnalyticsEventProvider
import analytics.EventMapper
import live.boosty.domain.stream.chat.moderator.TimeoutDuration
import live.boosty.presentation.stream.bottomsheetsmile.ElvoVoType as SmileBottomSheetType
import reflect.cache.AnalyticsEventFactory

/**
 * Event, State and Effect are the three type arguments given to Store. Action is not among them.
 */
interface ChatStore : Store<ChatStore.Event, ChatStore.State, ChatStore.Effect> {

    @Parcelize
    data class State(
        @JvmField
        val userId: String?,
        @JvmField
        val userName: String?,
        @JvmField
        val userAvatarUrl: String?,
        @JvmField
        val featureTogglesState: FeatureTogglesState?,

        @JvmField
        val messages: List<ChatStream.ChatMessage>,
        @JvmField
        val mentionsMessages: List<ChatStream.ChatMessage>,

        @JvmField
        val smilesState: SmilesState,
        @JvmField
        val isSmileAnimationEnabled: Boolean,
        @JvmField
        val isTimeSendingMessageEnabled: Boolean,
        @JvmField
        val textMessage: List<TextBlock>,

        @JvmField
        val isLoading: Boolean,
        @JvmField
        val userAuthorized: Boolean,
        @JvmField
        val caretPosition: Int,
        @JvmField
        val clearButtonVisible: Boolean,

        @JvmField
        val blog: Blog?,
        @JvmField
        val countViewers: Long,

        @JvmField
        val banInfo: BanInfoDto?,
        @JvmField
        val isSendButtonEnabled: Boolean,

        override val mentions: List<MentionItem>,
        @JvmField
        val mentionsIsLoading: Boolean,
        @JvmField
        val suggests: List<SmileItem.SmileImage>,

        @JvmField
        val isFullscreen: Boolean,
        @JvmField
        val isKeyboardVisible: Boolean,

        @JvmField
        val raidState: BannerItem.RaidState,
        @JvmField
        val fixedMessageState: BannerItem.FixedMessageState,
        @JvmField
        val predictionState: BannerItem.PredictionState,
        @JvmField
        val banners: List<BannerItem>,
        @JvmField
        val isBannerIndicatorVisible: Boolean,
        @JvmField
        val bannerHide: Boolean,
        @JvmField
        val pointsState: PointsState,

        @JvmField
        val isMentions: Boolean,
        @JvmField
        val internalPipEnabled: Boolean,

        @JvmField
        val replayMessage: ChatStream.ChatMessage?,
        @JvmField
        val slowmodeTimeLeft: Int,

        @JvmField
        val boxesInfoList: List<CampaignData>,
        @JvmField
        val boxesLoading: Boolean,
        @JvmField
        val boxReceived: Boolean,
    ) : Parcelable, MentionItemsProvider {

        /**
         * The Java reducers copy a State with every field but userAuthorized, in field order,
         * followed by the two default masks: a set bit (counted over all fields) keeps the
         * state's own value.
         */
        companion object {
            /**
             * Builds the new State field by field: for each of the 37 fields, the matching bit
             * chooses between the state's own value (bit set) and the argument (bit clear). mask0
             * covers the first 32 fields, from userId at bit 0 to internalPipEnabled at bit 31,
             * and mask1 covers the last five, from replayMessage at bit 0 to boxReceived at bit 4.
             * userAuthorized has no parameter, so from caretPosition on, a parameter's position is
             * one less than its bit number. Non-null fields go through !!, so a null argument with
             * a clear bit throws NullPointerException; with the bit set the argument is never
             * read.
             */
            @JvmStatic
            @JvmName("copy\$default")
            fun copyDefault(
                state: State,
                userId: String?,
                userName: String?,
                userAvatarUrl: String?,
                featureTogglesState: FeatureTogglesState?,
                messages: List<ChatStream.ChatMessage>?,
                mentionsMessages: List<ChatStream.ChatMessage>?,
                smilesState: SmilesState?,
                isSmileAnimationEnabled: Boolean,
                isTimeSendingMessageEnabled: Boolean,
                textMessage: List<TextBlock>?,
                isLoading: Boolean,
                caretPosition: Int,
                clearButtonVisible: Boolean,
                blog: Blog?,
                countViewers: Long,
                banInfo: BanInfoDto?,
                isSendButtonEnabled: Boolean,
                mentions: List<MentionItem>?,
                mentionsIsLoading: Boolean,
                suggests: List<SmileItem.SmileImage>?,
                isFullscreen: Boolean,
                isKeyboardVisible: Boolean,
                raidState: BannerItem.RaidState?,
                fixedMessageState: BannerItem.FixedMessageState?,
                predictionState: BannerItem.PredictionState?,
                banners: List<BannerItem>?,
                isBannerIndicatorVisible: Boolean,
                bannerHide: Boolean,
                pointsState: PointsState?,
                isMentions: Boolean,
                internalPipEnabled: Boolean,
                replayMessage: ChatStream.ChatMessage?,
                slowmodeTimeLeft: Int,
                boxesInfoList: List<CampaignData>?,
                boxesLoading: Boolean,
                boxReceived: Boolean,
                mask0: Int,
                mask1: Int,
            ): State = state.copy(
                userId = if (mask0 and (1 shl 0) != 0) state.userId else userId,
                userName = if (mask0 and (1 shl 1) != 0) state.userName else userName,
                userAvatarUrl = if (mask0 and (1 shl 2) != 0) state.userAvatarUrl else userAvatarUrl,
                featureTogglesState = if (mask0 and (1 shl 3) != 0) state.featureTogglesState else featureTogglesState,
                messages = if (mask0 and (1 shl 4) != 0) state.messages else messages!!,
                mentionsMessages = if (mask0 and (1 shl 5) != 0) state.mentionsMessages else mentionsMessages!!,
                smilesState = if (mask0 and (1 shl 6) != 0) state.smilesState else smilesState!!,
                isSmileAnimationEnabled = if (mask0 and (1 shl 7) != 0) state.isSmileAnimationEnabled else isSmileAnimationEnabled,
                isTimeSendingMessageEnabled = if (mask0 and (1 shl 8) != 0) state.isTimeSendingMessageEnabled else isTimeSendingMessageEnabled,
                textMessage = if (mask0 and (1 shl 9) != 0) state.textMessage else textMessage!!,
                isLoading = if (mask0 and (1 shl 10) != 0) state.isLoading else isLoading,
                // The reducers pass one flag in isLoading's place: a clear bit 11 makes it userAuthorized
                userAuthorized = if (mask0 and (1 shl 11) != 0) state.userAuthorized else isLoading,
                caretPosition = if (mask0 and (1 shl 12) != 0) state.caretPosition else caretPosition,
                clearButtonVisible = if (mask0 and (1 shl 13) != 0) state.clearButtonVisible else clearButtonVisible,
                blog = if (mask0 and (1 shl 14) != 0) state.blog else blog,
                countViewers = if (mask0 and (1 shl 15) != 0) state.countViewers else countViewers,
                banInfo = if (mask0 and (1 shl 16) != 0) state.banInfo else banInfo,
                isSendButtonEnabled = if (mask0 and (1 shl 17) != 0) state.isSendButtonEnabled else isSendButtonEnabled,
                mentions = if (mask0 and (1 shl 18) != 0) state.mentions else mentions!!,
                mentionsIsLoading = if (mask0 and (1 shl 19) != 0) state.mentionsIsLoading else mentionsIsLoading,
                suggests = if (mask0 and (1 shl 20) != 0) state.suggests else suggests!!,
                isFullscreen = if (mask0 and (1 shl 21) != 0) state.isFullscreen else isFullscreen,
                isKeyboardVisible = if (mask0 and (1 shl 22) != 0) state.isKeyboardVisible else isKeyboardVisible,
                raidState = if (mask0 and (1 shl 23) != 0) state.raidState else raidState!!,
                fixedMessageState = if (mask0 and (1 shl 24) != 0) state.fixedMessageState else fixedMessageState!!,
                predictionState = if (mask0 and (1 shl 25) != 0) state.predictionState else predictionState!!,
                banners = if (mask0 and (1 shl 26) != 0) state.banners else banners!!,
                isBannerIndicatorVisible = if (mask0 and (1 shl 27) != 0) state.isBannerIndicatorVisible else isBannerIndicatorVisible,
                bannerHide = if (mask0 and (1 shl 28) != 0) state.bannerHide else bannerHide,
                pointsState = if (mask0 and (1 shl 29) != 0) state.pointsState else pointsState!!,
                isMentions = if (mask0 and (1 shl 30) != 0) state.isMentions else isMentions,
                internalPipEnabled = if (mask0 and (1 shl 31) != 0) state.internalPipEnabled else internalPipEnabled,
                replayMessage = if (mask1 and (1 shl 0) != 0) state.replayMessage else replayMessage,
                slowmodeTimeLeft = if (mask1 and (1 shl 1) != 0) state.slowmodeTimeLeft else slowmodeTimeLeft,
                boxesInfoList = if (mask1 and (1 shl 2) != 0) state.boxesInfoList else boxesInfoList!!,
                boxesLoading = if (mask1 and (1 shl 3) != 0) state.boxesLoading else boxesLoading,
                boxReceived = if (mask1 and (1 shl 4) != 0) state.boxReceived else boxReceived,
            )

            /**
             * Forwards every argument and both masks unchanged to copyDefault, so it returns
             * exactly what copyDefault returns, including the userAuthorized handling. Example:
             * mask0 = -1 (all 32 bits set, bit 31 being the sign bit) and mask1 = 29 (binary
             * 11101) keep every field except slowmodeTimeLeft, which takes the argument. With
             * mask0 = -1 xor (1 shl 11), where only bit 11 is clear, the state's own isLoading
             * stays and userAuthorized becomes the isLoading argument.
             */
            @JvmStatic
            @JvmName("copy")
            fun copyKeepingUserAuthorized(
                state: State,
                userId: String?,
                userName: String?,
                userAvatarUrl: String?,
                featureTogglesState: FeatureTogglesState?,
                messages: List<ChatStream.ChatMessage>?,
                mentionsMessages: List<ChatStream.ChatMessage>?,
                smilesState: SmilesState?,
                isSmileAnimationEnabled: Boolean,
                isTimeSendingMessageEnabled: Boolean,
                textMessage: List<TextBlock>?,
                isLoading: Boolean,
                caretPosition: Int,
                clearButtonVisible: Boolean,
                blog: Blog?,
                countViewers: Long,
                banInfo: BanInfoDto?,
                isSendButtonEnabled: Boolean,
                mentions: List<MentionItem>?,
                mentionsIsLoading: Boolean,
                suggests: List<SmileItem.SmileImage>?,
                isFullscreen: Boolean,
                isKeyboardVisible: Boolean,
                raidState: BannerItem.RaidState?,
                fixedMessageState: BannerItem.FixedMessageState?,
                predictionState: BannerItem.PredictionState?,
                banners: List<BannerItem>?,
                isBannerIndicatorVisible: Boolean,
                bannerHide: Boolean,
                pointsState: PointsState?,
                isMentions: Boolean,
                internalPipEnabled: Boolean,
                replayMessage: ChatStream.ChatMessage?,
                slowmodeTimeLeft: Int,
                boxesInfoList: List<CampaignData>?,
                boxesLoading: Boolean,
                boxReceived: Boolean,
                mask0: Int,
                mask1: Int,
            ): State = copyDefault(
                state,
                userId, userName, userAvatarUrl, featureTogglesState, messages, mentionsMessages, smilesState, isSmileAnimationEnabled, isTimeSendingMessageEnabled, textMessage, isLoading, caretPosition, clearButtonVisible, blog, countViewers, banInfo, isSendButtonEnabled, mentions, mentionsIsLoading, suggests, isFullscreen, isKeyboardVisible, raidState, fixedMessageState, predictionState, banners, isBannerIndicatorVisible, bannerHide, pointsState, isMentions, internalPipEnabled, replayMessage, slowmodeTimeLeft, boxesInfoList, boxesLoading, boxReceived,
                mask0,
                mask1,
            )
        }

        // Getters for the Java reducers that read State through accessors.
        fun getMessages(): List<ChatStream.ChatMessage> = messages
        // Each of these getters returns the property unchanged; only the fields listed here have
        // one, so any other field is read from Java through its @JvmField.
        fun getBanners(): List<BannerItem> = banners
        fun getBlog(): Blog? = blog
        fun getFixedMessageState(): BannerItem.FixedMessageState = fixedMessageState
        fun getPointsState(): PointsState = pointsState
        fun getSmilesState(): SmilesState = smilesState
        fun getReplayMessage(): ChatStream.ChatMessage? = replayMessage
        fun getSlowmodeTimeLeft(): Int = slowmodeTimeLeft
        // A function with the same name as the isMentions property; Kotlin tells them apart by the
        // call parentheses, and because of @JvmField the property has no JVM getter that could
        // clash with it.
        fun isMentions(): Boolean = isMentions
        fun isSmileAnimationEnabled(): Boolean = isSmileAnimationEnabled
        fun isTimeSendingMessageEnabled(): Boolean = isTimeSendingMessageEnabled
        fun isLoading(): Boolean = isLoading
        fun isKeyboardVisible(): Boolean = isKeyboardVisible
        // Reads userAuthorized, which copyDefault can only replace through the isLoading argument
        // slot.
        fun getUserAuthorized(): Boolean = userAuthorized
        fun getBoxesInfoList(): List<CampaignData> = boxesInfoList
        fun getBoxReceived(): Boolean = boxReceived

        // State of the smile panel: the raw smile sets, the list actually shown, the search input
        // and its focus, the category navigation and the selected category. Like State, it is
        // replaced through its companion copy helpers and never mutated.
        @Parcelize
        data class SmilesState(
            @JvmField
            val smilesVisibility: Boolean,
            @JvmField
            val rawSmiles: List<SmileStream.Smiles>,
            @JvmField
            val smiles: List<SmileItem>,
            @JvmField
            val smilesSearchInput: String,
            @JvmField
            val searchTextFocusState: Boolean,
            @JvmField
            val smilesNavigationCategories: List<EvleTroCategoryItem>,
            @JvmField
            val selectedCategory: SmileItem.SmileCategory?,
        ) : Parcelable {

            /**
             * Computed on each read by scanning smiles: true as soon as any shown item is a
             * category loading placeholder; an empty list gives false.
             */
            val isCategoriesLoading: Boolean
                get() = smiles.any { it is SmileItem.Loading.SmileCategory }

            /** [smilesVisibility] under the name SetMentionDelegate reads it by. */
            val isEnabled: Boolean
                get() = smilesVisibility

            // The Java reducers and effects name the fields by these names.
            @JvmField
            val sources: List<SmileStream.Smiles> = rawSmiles
            @JvmField
            val items: List<SmileItem> = smiles
            @JvmField
            val navigationItems: List<EvleTroCategoryItem> = smilesNavigationCategories
            /**
             * sources, items, navigationItems and isVisible are class-body properties, set once
             * from the constructor values, so they always equal rawSmiles, smiles,
             * smilesNavigationCategories and smilesVisibility of the same instance. Because they
             * are outside the constructor, they are left out of equals, hashCode, toString, copy
             * and the Parcel, and they are set again whenever an instance is copied or restored.
             */
            @JvmField
            val isVisible: Boolean = smilesVisibility

            /**
             * Returns items, which is the same list reference as smiles for this instance.
             */
            fun getItems(): List<SmileItem> = items

            /** The shown list as the smile loader reads it: empty until the first load puts placeholders in. */
            val categories: List<SmileItem>
                get() = smiles

            fun getSmilesVisibility(): Boolean = smilesVisibility

            fun hasItems(): Boolean = isCategoriesLoading

            /**
             * The Java reducers copy a SmilesState with every field in field order, followed by the default
             * mask: a set bit keeps the own value.
             */
            companion object {
                /**
                 * Uses the same bit scheme as State's copyDefault over seven fields, from bit 0
                 * smilesVisibility to bit 6 selectedCategory. rawSmiles, smiles, smilesSearchInput
                 * and smilesNavigationCategories are unwrapped with !!, so each may be null only
                 * while its bit is set. Example: mask = 123 (binary 1111011) keeps everything
                 * except smiles, which comes from the argument; mask = 127 returns an equal copy.
                 */
                @JvmStatic
                @JvmName("copy\$default")
                fun copyDefault(
                    state: SmilesState,
                    smilesVisibility: Boolean,
                    rawSmiles: List<SmileStream.Smiles>?,
                    smiles: List<SmileItem>?,
                    smilesSearchInput: String?,
                    searchTextFocusState: Boolean,
                    smilesNavigationCategories: List<EvleTroCategoryItem>?,
                    selectedCategory: SmileItem.SmileCategory?,
                    mask: Int,
                ): SmilesState = state.copy(
                    smilesVisibility = if (mask and (1 shl 0) != 0) state.smilesVisibility else smilesVisibility,
                    rawSmiles = if (mask and (1 shl 1) != 0) state.rawSmiles else rawSmiles!!,
                    smiles = if (mask and (1 shl 2) != 0) state.smiles else smiles!!,
                    smilesSearchInput = if (mask and (1 shl 3) != 0) state.smilesSearchInput else smilesSearchInput!!,
                    searchTextFocusState = if (mask and (1 shl 4) != 0) state.searchTextFocusState else searchTextFocusState,
                    smilesNavigationCategories = if (mask and (1 shl 5) != 0) state.smilesNavigationCategories else smilesNavigationCategories!!,
                    selectedCategory = if (mask and (1 shl 6) != 0) state.selectedCategory else selectedCategory,
                )

                /**
                 * Passes everything through to copyDefault unchanged, so both JVM names give the
                 * same result.
                 */
                @JvmStatic
                @JvmName("copy")
                fun copyKeepingMask(
                    state: SmilesState,
                    smilesVisibility: Boolean,
                    rawSmiles: List<SmileStream.Smiles>?,
                    smiles: List<SmileItem>?,
                    smilesSearchInput: String?,
                    searchTextFocusState: Boolean,
                    smilesNavigationCategories: List<EvleTroCategoryItem>?,
                    selectedCategory: SmileItem.SmileCategory?,
                    mask: Int,
                ): SmilesState = copyDefault(state, smilesVisibility, rawSmiles, smiles, smilesSearchInput, searchTextFocusState, smilesNavigationCategories, selectedCategory, mask)
            }
        }


        // Sealed parent of the three banner sub-states, so the single banners list in State can
        // hold raid, pinned-message and prediction entries side by side. Each subclass carries its
        // own @Parcelize, while the abstract parent only declares Parcelable.
        sealed class BannerItem : Parcelable {

            /**
             * Raid banner data: the isOwner flag, an optional raidStartTimer with its reverse-mode
             * flag, the optional RaidData, and the two action flags. raidStartTimer and raidData
             * are nullable, so a RaidState can exist without either.
             */
            @Parcelize
            data class RaidState(
                @JvmField
                val isOwner: Boolean,
                @JvmField
                val raidStartTimer: Int?,
                @JvmField
                val isTimerReverseMode: Boolean,
                @JvmField
                val raidData: RaidData?,
                @JvmField
                val raidActionEnabled: Boolean,
                @JvmField
                val viewerCancelRaid: Boolean,
            ) : BannerItem() {

                /**
                 * The Java reducers copy a RaidState with every field in field order, followed by the default
                 * mask: a set bit keeps the own value.
                 */
                companion object {
                    /**
                     * The JVM name here is copy, not copy\$default, and it is the only helper.
                     * Bits: 0 isOwner, 1 raidStartTimer, 2 isTimerReverseMode, 3 raidData, 4
                     * raidActionEnabled, 5 viewerCancelRaid. No field is unwrapped with !!, so
                     * null arguments for the two nullable fields pass through whatever the mask
                     * is. Example: mask = 61 (binary 111101) replaces only raidStartTimer, so a
                     * null argument clears the timer.
                     */
                    @JvmStatic
                    @JvmName("copy")
                    fun copyDefault(
                        state: RaidState,
                        isOwner: Boolean,
                        raidStartTimer: Int?,
                        isTimerReverseMode: Boolean,
                        raidData: RaidData?,
                        raidActionEnabled: Boolean,
                        viewerCancelRaid: Boolean,
                        mask: Int,
                    ): RaidState = state.copy(
                        isOwner = if (mask and (1 shl 0) != 0) state.isOwner else isOwner,
                        raidStartTimer = if (mask and (1 shl 1) != 0) state.raidStartTimer else raidStartTimer,
                        isTimerReverseMode = if (mask and (1 shl 2) != 0) state.isTimerReverseMode else isTimerReverseMode,
                        raidData = if (mask and (1 shl 3) != 0) state.raidData else raidData,
                        raidActionEnabled = if (mask and (1 shl 4) != 0) state.raidActionEnabled else raidActionEnabled,
                        viewerCancelRaid = if (mask and (1 shl 5) != 0) state.viewerCancelRaid else viewerCancelRaid,
                    )
                }
            }

            /**
             * Pinned-message banner: the optional PinnedMessageDto, its expanded, hidden and
             * reactions-window flags, plus currentUserId and its own isFullscreen and
             * isSmileAnimationEnabled flags, which sit next to State's fields of the same names.
             */
            @Parcelize
            data class FixedMessageState(
                @JvmField
                val pinnedMessageDto: PinnedMessageDto?,
                @JvmField
                val pinnedMessageExpanded: Boolean,
                @JvmField
                val windowReactionsVisible: Boolean,

                @JvmField
                val pinnedMessageHide: Boolean,
                @JvmField
                val currentUserId: String?,
                @JvmField
                val isFullscreen: Boolean,
                @JvmField
                val isSmileAnimationEnabled: Boolean,
            ) : BannerItem() {

                // The Java reducers name the pinned message and its flags by these names.
                @JvmField
                val pinnedMessage: PinnedMessageDto? = pinnedMessageDto
                /**
                 * Like pinnedMessage and isHidden, this is fixed from the constructor value when
                 * the instance is created and stays out of equals, copy and the Parcel.
                 */
                @JvmField
                val isExpanded: Boolean = pinnedMessageExpanded
                @JvmField
                val isHidden: Boolean = pinnedMessageHide

                /**
                 * A method with the same name as the isExpanded field; on the JVM the field and
                 * the method are separate members, and both return the same value.
                 */
                fun isExpanded(): Boolean = isExpanded

                /**
                 * The Java reducers copy a FixedMessageState with every field but currentUserId, in field
                 * order, followed by the default mask: a set bit (counted over all fields) keeps the own
                 * value. currentUserId is kept while its bit is set and cleared otherwise.
                 */
                companion object {
                    /**
                     * Bits: 0 pinnedMessageDto, 1 pinnedMessageExpanded, 2 windowReactionsVisible,
                     * 3 pinnedMessageHide, 4 currentUserId, 5 isFullscreen, 6
                     * isSmileAnimationEnabled. There is no currentUserId parameter, so from
                     * isFullscreen on a parameter sits one position below its bit. Example: mask =
                     * 126 (binary 1111110) replaces only the pinned message and keeps
                     * currentUserId; mask = 110, which also clears bit 4, additionally sets
                     * currentUserId to null.
                     */
                    @JvmStatic
                    @JvmName("copy\$default")
                    fun copyDefault(
                        state: FixedMessageState,
                        pinnedMessageDto: PinnedMessageDto?,
                        pinnedMessageExpanded: Boolean,
                        windowReactionsVisible: Boolean,
                        pinnedMessageHide: Boolean,
                        isFullscreen: Boolean,
                        isSmileAnimationEnabled: Boolean,
                        mask: Int,
                    ): FixedMessageState = state.copy(
                        pinnedMessageDto = if (mask and (1 shl 0) != 0) state.pinnedMessageDto else pinnedMessageDto,
                        pinnedMessageExpanded = if (mask and (1 shl 1) != 0) state.pinnedMessageExpanded else pinnedMessageExpanded,
                        windowReactionsVisible = if (mask and (1 shl 2) != 0) state.windowReactionsVisible else windowReactionsVisible,
                        pinnedMessageHide = if (mask and (1 shl 3) != 0) state.pinnedMessageHide else pinnedMessageHide,
                        currentUserId = if (mask and (1 shl 4) != 0) state.currentUserId else null,
                        isFullscreen = if (mask and (1 shl 5) != 0) state.isFullscreen else isFullscreen,
                        isSmileAnimationEnabled = if (mask and (1 shl 6) != 0) state.isSmileAnimationEnabled else isSmileAnimationEnabled,
                    )

                    /**
                     * Passes everything through to copyDefault unchanged, so both JVM names give
                     * the same result.
                     */
                    @JvmStatic
                    @JvmName("copy")
                    fun copyKeepingMask(
                        state: FixedMessageState,
                        pinnedMessageDto: PinnedMessageDto?,
                        pinnedMessageExpanded: Boolean,
                        windowReactionsVisible: Boolean,
                        pinnedMessageHide: Boolean,
                        isFullscreen: Boolean,
                        isSmileAnimationEnabled: Boolean,
                        mask: Int,
                    ): FixedMessageState = copyDefault(state, pinnedMessageDto, pinnedMessageExpanded, windowReactionsVisible, pinnedMessageHide, isFullscreen, isSmileAnimationEnabled, mask)
                }
            }

            /**
             * Prediction banner: expanded and hidden flags and a nullable prediction. isActive is
             * computed on each read and is false when prediction is null, because null never
             * equals the string it is compared with.
             */
            @Parcelize
            data class PredictionState(
                @JvmField
                val predictionExpanded: Boolean,
                @JvmField
                val predictionHide: Boolean,
                @JvmField
                val prediction: PredictionStore.Prediction?,
            ) : BannerItem() {

                /**
                 * Snapshot of predictionExpanded taken at construction; as a body property it is
                 * outside equals, copy and the Parcel.
                 */
                @JvmField
                val expanded: Boolean = predictionExpanded

                /** A prediction is open: the pinned message's chat expansion keeps the chat expanded in fullscreen. */
                val isActive: Boolean
                    get() = prediction?.state == "active"

                /**
                 * The Java reducers copy a PredictionState with the hide flag and the prediction,
                 * followed by the default mask over all three fields: a set bit keeps the own value,
                 * a clear bit 0 collapses the banner.
                 */
                companion object {
                    /**
                     * Takes no expanded argument, so the result can keep or drop expansion but
                     * never turn it on. Bit 1 keeps predictionHide and bit 2 keeps prediction.
                     * Example: mask = 3 keeps the expansion and the hide flag and takes prediction
                     * from the argument; mask = 0 takes both arguments and leaves
                     * predictionExpanded false.
                     */
                    @JvmStatic
                    @JvmName("copy")
                    fun copyDefault(
                        state: PredictionState,
                        predictionHide: Boolean,
                        prediction: PredictionStore.Prediction?,
                        mask: Int,
                    ): PredictionState = state.copy(
                        predictionExpanded = if (mask and (1 shl 0) != 0) state.predictionExpanded else false,
                        predictionHide = if (mask and (1 shl 1) != 0) state.predictionHide else predictionHide,
                        prediction = if (mask and (1 shl 2) != 0) state.prediction else prediction,
                    )
                }
            }
        }

        // Holds only bufferSize; State keeps it nullable as featureTogglesState, so readers must
        // allow for it being absent.
        @Parcelize
        data class FeatureTogglesState(
            @JvmField
            val bufferSize: Int,
        ) : Parcelable

        // Channel points panel: the optional ChannelPoint, pending bonuses, the reward shop's
        // visibility and items, load and error flags, whether the input is used for a reward
        // message, chest button visibility, the reward currently chosen, and the animation flag.
        @Parcelize
        data class PointsState(
            @JvmField
            val channelPoint: ChannelPointApi.ChannelPoint?,
            @JvmField
            val bonuses: List<PendingBonus>,
            @JvmField
            val shopRewardsVisibility: Boolean,
            @JvmField
            val rewards: List<RewardsItem>,
            @JvmField
            val isError: Boolean,
            @JvmField
            val isLoading: Boolean,
            @JvmField
            val messageForRewardEnabled: Boolean,
            @JvmField
            val chestButtonVisible: Boolean,
            @JvmField
            val currentReward: RewardApi.Reward?,
            @JvmField
            val isAnimation: Boolean,
        ) : Parcelable {

            // The Java reducers and views name these fields by these names.
            @JvmField
            val isShopRewardsVisible: Boolean = shopRewardsVisibility
            /**
             * Like isShopRewardsVisible, a body property fixed from the constructor value, outside
             * equals, copy and the Parcel.
             */
            @JvmField
            val rewardsItems: List<RewardsItem> = rewards

            // The send-message delegate's names: the input goes to the reward being activated.
            val activationInProgress: Boolean get() = messageForRewardEnabled
            /**
             * Unlike the two aliases above, activationInProgress, activatedReward and isMuted are
             * computed getters with no stored field; each reads its constructor property on every
             * call.
             */
            val activatedReward: RewardApi.Reward? get() = currentReward

            // ChannelPointsEventDelegate holds back the points notifications while the chest
            // animation plays.
            val isMuted: Boolean get() = isAnimation

            fun getChannelPoint(): ChannelPointApi.ChannelPoint? = channelPoint
            fun isLoading(): Boolean = isLoading
            fun isError(): Boolean = isError
            fun isAnimation(): Boolean = isAnimation

            /**
             * The Java reducers copy a PointsState with every field in field order, followed by the default
             * mask: a set bit keeps the own value.
             */
            companion object {
                /**
                 * Bits run in field order, from 0 channelPoint to 9 isAnimation. bonuses and
                 * rewards are unwrapped with !!, so they may be null only while bits 1 and 3 are
                 * set. Example: mask = 991 (all ten bits except bit 5) changes only isLoading;
                 * mask = 1023 returns an equal copy.
                 */
                @JvmStatic
                @JvmName("copy\$default")
                fun copyDefault(
                    state: PointsState,
                    channelPoint: ChannelPointApi.ChannelPoint?,
                    bonuses: List<PendingBonus>?,
                    shopRewardsVisibility: Boolean,
                    rewards: List<RewardsItem>?,
                    isError: Boolean,
                    isLoading: Boolean,
                    messageForRewardEnabled: Boolean,
                    chestButtonVisible: Boolean,
                    currentReward: RewardApi.Reward?,
                    isAnimation: Boolean,
                    mask: Int,
                ): PointsState = state.copy(
                    channelPoint = if (mask and (1 shl 0) != 0) state.channelPoint else channelPoint,
                    bonuses = if (mask and (1 shl 1) != 0) state.bonuses else bonuses!!,
                    shopRewardsVisibility = if (mask and (1 shl 2) != 0) state.shopRewardsVisibility else shopRewardsVisibility,
                    rewards = if (mask and (1 shl 3) != 0) state.rewards else rewards!!,
                    isError = if (mask and (1 shl 4) != 0) state.isError else isError,
                    isLoading = if (mask and (1 shl 5) != 0) state.isLoading else isLoading,
                    messageForRewardEnabled = if (mask and (1 shl 6) != 0) state.messageForRewardEnabled else messageForRewardEnabled,
                    chestButtonVisible = if (mask and (1 shl 7) != 0) state.chestButtonVisible else chestButtonVisible,
                    currentReward = if (mask and (1 shl 8) != 0) state.currentReward else currentReward,
                    isAnimation = if (mask and (1 shl 9) != 0) state.isAnimation else isAnimation,
                )

                /**
                 * Passes everything through to copyDefault unchanged, so both JVM names give the
                 * same result.
                 */
                @JvmStatic
                @JvmName("copy")
                fun copyKeepingMask(
                    state: PointsState,
                    channelPoint: ChannelPointApi.ChannelPoint?,
                    bonuses: List<PendingBonus>?,
                    shopRewardsVisibility: Boolean,
                    rewards: List<RewardsItem>?,
                    isError: Boolean,
                    isLoading: Boolean,
                    messageForRewardEnabled: Boolean,
                    chestButtonVisible: Boolean,
                    currentReward: RewardApi.Reward?,
                    isAnimation: Boolean,
                    mask: Int,
                ): PointsState = copyDefault(state, channelPoint, bonuses, shopRewardsVisibility, rewards, isError, isLoading, messageForRewardEnabled, chestButtonVisible, currentReward, isAnimation, mask)
            }
        }
    }

    /**
     * Third Store type argument, the label type in MVIKotlin: values published once to subscribers
     * and not kept in State. Each subclass is either a singleton or a data class carrying what the
     * receiver needs to act.
     */
    sealed class Effect {

        /**
         * Each alias is a getter that returns an existing singleton, so a published alias is the
         * very same object it names and matches equality and is checks for it.
         */
        companion object {
            /** [SmileVisibilityEffect] under the name VisibilityDelegate publishes it by. */
            val SmilesUpdated: Effect
                get() = SmileVisibilityEffect

            /** [ShowKeyboard] under the name SetMentionDelegate publishes it by (a tapped name opens the keyboard unless the smiles are shown). */
            val ShowSmiles: Effect
                get() = ShowKeyboard

            /** [Dismiss] under the name ModeratorActionsDelegate publishes it by once a ban, timeout or lift went through. */
            val ModerationFinished: Effect
                get() = Dismiss
        }

        /**
         * The error text is a ResourceString, not a plain String.
         */
        data class ShowError(val description: ResourceString) : Effect()

        /**
         * Carries messageSymbolsLimit as a number, so whatever shows the error can include it.
         */
        data class ShowErrorMessageTooLong(val messageSymbolsLimit: Int) : Effect()

        data class ShowSuccess(
            val description: ResourceString
        ) : Effect()

        /**
         * Carries only the author's name, with no id.
         */
        data class ShowSuccessBlockUser(
            val authorName: String
        ) : Effect()

        /**
         * Both values are plain strings: the text to copy and the confirmation text.
         */
        data class CopyMessage(
            @JvmField
            val message: String,
            @JvmField
            val textSuccess: String,
        ) : Effect()

        object ScrollToBottom : Effect()

        object SmileVisibilityEffect : Effect()

        /** Published before the emote card opens over the chat (OpenBriveRaDialogDelegate). */
        object Prepare : Effect()

        /**
         * Needs a non-null Blog and the message id, so it can only be built once a Blog value is
         * at hand.
         */
        data class OpenDeleteMessageDialog(
            @JvmField
            val blog: Blog,
            @JvmField
            val messageId: String,
        ) : Effect()

        /**
         * Bundles everything the dialog needs in one value: the target user's id and name, the
         * viewer's moderator and owner flags, and optionally the message and a BanType.
         */
        data class OpenGarvoZo(
            val blog: Blog,
            val idOfOpenUser: String,
            val displayName: String,
            val areYouModerator: Boolean,
            val areYouOwner: Boolean,
            val message: ChatStream.ChatMessage?,
            val banType: BanType?
        ) : Effect()

        object ClearInputEffect : Effect()

        /**
         * count and a resIdIcon given as an Int, plus the isActionViewType flag.
         */
        data class StartCountAnimation(
            val resIdIcon: Int,
            val count: Int,
            val isActionViewType: Boolean,
        ) : Effect()

        object HideKeyboard : Effect()

        object ShowKeyboard : Effect()

        /** Read by the chat view model (chat.ui.ChatViewModel), which hands it to the view as ChatEffect.ShowLimitReached. */
        object ShowLimitReached : Effect()

        /**
         * Carries only a QuaviLiaBottomSheetArguments.Type.
         */
        data class OpenQuaviLiaDialog(val type: QuaviLiaBottomSheetArguments.Type) : Effect()

        data class OpenRestreamInfo(
            val args: RestreamInfoArgs
        ) : Effect()

        /**
         * channelPoint is non-null here, unlike PointsState.channelPoint, so it can only be built
         * when a ChannelPoint value exists.
         */
        data class OpenRewardBottomSheet(
            @JvmField
            val blogUrl: String,
            @JvmField
            val rewardId: String,
            @JvmField
            val channelPoint: ChannelPointApi.ChannelPoint,
        ) : Effect()

        /**
         * elvoVoType is the imported ElvoVoType under its local alias SmileBottomSheetType.
         */
        data class OpenElvoVo(
            val smiles: List<SmileItem.SmileImage>,
            val blog: Blog,
            val elvoVoType: SmileBottomSheetType,
            val buttonEnabled: Boolean
        ) : Effect()

        /**
         * userId is nullable, and buttonEnabled defaults to false when omitted.
         */
        data class OpenBriveRaBottomSheet(
            val userId: String?,
            val smileId: String,
            val blog: Blog,
            val buttonEnabled: Boolean = false
        ) : Effect()

        data class OpenHowGetPointsBottomSheet(
            @JvmField
            val blogUrl: String,
            @JvmField
            val channelPointsName: String,
        ) : Effect()

        data class OpenLink(
            val link: String
        ) : Effect()

        /**
         * smooth defaults to false when only the index is given.
         */
        data class ScrollToSmileItem(
            val index: Int,
            val smooth: Boolean = false
        ) : Effect()

        data class OpenPrediction(
            val predictionArgs: PredictionArgs,
        ) : Effect()

        object Dismiss : Effect()

        /** Read by the chat view model, which opens the chat's viewing settings sheet. */
        object OpenViewingSettings : Effect()

        /** The chat settings changed: ChatSettingsEffects passes SettingsChanged on as this. */
        data object ReloadSettings : Effect()

        /**
         * Carries only the blog url.
         */
        data class GoToTheChannel(val blogUrl: String) : Effect()
    }

    /**
     * First Store type argument: the intents the view sends into the store. Most subclasses
     * delegate NamedIntent to AnalyticsEventFactory.create with a fixed name and a parameter map.
     * For data classes that expression runs in each instance's constructor, so the map holds the
     * values the event was built with; for objects it runs once.
     */
    sealed class Event {

        sealed class PaginationEvent : Event() {

            /**
             * The only pagination event; it carries no NamedIntent.
             */
            object LoadMore : PaginationEvent()
        }

        /**
         * Carries status and chatFocused, but its analytics map is empty, so neither value is
         * logged through NamedIntent.
         */
        data class KeyboardVisibleStatusChanged(val status: Boolean, val chatFocused: Boolean) : Event(),
            NamedIntent by AnalyticsEventFactory.create("StreamScreen.Chat.InputMethodVisibilityChanged", emptyMap())

        /**
         * Moderation actions on a chat user; each carries the target userId and a ResourceString
         * description, and each logs under its own name with an empty map.
         */
        sealed class ModerationEvent : Event() {

            data class Ban(
                val userId: String,
                val description: ResourceString
            ) : ModerationEvent(), NamedIntent by AnalyticsEventFactory.create("StreamScreen.Chat.BanAuthor.Click", emptyMap())

            /**
             * Adds the TimeoutDuration to apply.
             */
            data class AssignTimeout(
                val userId: String,
                val timeoutDuration: TimeoutDuration,
                val description: ResourceString
            ) : ModerationEvent(), NamedIntent by AnalyticsEventFactory.create("StreamScreen.Chat.AssignAuthorTimeout.Click", emptyMap())

            data class DeleteAllMessages(
                val userId: String,
                val description: ResourceString
            ) : ModerationEvent(), NamedIntent by AnalyticsEventFactory.create("StreamScreen.Chat.DeleteAllAuthorMessages.Click", emptyMap())

            data class CancelBan(
                val userId: String,
                val description: ResourceString
            ) : ModerationEvent(), NamedIntent by AnalyticsEventFactory.create("StreamScreen.Chat.CancelBanAuthor.Click", emptyMap())

            /**
             * isByStream is the only extra flag among the moderation events.
             */
            data class CancelTimeout(
                val userId: String,
                val isByStream: Boolean,
                val description: ResourceString
            ) : ModerationEvent(), NamedIntent by AnalyticsEventFactory.create("StreamScreen.Chat.CancelAuthorTimeout.Click", emptyMap())
        }

        /**
         * Carries the display name alongside the id, unlike UnblockAuthor, which carries only the
         * id.
         */
        data class BlockAuthor(
            val authorId: String,
            val displayName: String
        ) : Event(), NamedIntent by AnalyticsEventFactory.create("StreamScreen.Chat.BlockAuthor.Click", emptyMap())

        data class UnblockAuthor(
            val authorId: String
        ) : Event(), NamedIntent by AnalyticsEventFactory.create("StreamScreen.Chat.UnblockAuthor.Click", emptyMap())

        /**
         * Carries only a description, with no user or message id.
         */
        data class Report(
            val description: ResourceString
        ) : Event(), NamedIntent by AnalyticsEventFactory.create("StreamScreen.Chat.ReportAuthor.Click", emptyMap())

        /**
         * The analytics map reads message.id when the event is constructed, so the id is captured
         * then.
         */
        data class Reply(val message: ChatStream.ChatMessage) : Event(),
            NamedIntent by AnalyticsEventFactory.create(
                "StreamScreen.Chat.ReplyIntent",
                mapOf("messageId" to message.id)
            )

        data class ActivateRewardWithMessage(val reward: RewardApi.Reward) : Event(),
            NamedIntent by AnalyticsEventFactory.create(
                "StreamScreen.Chat.ReplyIntent",
                mapOf("rewardId" to reward.id)
            )

        object ClearReplyDialog : Event(), NamedIntent by AnalyticsEventFactory.create("StreamScreen.Chat.ClearReplyDialog", emptyMap())

        /**
         * Both the message id and the success text go into the analytics map.
         */
        data class CopyMessage(val message: ChatStream.ChatMessage, val textSuccess: String) : Event(),
            NamedIntent by AnalyticsEventFactory.create(
                "StreamScreen.Chat.CopyMessage",
                mapOf("messageId" to message.id, "textSuccess" to textSuccess)
            )

        object ViewingSettingsClick : Event(), NamedIntent by AnalyticsEventFactory.create(
            "StreamScreen.Chat.ViewingSettings.Click", emptyMap()
        ), AnalyticsEventProvider {
            override val event = EventMapper.map(AnalyticsEvents.CLICK_SEND_MESSAGE).event
        }

        /**
         * Banner events; all three are data objects with a fixed name and an empty map.
         */
        sealed class BannerEvent : Event() {

            data object ShowBannersIndicator : BannerEvent(),
                NamedIntent by AnalyticsEventFactory.create("StreamScreen.Chat.BannersIndicator.Show", emptyMap())

            data object Hide : BannerEvent(), NamedIntent by AnalyticsEventFactory.create("StreamScreen.Chat.Banners.Hide", emptyMap())

            data object HideOnPrediction : BannerEvent(),
                NamedIntent by AnalyticsEventFactory.create("StreamScreen.Chat.Banners.PredictionClickHide", emptyMap())
        }

        /**
         * Smile panel events; SmileUsed carries no NamedIntent.
         */
        sealed class SmileEvent : Event() {

            /** A sent message had a smile in it. */
            data object SmileUsed : SmileEvent()

            object ShowFollowDialog : SmileEvent(),
                NamedIntent by AnalyticsEventFactory.create("StreamScreen.Chat.Smiles.ShowFollowDialog", emptyMap())

            /**
             * smileId goes into the analytics map.
             */
            data class ShowBriveRaDialog(val smileId: String) : SmileEvent(),
                NamedIntent by AnalyticsEventFactory.create(
                    "StreamScreen.Chat.Smiles.ShowBriveRaDialog",
                    mapOf("smileId" to smileId)
                )

            /**
             * The analytics map reads smile.smile.id, the id of the wrapped Smile, when the event
             * is constructed.
             */
            data class ShowSubscribeDialog(val smile: SmileItem.SmileImage) : SmileEvent(),
                NamedIntent by AnalyticsEventFactory.create(
                    "StreamScreen.Chat.Smiles.ShowSubscribeDialog",
                    mapOf("smileId" to smile.smile.id)
                )

            /**
             * Every flag defaults to false, so an event built with only smile and position sets
             * none of them. Only smile.id goes into the analytics map.
             */
            data class SetSmileMessage(
                val smile: Smile,
                val position: Int,
                val isSuggest: Boolean = false,
                val deleteLastSpace: Boolean = false,
                val lastSmile: Boolean = false,
                val firstSmileWithoutLast: Boolean = false,
            ) : SmileEvent(),
                NamedIntent by AnalyticsEventFactory.create(
                    "StreamScreen.Chat.Smiles.Chosen",
                    mapOf("id" to smile.id)
                )

            object Load : SmileEvent(), NamedIntent by AnalyticsEventFactory.create("StreamScreen.Chat.Smiles.Load", emptyMap())

            object Hide : Event(), NamedIntent by AnalyticsEventFactory.create("StreamScreen.Chat.Smiles.Hide", emptyMap())

            /**
             * The text itself is put into the analytics map.
             */
            data class SearchText(val text: String) : SmileEvent(),
                NamedIntent by AnalyticsEventFactory.create(
                    "StreamScreen.Chat.Smiles.SearchText",
                    mapOf("text" to text)
                )

            object UpdateRecent : SmileEvent(),
                NamedIntent by AnalyticsEventFactory.create("StreamScreen.Chat.Smiles.UpdateRecent", emptyMap())

            object HideSmilesSearch : Event(),
                NamedIntent by AnalyticsEventFactory.create("StreamScreen.Chat.Smiles.HideSmilesSearch", emptyMap())

            object DeleteChar : SmileEvent(),
                NamedIntent by AnalyticsEventFactory.create("StreamScreen.Chat.Smiles.DeleteChar", emptyMap())

            /**
             * The analytics value is the simple class name of smileCategoryType; for a class with
             * no simple name, simpleName is null and toString gives the string null.
             */
            data class ChooseCategory(val smileCategory: EvleTroCategoryItem.Content) : SmileEvent(),
                NamedIntent by AnalyticsEventFactory.create(
                    "StreamScreen.Chat.Smiles.ChooseCategory",
                    mapOf("categoryName" to smileCategory.smileCategoryType::class.simpleName.toString())
                )

            /**
             * firstVisibleItemPosition goes into the analytics map as an Int.
             */
            data class ListScrolled(val firstVisibleItemPosition: Int) : SmileEvent(),
                NamedIntent by AnalyticsEventFactory.create(
                    "StreamScreen.Chat.Smiles.ListScrolled",
                    mapOf("firstVisibleItemPosition" to firstVisibleItemPosition)
                )

            data class SearchTextFocusChanged(val status: Boolean) : SmileEvent(),
                NamedIntent by AnalyticsEventFactory.create(
                    "StreamScreen.Chat.Smiles.SearchTextFocusChanged",
                    mapOf("status" to status)
                )
        }

        /**
         * Channel points events; StartAnimation and EndAnimation carry no NamedIntent.
         */
        sealed class ChannelPointEvent : Event() {

            object RetryLoadRewards : ChannelPointEvent(),
                NamedIntent by AnalyticsEventFactory.create("StreamScreen.Chat.ChannelPoint.RetryLoadRewards", emptyMap())

            object HideShopRewards : Event(),
                NamedIntent by AnalyticsEventFactory.create("StreamScreen.Chat.ChannelPoint.HideShopRewards", emptyMap())

            /**
             * Carries only rewardId; the Effect of the same name also needs blogUrl and a
             * ChannelPoint.
             */
            data class OpenRewardBottomSheet(
                val rewardId: String,
            ) : ChannelPointEvent(),
                NamedIntent by AnalyticsEventFactory.create(
                    "StreamScreen.Chat.ChannelPoint.OpenRewardBottomSheet",
                    mapOf("rewardId" to rewardId)
                )

            object OpenShopReward : ChannelPointEvent(),
                NamedIntent by AnalyticsEventFactory.create("StreamScreen.Chat.ChannelPoint.OpenShopReward", emptyMap())

            object OpenHowGetPointsBottomSheet : ChannelPointEvent(),
                NamedIntent by AnalyticsEventFactory.create("StreamScreen.Chat.ChannelPoint.OpenHowGetPointsBottomSheet", emptyMap())

            object ClearCurrentReward : ChannelPointEvent(),
                NamedIntent by AnalyticsEventFactory.create("StreamScreen.Chat.ChannelPoint.ClearCurrentReward", emptyMap())

            object ActivatePendingBonus : ChannelPointEvent(),
                NamedIntent by AnalyticsEventFactory.create("StreamScreen.Chat.ChannelPoint.ActivatePendingBonus", emptyMap())

            data object StartAnimation : ChannelPointEvent()

            data object EndAnimation : ChannelPointEvent()

        }

        /**
         * Pinned-message events; each logs the value it carries.
         */
        sealed class FixedMessageEvent : Event() {

            data class ChangeExpanded(val expanded: Boolean) : FixedMessageEvent(),
                NamedIntent by AnalyticsEventFactory.create(
                    "StreamScreen.Chat.FixedMessage.ChangeExpanded",
                    mapOf("expanded" to expanded)
                )

            /**
             * reaction.key goes into the analytics map as reactionId.
             */
            data class SetReaction(val reaction: ReactionCount.Reaction) : FixedMessageEvent(),
                NamedIntent by AnalyticsEventFactory.create(
                    "StreamScreen.Chat.FixedMessage.SetReaction",
                    mapOf("reactionId" to reaction.key)
                )

            data class ChangeWindowReactionsVisible(val windowReactionsVisible: Boolean) : FixedMessageEvent(),
                NamedIntent by AnalyticsEventFactory.create(
                    "StreamScreen.Chat.FixedMessage.ChangeWindowReactionsVisible",
                    mapOf("windowReactionsVisible" to windowReactionsVisible)
                )
        }

        /**
         * Raid banner actions; both are objects with empty analytics maps.
         */
        sealed class RaidEvent : Event() {

            object ActionRaidInfo : RaidEvent(),
                NamedIntent by AnalyticsEventFactory.create("StreamScreen.Chat.Raid.ActionRaidInfo", emptyMap())

            object CancelRaidInfo : RaidEvent(),
                NamedIntent by AnalyticsEventFactory.create("StreamScreen.Chat.Raid.CancelRaidInfo", emptyMap())
        }

        /** The prediction banner was tapped: PredictionEffect opens the prediction sheet. */
        sealed class PredictionEvent : Event() {

            object OpenClicked : PredictionEvent()
        }

        /**
         * Carries a campaignId as an Int and no NamedIntent.
         */
        sealed class OpenBoxEvent : Event() {

            data class OpenBox(
                val campaignId: Int,
            ) : OpenBoxEvent()
        }

        sealed class RewardEvent : Event() {

            /** The message of an activated reward was sent. */
            data object RewardSent : RewardEvent()
        }

        /**
         * time goes into the analytics map.
         */
        data class StartSlowmodeTimer(val time: Int) : Event(),
            NamedIntent by AnalyticsEventFactory.create(
                "StreamScreen.Chat.StartSlowmodeTimer",
                mapOf("time" to time)
            )

        object OpenSlowmodeTimerQuaviLia : Event(),
            NamedIntent by AnalyticsEventFactory.create("StreamScreen.Chat.OpenSlowmodeTimerQuaviLia", emptyMap())

        /**
         * Carries a name and no NamedIntent, like GetMentions.
         */
        data class GetSuggest(val name: String) : Event()

        object ScrolledBottom : Event(), NamedIntent by AnalyticsEventFactory.create("StreamScreen.Chat.ScrolledBottom", emptyMap())

        object OnUserScrollChat : Event(), NamedIntent by AnalyticsEventFactory.create("StreamScreen.Chat.OnUserScrollChat", emptyMap())

        object OnUserClickOnChatArea : Event(),
            NamedIntent by AnalyticsEventFactory.create("StreamScreen.Chat.OnUserClickOnChatArea", emptyMap())

        object ClearInput : Event(), NamedIntent by AnalyticsEventFactory.create("StreamScreen.Chat.ClearInput", emptyMap())

        object OpenSmiles : Event(), NamedIntent by AnalyticsEventFactory.create("StreamScreen.Chat.Smiles.Open", emptyMap())

        object InputOverlayClick : Event(), NamedIntent by AnalyticsEventFactory.create("StreamScreen.Chat.InputOverlayClick", emptyMap())

        /** The chat's feature toggles (the message buffer size) were loaded; the stored messages are trimmed to them. */
        object FeatureTogglesChanged : Event()

        data object SettingsChanged : Event()

        /**
         * Shares its analytics name with ReplaceMention, so the two can only be told apart by
         * type.
         */
        data class SetMention(val position: Int, val authorId: String, val displayName: String) : Event(),
            NamedIntent by AnalyticsEventFactory.create("StreamScreen.Chat.Mention.Click", emptyMap())

        /**
         * Carries the chosen MentionItem.Mention, a position and the message text; none of them is
         * logged.
         */
        data class ReplaceMention(val mention: MentionItem.Mention, val position: Int, val message: String) : Event(),
            NamedIntent by AnalyticsEventFactory.create("StreamScreen.Chat.Mention.Click", emptyMap())

        /**
         * InputClick carries a position, and HandleInputClick carries selectionEnd; both log empty
         * maps.
         */
        data class InputClick(val position: Int) : Event(), NamedIntent by AnalyticsEventFactory.create("StreamScreen.Chat.Input.Click", emptyMap())

        data class HandleInputClick(val selectionEnd: Int) : Event(),
            NamedIntent by AnalyticsEventFactory.create("StreamScreen.Chat.HandleInputClick", emptyMap())

        object ClearMentionsList : Event(), NamedIntent by AnalyticsEventFactory.create("StreamScreen.Chat.ClearMentionsList", emptyMap())

        data class GetMentions(val name: String) : Event()

        /**
         * Besides its NamedIntent, it implements AnalyticsEventProvider; the event value is mapped
         * through EventMapper from AnalyticsEvents.CLICK_SEND_MESSAGE, and because this is an
         * object it is computed once.
         */
        object SendMessageClick : Event(), NamedIntent by AnalyticsEventFactory.create(
            "StreamScreen.Chat.SendMessage.Click", emptyMap()
        ), AnalyticsEventProvider {
            override val event = EventMapper.map(AnalyticsEvents.CLICK_SEND_MESSAGE).event
        }

        /**
         * Carries the text before and after the change plus start, before, count and position as
         * Ints; none of them goes into the analytics map.
         */
        data class SetTextMessage(
            val prevText: String,
            val text: String,
            val start: Int,
            val before: Int,
            val count: Int,
            val position: Int
        ) : Event(), NamedIntent by AnalyticsEventFactory.create("StreamScreen.Chat.Input.Changed", emptyMap())

        /** The message input gained focus (the Java chat's InputFocusListener sends it too). */
        object InputFocused : Event()

        /**
         * OpenDeleteMessageDialog logs an empty map, while DeleteMessageDialogClosed below logs
         * messageId.
         */
        data class OpenDeleteMessageDialog(val messageId: String) : Event(),
            NamedIntent by AnalyticsEventFactory.create("StreamScreen.Chat.DeleteMessageDialog.Open", emptyMap())

        data class DeleteMessageDialogClosed(val messageId: String) : Event(),
            NamedIntent by AnalyticsEventFactory.create(
                "StreamScreen.Chat.DeleteMessageDialogClosed",
                mapOf("messageId" to messageId)
            )

        /**
         * message is nullable, like the optional message in the OpenGarvoZo effect.
         */
        data class OpenUserActionsDialog(
            val authorId: String,
            val authorDisplayName: String,
            val message: ChatStream.ChatMessage?
        ) : Event(), NamedIntent by AnalyticsEventFactory.create("StreamScreen.Chat.MessageAuthor.Click", emptyMap())

        /**
         * The link itself goes into the analytics map under the key url.
         */
        data class OpenLink(val link: String) : Event(),
            NamedIntent by AnalyticsEventFactory.create(
                "StreamScreen.Chat.ChatMessage.FollowLink",
                mapOf("url" to link)
            )

        /**
         * The fullscreen flag goes into the analytics map.
         */
        data class UpdateIsFullscreen(val isFullscreen: Boolean) : Event(),
            NamedIntent by AnalyticsEventFactory.create(
                "StreamScreen.Chat.UpdateIsFullscreen",
                mapOf("isFullscreen" to isFullscreen)
            )

        object HideBottomBlocks : Event(), NamedIntent by AnalyticsEventFactory.create("StreamScreen.Chat.HideBottomBlocks", emptyMap())
    }

    /**
     * Work started inside the store. Actions are not part of the Store type arguments, so the view
     * cannot send them.
     */
    sealed class Action {

        /**
         * Load carries the blog url and whether the chat has a pinned message.
         */
        sealed class LoadAction : Action() {

            data class Load(
                val blogUrl: String,
                val hasChatPinnedMessage: Boolean,
            ) : LoadAction()
        }

        data object ObserveChatSettings : Action()

        data object ObserveSmileQuery : Action()

        sealed class LoadBlogAction : Action() {

            /**
             * blogUrl is nullable here, unlike in LoadAction.Load and LoadBoxes.
             */
            data class Load(val blogUrl: String?) : LoadBlogAction()
        }

        sealed class LoadBoxesAction : Action() {

            data class LoadBoxes(val blogUrl: String) : LoadBoxesAction()
        }

        data object LoadFeatureToggles : Action()

        data object SubscribeBlog : Action()

        data object SubscribeBlogUrl : Action()

        data object SubscribeChatEvent : Action()

        data object SubscribeRaidEvent : Action()

        /**
         * Carries the blog url as a non-null String.
         */
        data class MonitorSlowmodeTimer(val blogUrl: String) : Action()

        /**
         * Takes the full Blog rather than its url.
         */
        data class ObserveMessages(val blog: Blog) : Action()

        data object LoadChannelPoint : Action()

        data object MonitorUser : Action()
    }
}
