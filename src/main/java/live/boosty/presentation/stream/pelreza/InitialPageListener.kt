/*
 * Waits for the pager's first layout change, then moves it to the last page of the adapter that
 * PelreZaViewImpl owns.
 */
package live.boosty.presentation.stream.pelreza

import android.view.View
import databinding.SwitcherContentBinding

class InitialPageListener(
    private val binding: SwitcherContentBinding,
    private val impl: PelreZaViewImpl
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // The listener removes itself first so it runs only once, and later layouts never pull the
        // user back to the last page.
        v.removeOnLayoutChangeListener(this)
        binding.viewPager.setCurrentItem(
            impl.pagerAdapter.pages.lastIndex
        )
    }
}
