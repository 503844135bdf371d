/*
 * Parcelable sealed set of popup rows: a Loading placeholder with a shimmer width, or a Mention
 * carrying id, name, avatar URL and a color int.
 */
package live.boosty.presentation.stream.pelreza.chat.mention

import android.os.Parcelable

import androidx.annotation.ColorInt

import kotlinx.parcelize.Parcelize

sealed class MentionItem : Parcelable {

    @Parcelize
    data class Loading(val shimmerSize: ShimmerSize): MentionItem() {

        enum class ShimmerSize {
            SMALL, MEDIUM, LARGE,
        }
    }

    @Parcelize
    data class Mention(
        @JvmField
        val id: String,
        val name: String,
        val avatarUrl: String,
        @ColorInt
        val garviVo: Int,
    ): MentionItem()
}
