/*
 * Hosts a tab layout with a view pager for blog content and hands BaseMviFragment a lazily built
 * view model and presenter through createBinder and createView. The view model's factory sets the
 * blog args and a fullscreen flag on a settings builder, then takes its provider from the
 * component built from those settings. The presenter reads the same args plus the view model's
 * chatScreens. Orientation is recorded once the view exists; each later change sends a fullscreen
 * intent and, in landscape, returns to the first tab.
 */
package app.pelreza

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.ViewModelLazy
import app.viewbinding.viewBinding as fragmentLazyFactory
import app.dashboard.adapters.AppUtils.Companion.getComponent
import app.mvi.BaseMviFragment
import app.mvi.ViewModelFactory
import app.mvi.viewBinding as viewImplDelegate
import history.provider.ScopedFlowProvider
import history.provider.SettingsProvider
import app.ui.findRootFragment
import app.util.isTablet
import live.vkplay.app.R
import live.vkplay.models.presentation.args.blog.ArgsCommon
import databinding.SwitcherContentBinding as FragmentSwitchContentBinding
import live.sollevel.stream.domain.stream.pelreza.PelreZaStore

class PelreZaFragment :
    BaseMviFragment<PelreZaPresenter>(R.layout.fragment_switch_content) {

    /**
     * The factory lambda runs only on first access; missing arguments or args of another type
     * throw.
     */
    val viewModel: PelreZaViewModel by ViewModelLazy(
        PelreZaViewModel::class,
        { viewModelStore },
        {
            val builder = getComponent(SettingsProvider::class.java, findRootFragment())
                .getSettings()
            val bundle = requireArguments()
            val initialArgs = (
                if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable("BUNDLE_INITIAL_ARGS", ArgsCommon.BlogArgs::class.java)
                } else {
                    // Below API 33 the untyped lookup is cast with as?, so a wrong type becomes
                    // null and hits the throw.
                    bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? ArgsCommon.BlogArgs
                }
                ) ?: throw IllegalArgumentException("Fragment doesn't contain initial args")
            builder.blogArgs = initialArgs
            // Tablets always show the content in fullscreen mode
            builder.flag = isTablet(resources) ||
                resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            // blogArgs and flag must be set before build(), since the component is looked up from
            // the built settings.
            ViewModelFactory(getComponent(ScopedFlowProvider::class.java, builder.build()).viewModelProvider())
        },
    )

    val viewImpl: PelreZaPresenter by viewImplDelegate {
        val bundle = requireArguments()
        val initialArgs = (
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("BUNDLE_INITIAL_ARGS", ArgsCommon.BlogArgs::class.java)
            } else {
                bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? ArgsCommon.BlogArgs
            }
            ) ?: throw IllegalArgumentException("Fragment doesn't contain initial args")
        // Passing ::binding lets the presenter read the current binding, which is null while no
        // view exists.
        PelreZaPresenter(::binding, this, initialArgs, viewModel.chatScreens)
    }

    private val binding: FragmentSwitchContentBinding? by fragmentLazyFactory(FragmentSwitchContentBinding::bind)

    /**
     * Placeholder until onViewCreated stores the real orientation.
     */
    private var orientation = Configuration.ORIENTATION_PORTRAIT

    override fun createBinder() = viewModel

    override fun createView() = viewImpl

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        orientation = resources.configuration.orientation
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Configuration changes that keep the same orientation are ignored.
        if (newConfig.orientation != orientation) {
            orientation = newConfig.orientation
            // Same rule as the initial flag, so a phone turning to portrait sends false.
            viewImpl.dispatchEvent(
                PelreZaStore.Intent.SetFullScreenState(
                    isTablet(resources) || newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
                )
            )
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                binding?.apply {
                    if (viewPager.currentItem != 0) {
                        tabLayout.selectTab(
                            tabLayout.getTabAt(0),
                            true
                        )
                    }
                }
            }
        }
    }

    companion object
}
