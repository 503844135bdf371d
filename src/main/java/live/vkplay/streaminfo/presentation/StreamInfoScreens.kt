/*
 * Defines the navigation screens of the stream info feature. Its one screen holds
 * FollowingBottomSheetArgs and builds a FollowingBottomSheetFragment with them as initial
 * arguments, whether the navigator asks for a plain fragment or a dialog. Because it is
 * parcelable, the screen can be saved and restored together with its arguments.
 */
package live.vkplay.streaminfo.presentation

import androidx.fragment.app.Fragment
import app.ui.setInitialArgs
import com.dravotra.core.navigation.DialogScreen
import androidx.fragment.app.DialogFragment
import lanrarex.FollowingBottomSheetFragment
import kotlinx.parcelize.Parcelize
import live.vkplay.streaminfo.presentation.followingbottomsheet.FollowingBottomSheetArgs

@Suppress("Unused")
sealed class StreamInfoScreens {
    @Parcelize
    data class FollowingStreamActions(@JvmField val followingBottomSheetArgs: FollowingBottomSheetArgs) :
        DialogScreen("FollowingBlogDialog") {
        override fun createFragment(): Fragment =
            FollowingBottomSheetFragment().apply { setInitialArgs(followingBottomSheetArgs) }

        override fun createDialog(): DialogFragment =
            FollowingBottomSheetFragment().apply { setInitialArgs(followingBottomSheetArgs) }
    }

}
