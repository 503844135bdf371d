/*
 * Shows one screen of a MultiScreenFragment, whose index it reads from its arguments under
 * KEY_INDEX. While resumed, it registers its MultiScreenFactory with the parent so state for that
 * index reaches it, and it unregisters on pause. Its FrameLayout root carries R.id.screen_root,
 * the container id given to that factory.
 */
package app.multiscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

internal const val KEY_INDEX = "arg_index"

class ScreenFragment : Fragment() {
    /**
     * Read once on first use; requireArguments throws if no arguments were set.
     */
    private val indexProvider by lazy {
        requireArguments()
            .getInt(KEY_INDEX)
    }

    private val listenerProvider by lazy {
        MultiScreenFactory(childFragmentManager, R.id.screen_root, DefaultScreenProvider.EMPTY)
    }

    override fun onPause() {
        super.onPause()
        (parentFragment as? MultiScreenFragment)?.setScreenListener(getIndex(), null)
    }

    override fun onResume() {
        super.onResume()
        (parentFragment as? MultiScreenFragment)?.setScreenListener(getIndex(), listenerProvider)
    }

    fun getIndex(): Int = indexProvider

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return FrameLayout(requireContext())
            .also {
                it.id = R.id.screen_root
            }
    }
}
