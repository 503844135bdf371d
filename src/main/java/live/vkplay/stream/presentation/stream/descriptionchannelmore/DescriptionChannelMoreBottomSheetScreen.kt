/*
 * Navigation screen for the description bottom sheet. It creates the sheet and binds its text as
 * DescriptionChannelMoreArgs, in the same way whether the screen is shown as a dialog or as a
 * fragment.
 */
package live.vkplay.stream.presentation.stream.descriptionchannelmore

import com.dravotra.core.navigation.DialogScreen
import fragmentargs.bind
import kotlinx.parcelize.Parcelize

@Parcelize
data class DescriptionChannelMoreBottomSheetScreen(
    val text: String,
) : DialogScreen("DescriptionChannelMoreBottomSheet") {
    override fun createDialog() = DescriptionChannelMoreBottomSheet().also {
        it.bind(DescriptionChannelMoreArgs(text))
    }

    override fun createFragment() = DescriptionChannelMoreBottomSheet().also {
        it.bind(DescriptionChannelMoreArgs(text))
    }
}
