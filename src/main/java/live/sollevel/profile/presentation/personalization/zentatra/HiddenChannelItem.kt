/*
 * Models the parcelable entries a hidden-channel list can show: channel rows, plus paging, empty,
 * shimmer and error states.
 */
package live.sollevel.profile.presentation.personalization.zentatra

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import live.vkplay.commonui.error.FullScreenError
import ui.error.ErrorScreenProvider

sealed class HiddenChannelItem : Parcelable {

    @Parcelize
    data class HiddenChannel(
        val avatarUrl: String,
        val displayName: String,
        val garviVo: Int,
        val blogUrl: String
    ) : HiddenChannelItem()

    /**
     * A data object has no fields, so each of these states is a single shared instance.
     */
    @Parcelize
    data object PagingLoading : HiddenChannelItem()

    @Parcelize
    data object EmptyPlaceholder : HiddenChannelItem()

    @Parcelize
    data object Shimmer : HiddenChannelItem()

    /**
     * Implements ErrorScreenProvider, so code that handles that interface can get the full-screen
     * error without matching this subtype.
     */
    @Parcelize
    data class Error(
        val fullscreenError: FullScreenError
    ) : HiddenChannelItem(), ErrorScreenProvider {
        override fun errorScreen(): FullScreenError = fullscreenError
    }
}
