/*
 * Carries the arguments for a chat restriction bottom sheet as one Parcelable that holds a single
 * restriction case.
 */
package live.boosty.presentation.stream.chatrestrictions

import android.os.Parcelable
import founder.service.api.catalog.dto.BanInfoDto
import kotlinx.parcelize.Parcelize
import live.boosty.domain.dashboard.Blog
import live.boosty.domain.stream.chat.quavilia.ChatLimitArgs

@Parcelize
class QuaviLiaBottomSheetArguments(
    val type: Type,
) : Parcelable {

    /**
     * Each case holds the blog, plus the chat limit details or the ban info where they apply.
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
