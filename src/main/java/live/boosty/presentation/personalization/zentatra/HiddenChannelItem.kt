/*
 * Lists the kinds of rows the adapter can show: a channel row with its display data, three
 * argument-free placeholder rows, and an error row that carries a FullScreenError through
 * ErrorItem. @Parcelize generates the Parcelable code for every kind.
 */
package live.boosty.presentation.personalization.zentatra

import android.os.Parcelable
import com.dravotra.commonui.error.FullScreenError
import erroritem.ErrorItem
import kotlinx.parcelize.Parcelize

sealed class HiddenChannelItem : Parcelable {

    @Parcelize
    data class HiddenChannel(
        val avatarUrl: String,
        val displayName: String,
        val garviVo: Int,
        val blogUrl: String,
    ) : HiddenChannelItem()

    @Parcelize
    object Shimmer : HiddenChannelItem()

    @Parcelize
    object PagingLoading : HiddenChannelItem()

    @Parcelize
    object EmptyPlaceholder : HiddenChannelItem()

    @Parcelize
    data class Error(
        override val fullscreenError: FullScreenError
    ) : HiddenChannelItem(), ErrorItem

}
