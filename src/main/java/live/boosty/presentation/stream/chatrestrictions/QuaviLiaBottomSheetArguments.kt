package live.boosty.presentation.stream.chatrestrictions

import android.os.Parcelable
import live.sollevel.models.data.ban.BanInfoDto
import kotlinx.parcelize.Parcelize
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.presentation.args.chat.ChatLimitArgs

@Parcelize
class QuaviLiaBottomSheetArguments(
    val type: Type,
) : Parcelable {

    /**
     * Because Type is sealed, a when over it can cover all three variants without an else branch.
     */
    sealed class Type : Parcelable {

        @Parcelize
        data class ChatLimit(
            val blog: Blog,
            val chatLimitArgs: ChatLimitArgs,
        ) : Type()

        @Parcelize
        data class Ban(
            val blog: Blog,
            val banInfo: BanInfoDto,
        ) : Type()

        @Parcelize
        data class SubscriptionKind(
            val blog: Blog
        ) : Type()
    }
}
