/*
 * Moves the pager to whichever tab the user picks; reselecting or unselecting a tab does nothing.
 */
package live.boosty.presentation.stream.pelreza

import com.google.android.material.tabs.TabLayout
import databinding.SwitcherContentBinding

class TabSelectionListener(private val binding: SwitcherContentBinding) :
    TabLayout.OnTabSelectedListener {

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val position = tab?.position
        // Skipping the current page stops a loop with PageChangeCallback, which selects a tab when
        // the pager moves; a null tab is ignored.
        if (position != null && position != binding.viewPager.currentItem) {
            binding.viewPager.currentItem = position
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}

}
