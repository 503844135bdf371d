/*
 * Wraps the kind of bottom sheet to show as a Parcelable sealed Type. Each variant carries the
 * blog plus the data that case needs: chat-limit args, a subscription level, or ban info.
 * @Parcelize generates the parcel code for the wrapper and for every variant.
 */
package live.sollevel.models.presentation.args.chat

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import live.sollevel.models.data.accessRestriction.SubscriptionLevelForContent
import live.sollevel.models.data.ban.BanInfoDto
import live.sollevel.models.domain.dashboard.Blog

@Parcelize
data class QuaviLiaBottomSheetArguments(
    val type: Type
) : Parcelable {

    sealed class Type : Parcelable {
        @Parcelize
        data class ChatLimit(
            val blog: Blog,
            val chatLimitArgs: ChatLimitArgs
        ) : Type()

        @Parcelize
        data class SubscriptionKind(
            val blog: Blog
        ) : Type()

        @Parcelize
        data class StreamPrivate(
            val subscriptionLevelStream: SubscriptionLevelForContent,
            val blog: Blog
        ) : Type()

        @Parcelize
        data class Ban(
            val blog: Blog,
            val banInfo: BanInfoDto
        ) : Type()
    }
}
