/*
 * Holds one tab's content in a single FragmentContainerView. While the fragment is resumed, its
 * ChildRenderer for that container is registered with the parent under the tab index, and it is
 * removed again on detach.
 */
package live.boosty.presentation.tab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import live.vkplay.app.R
import render.ChildRenderer

internal class TabFragment : Fragment() {

    /**
     * Requires arguments to be set, otherwise requireArguments throws. An absent "index" key reads
     * as 0.
     */
    private val indexLazy = lazy { requireArguments().getInt("index") }
    /**
     * Created on first use and targets the container built in onCreateView.
     */
    private val render by lazy { ChildRenderer(childFragmentManager, R.id.tab_container) {} }
    val index by indexLazy

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return FragmentContainerView(requireContext()).apply {
            // This id must match the one passed to the ChildRenderer.
            id = R.id.tab_container
        }
    }

    override fun onResume() {
        // Registration runs on every resume. The parent keys renderers by index, so a repeat call
        // replaces the earlier entry.
        super.onResume()
        (parentFragment as? ActionDelegate)?.setChildRenderer(index, render)
    }

    /**
     * Unregisters before super.onDetach, while parentFragment can still be reached.
     */
    override fun onDetach() {
        (parentFragment as? ActionDelegate)?.setChildRenderer(index, null)
        super.onDetach()
    }
}
