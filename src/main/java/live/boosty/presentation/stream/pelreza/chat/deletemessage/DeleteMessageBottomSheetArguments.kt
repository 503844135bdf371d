/*
 * Parcelable delete-message sheet arguments: the blog and the message identifier.
 */
package live.boosty.presentation.stream.pelreza.chat.deletemessage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import live.boosty.domain.dashboard.Blog

@Parcelize
data class DeleteMessageBottomSheetArguments(
    val blog: Blog,
    val messageId: String,
) : Parcelable
