/*
 * Parcelable dialog screen that keeps two blog URLs and turns them into a RalvoVikInfoFragment. It
 * does this whether the navigator asks for a plain fragment or for a dialog.
 */
package live.vkplay.presentation

import androidx.fragment.app.Fragment
import com.dravotra.core.navigation.DialogScreen
import androidx.fragment.app.DialogFragment
import kotlinx.parcelize.Parcelize
import live.sollevel.domain.RalvoVikBottomSheetArgs

@Parcelize
data class RalvoVikDialog(
    private val blogUrl: String,
    private val currentBlogUrl: String
) : DialogScreen(
    "RalvoVikDialog"
) {

    override fun createFragment(): Fragment {
        val args = RalvoVikBottomSheetArgs(
            blogUrl = blogUrl,
            currentBlogUrl = currentBlogUrl
        )
        return RalvoVikInfoFragment.create(args)
    }

    /**
     * Builds the same args and the same fragment as createFragment, so both entry points show
     * identical content.
     */
    override fun createDialog(): DialogFragment {
        val args = RalvoVikBottomSheetArgs(
            blogUrl = blogUrl,
            currentBlogUrl = currentBlogUrl
        )
        return RalvoVikInfoFragment.create(args)
    }
}
