/*
 * Hosts one tab's fragment container and registers its lazily built DialogAwareNavigator with a
 * TabFragmentBase parent while resumed. onResume passes it to setupTabs under this index, and
 * onPause clears that slot by passing null. A parent of any other type is ignored.
 */
package app.tab.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import live.vkplay.app.R
import navigation2.DialogAwareNavigator

class TabContainerFragment : Fragment() {

    val index by lazy {
        // requireArguments throws when no arguments are set, and a missing "index" key reads as 0.
        requireArguments().getInt("index")
    }

    private val listener by lazy {
        DialogAwareNavigator(
            childFragmentManager,
            R.id.tab_container,
            app.chat.image.EmptyAction.INSTANCE,
        )
    }

    override fun onPause() {
        parentFragment.let { parent ->
            if (parent !is TabFragmentBase) return@let
            parent.setupTabs(this.index, null)
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        parentFragment.let { parent ->
            if (parent !is TabFragmentBase) return@let
            parent.setupTabs(index, listener)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        // The id must match the container id given to the navigator above.
        val tabContainerView = FragmentContainerView(context).apply {
            this.id = R.id.tab_container
        }
        return tabContainerView
    }
}
