/*
 * Declares the contract of an MVIKotlin store for the stream info screen: the intents the view
 * sends in, the State it renders, and the labels it emits as one-off requests such as navigation,
 * dialogs and messages. Actions form a separate sealed type that is not among the Store's type
 * parameters, so they cannot be sent through the store's intent input. Many intents also implement
 * NamedIntent, exposing an analytics name and params taken from an event built by
 * AnalyticsEventFactory. State is Parcelable, so it can be written into a Parcel and restored.
 */
package live.sollevel.streaminfo.domain.store

import reflect.cache.AnalyticsEventFactory
import android.os.Parcelable
import boxes.BoxBottomSheetType
import chat.ChatTvState
import com.dravotra.core.strings.ResourceString
import kotlinx.parcelize.Parcelize
import live.sollevel.models.domain.boxes.BoxArgs
import live.sollevel.models.domain.boxes.CampaignData
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.description.DescriptionCustomBlock
import live.sollevel.models.domain.moment.MomentWithBlog
import live.sollevel.models.domain.record.Record
import live.sollevel.models.domain.studio.UpdateRecordInfoArgs
import live.vkplay.models.presentation.alertDialog.content.AlertDialogType
import live.vkplay.models.presentation.args.blog.ArgsCommon
import live.vkplay.streaminfo.presentation.followingbottomsheet.FollowingBottomSheetArgs
import store.logging.NamedIntent
import com.arkivanov.mvikotlin.core.store.Store

/**
 * The three type arguments fix what accept takes (StreamInfoIntent), what state holds (State) and
 * what labels emits (StreamInfoLabel), so a new event belongs in exactly one of these sealed
 * classes.
 */
internal interface StreamInfoStore :
    Store<StreamInfoStore.StreamInfoIntent, StreamInfoStore.State, StreamInfoStore.StreamInfoLabel> {
    /**
     * Four actions carry only a blogUrl string, while SubscribeBlogUrl carries the whole BlogArgs;
     * as data classes, two actions of the same type with the same URL compare equal.
     */
    sealed class StreamInfoAction {
        data class LoadInfo(
            val blogUrl: String,
        ) : StreamInfoAction()

        data class LoadDescription(
            val blogUrl: String,
        ) : StreamInfoAction()

        data class SubscribeVideoManager(
            val blogUrl: String,
        ) : StreamInfoAction()

        data class SubscribeEvents(
            val blogUrl: String,
        ) : StreamInfoAction()

        data class ReloadVideoInfo(val blogUrl: String) : StreamInfoAction()
        /**
         * IdleAction carries no data, and as an object every use is the same instance.
         */
        object IdleAction : StreamInfoAction()
        data class SubscribeBlogUrl(val blogArgs: ArgsCommon.BlogArgs) : StreamInfoAction()
    }

    @Parcelize
    data class State(
        val donatEnabled: Boolean,
        val subscribeEnabled: Boolean,
        val followEnabled: Boolean,
        val blog: Blog,
        val record: Record?,
        val moment: MomentWithBlog?,
        val streamOffline: Boolean,
        val streamPaused: Boolean,
        val streamTime: Long,
        val isLoading: Boolean,
        val isInitializing: Boolean,
        val description: List<DescriptionCustomBlock>,
        val descriptionLoadError: Boolean,
        val blogArgs: ArgsCommon.BlogArgs,
        val buttonFixVisible: Boolean,
        val chatState: ChatTvState,
        val boxesInfoList: List<CampaignData>,
    ) : Parcelable

    /**
     * Intents that do not implement NamedIntent, such as RefreshIntent, ClearIntent or UnFollow,
     * expose no analytics name or params.
     */
    sealed class StreamInfoIntent {

        object RefreshIntent : StreamInfoIntent()

        object ReturnIntent : StreamInfoIntent()

        object PauseIntent : StreamInfoIntent()

        /**
         * For an object the event is built once, when the object is first initialised, and every
         * read of name and params goes through to that single event.
         */
        object HostBlogClickIntent : StreamInfoIntent(), NamedIntent {
            private val analyticsEvent =
                AnalyticsEventFactory.create(
                    name = "StreamScreen.StreamInfo.HostBlog.Click",
                    params = emptyMap(),
                )
            override val params: Map<String, Any?>
                get() = analyticsEvent.params
            override val name: String
                get() = analyticsEvent.name
        }

        /**
         * Being a data object, its toString is its own name; StreamInfoLabel has a member with the
         * same simple name, so code that uses both must qualify them.
         */
        data object ResetStream : StreamInfoIntent(), NamedIntent {
            private val analyticsEvent =
                AnalyticsEventFactory.create(
                    name = "StreamScreen.StreamInfo.ResetStream",
                    params = emptyMap(),
                )
            override val params: Map<String, Any?>
                get() = analyticsEvent.params
            override val name: String
                get() = analyticsEvent.name
        }

        data object OpenSubscriptionLevelsAndGifts : StreamInfoIntent(), NamedIntent {
            private val analyticsEvent =
                AnalyticsEventFactory.create(
                    name = "StreamScreen.StreamInfo.SubscriptionLevelsAndGifts.Click",
                    params = emptyMap(),
                )
            override val params: Map<String, Any?>
                get() = analyticsEvent.params
            override val name: String
                get() = analyticsEvent.name
        }

        object ChangeChatStateIntent : StreamInfoIntent(), NamedIntent {
            private val analyticsEvent =
                AnalyticsEventFactory.create(
                    name = "StreamScreen.StreamInfo.ChangeChatStateIntent",
                    params = emptyMap(),
                )
            override val params: Map<String, Any?>
                get() = analyticsEvent.params
            override val name: String
                get() = analyticsEvent.name
        }

        object ClearIntent : StreamInfoIntent()
        object UpdateBoxesListIntent : StreamInfoIntent(), NamedIntent {
            private val analyticsEvent =
                AnalyticsEventFactory.create(
                    name = "StreamScreen.StreamInfo.UpdateBoxesList",
                    params = emptyMap(),
                )
            override val params: Map<String, Any?>
                get() = analyticsEvent.params
            override val name: String
                get() = analyticsEvent.name
        }

        data class UpdateRecordInfo(val args: UpdateRecordInfoArgs) : StreamInfoIntent()

        data class InteractingWithBoxes(val isInteracted: Boolean) : StreamInfoIntent()

        /**
         * The button text and the two descriptions travel as plain strings. Because analyticsEvent
         * is declared in the body and not in the constructor, it is left out of equals, hashCode
         * and toString, and every instance reports the same empty params.
         */
        data class SetFollow(val buttonTrackingFollowText: String, val descriptionFollow: String, val descriptionUnFollow: String) :
            StreamInfoIntent(), NamedIntent {
            private val analyticsEvent =
                AnalyticsEventFactory.create(
                    name = "StreamScreen.StreamInfo.Follow.Click",
                    params = emptyMap(),
                )
            override val params: Map<String, Any?>
                get() = analyticsEvent.params
            override val name: String
                get() = analyticsEvent.name
        }

        /**
         * Reports under the same event name as SetFollow, and its isFollowed value is not part of
         * params, so both states report identically.
         */
        data class UpdateFollow(val isFollowed: Boolean) : StreamInfoIntent(), NamedIntent {
            private val analyticsEvent =
                AnalyticsEventFactory.create(
                    name = "StreamScreen.StreamInfo.Follow.Click",
                    params = emptyMap(),
                )
            override val params: Map<String, Any?>
                get() = analyticsEvent.params
            override val name: String
                get() = analyticsEvent.name
        }

        /**
         * Carries only the unfollow description and has no analytics name.
         */
        data class UnFollow(val descriptionUnFollow: String) : StreamInfoIntent()

        /**
         * The only intent whose params are not empty: the map holds blogUrl under the key
         * "blogUrl", so OpenRalvoVikInfo("a", "b") reports params {blogUrl=a}, and currentBlogUrl
         * is not reported.
         */
        data class OpenRalvoVikInfo(val blogUrl: String, val currentBlogUrl: String) : StreamInfoIntent(), NamedIntent {
            private val analyticsEvent =
                AnalyticsEventFactory.create(
                    name = "StreamScreen.StreamInfo.StreamerMention.Click",
                    params = mapOf("blogUrl" to blogUrl),
                )
            override val params: Map<String, Any?>
                get() = analyticsEvent.params
            override val name: String
                get() = analyticsEvent.name
        }

        /**
         * Neither campaignId nor bottomSheetType is put into params, so opening any campaign or
         * sheet type reports the same event with an empty map.
         */
        data class OpenBoxesBottomSheet(val campaignId: Int, val bottomSheetType: BoxBottomSheetType) :
            StreamInfoIntent(), NamedIntent {
            private val analyticsEvent =
                AnalyticsEventFactory.create(
                    name = "StreamScreen.StreamInfo.Open.BoxesBottomSheet",
                    params = emptyMap(),
                )
            override val params: Map<String, Any?>
                get() = analyticsEvent.params
            override val name: String
                get() = analyticsEvent.name
        }

        /**
         * Nesting under TvIntent lets a when over intents match the whole group with one branch;
         * BackToStreamTvIntent is its only member.
         */
        sealed class TvIntent : StreamInfoIntent() {
            object BackToStreamTvIntent : TvIntent(), NamedIntent {
                private val analyticsEvent =
                    AnalyticsEventFactory.create(
                        name = "StreamScreen.StreamInfo.TvIntent.BackToStream",
                        params = emptyMap(),
                    )
                override val params: Map<String, Any?>
                    get() = analyticsEvent.params
                override val name: String
                    get() = analyticsEvent.name
            }
        }

        /**
         * Like the other object intents, its event is created once and shared by all reads.
         */
        object EnableNotificationIntent : StreamInfoIntent(), NamedIntent {
            private val analyticsEvent =
                AnalyticsEventFactory.create(
                    name = "StreamScreen.StreamInfo.EnableNotification.Enable",
                    params = emptyMap(),
                )
            override val params: Map<String, Any?>
                get() = analyticsEvent.params
            override val name: String
                get() = analyticsEvent.name
        }

        /**
         * Results of the TV channel screen's follow sheet ("follow") and of its unfollow alert
         * (positive and negative keys), as ChannelFragment hands them on.
         */
        sealed class Unsubscribe : StreamInfoIntent() {
            object Choose : Unsubscribe()
            object Positive : Unsubscribe()
            object Negative : Unsubscribe()
        }

        /** The TV records list posted RECORDS_FOCUS_ON_TOP: focus goes back to the channel info. */
        object RecordsFocusOnTop : StreamInfoIntent()

        object DonateClickIntent : StreamInfoIntent(), NamedIntent {
            private val analyticsEvent =
                AnalyticsEventFactory.create(
                    name = "StreamScreen.StreamInfo.Donate.Click",
                    params = emptyMap(),
                )
            override val params: Map<String, Any?>
                get() = analyticsEvent.params
            override val name: String
                get() = analyticsEvent.name
        }
    }

    /**
     * Labels are emitted for the view to act on and are not part of State, so unlike State they
     * are not saved to or restored from a Parcel.
     */
    sealed class StreamInfoLabel {
        /**
         * These three labels carry no data, and as objects each is a single shared instance.
         */
        object EmptyLabel : StreamInfoLabel()
        object CloseLabel : StreamInfoLabel()
        object HideLabel : StreamInfoLabel()

        data object ResetStream : StreamInfoLabel()

        /**
         * The two role flags are independent booleans; nothing in the type stops both from being
         * true or both false.
         */
        data class OpenViewers(val blog: Blog, val areYouModerator: Boolean, val areYouOwner: Boolean) :
            StreamInfoLabel()

        /**
         * Carries the donation link as a plain string with no check on its form.
         */
        data class OpenDonat(val link: String) : StreamInfoLabel()

        /**
         * @param blog блог, для которого будут отображаться подписки и подарки.
         */
        data class OpenSubscriptionLevelsAndGifts(val blog: Blog) : StreamInfoLabel()

        /**
         * @param blogUrl Ссылка на блог стримера.
         */
        data class OpenHost(val blogUrl: String) : StreamInfoLabel()
        /**
         * Requires the BlogArgsDefault subtype, narrower than the BlogArgs held in State, so a
         * caller holding only a BlogArgs must narrow it before building this label.
         */
        data class BackToStream(val blogArgs: ArgsCommon.BlogArgs.BlogArgsDefault) : StreamInfoLabel()
        /**
         * ShowSuccess, ShowError and ShowInfo differ only by type; each carries a ResourceString,
         * not a plain String, so the receiver chooses how to show the message.
         */
        data class ShowSuccess(val description: ResourceString) : StreamInfoLabel()
        data class ShowError(val description: ResourceString) : StreamInfoLabel()
        data class ShowInfo(val description: ResourceString) : StreamInfoLabel()
        /**
         * Carries the BoxArgs for the detail products sheet; the box intent above passes a
         * campaignId and a sheet type instead.
         */
        data class OpenDetailProductsBottomSheet(val boxArgs: BoxArgs) : StreamInfoLabel()
        /**
         * Carries the same two URLs as the OpenRalvoVikInfo intent, in the same order: blogUrl
         * first, then currentBlogUrl.
         */
        data class OpenRalvoVikInfoBottomSheet(val blogUrl: String, val currentBlogUrl: String) : StreamInfoLabel()
        /**
         * The AlertDialogType decides which dialog content is shown for the unfollow confirmation.
         */
        data class ShowUnFollowDialog(val alertDialogType: AlertDialogType) : StreamInfoLabel()
        /**
         * Wraps the arguments for the following bottom sheet in a single FollowingBottomSheetArgs
         * value.
         */
        data class ShowBottomSheetFollowing(val followingBottomSheetArgs: FollowingBottomSheetArgs) : StreamInfoLabel()
    }
}
