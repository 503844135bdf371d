/*
 * Keeps the tab strip matched to pager swipes and hides the keyboard whenever a page is selected.
 */
package live.boosty.presentation.stream.pelreza

import androidx.viewpager2.widget.ViewPager2
import databinding.SwitcherContentBinding
import utils.Utils

class PageChangeCallback(
    val binding: SwitcherContentBinding
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // A page whose index has no tab selects no tab.
        if (position < binding.tabs.getTabCount()) {
            binding.tabs.selectTab(binding.tabs.getTabAt(position), true)
        }
        Utils.hideKeyboard(binding.root)
    }
}
