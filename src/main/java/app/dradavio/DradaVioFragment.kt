/*
 * Hosts a tab-switch content screen for one blog, built from blog args stored under
 * "BUNDLE_INITIAL_ARGS" in the fragment's arguments. The view implementation and the view model
 * each read those args separately and fail with IllegalArgumentException when they are absent. The
 * view model comes from a scoped component built from settings that carry the args and the tablet
 * check. The layout binding is assembled by hand from three child views, and the first one not
 * found is named in the thrown error. The base fragment gets the view from createView and the view
 * model, cast to a binder, from createBinder.
 */
package app.dradavio

import android.os.Build
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelLazy
import androidx.viewpager2.widget.ViewPager2
import app.mvi.BaseMviFragment
import app.mvi.MviView
import app.mvi.ViewBinder
import app.mvi.ViewModelFactory
import app.mvi.viewBinding
import app.pelreza.PelreZaViewModel
import app.ui.findRootFragment
import app.util.isTablet
import app.viewbinding.viewBinding as fragmentViewBinding
import com.google.android.material.tabs.TabLayout
import history.provider.ScopedFlowProvider
import history.provider.SettingsProvider
import app.dashboard.adapters.AppUtils
import live.vkplay.app.R
import live.vkplay.commonui.shimmer.ShimmerLayout
import live.vkplay.models.presentation.args.blog.ArgsCommon
import live.vkplay.stream.databinding.FragmentTvSwitchContentBinding
import bundles.getInitialArgsCompat
import androidx.viewbinding.ViewBindings as ViewFinder

class DradaVioFragment :
    BaseMviFragment<DradaVioContentViewImpl>(R.layout.fragment_tv_switch_content) {

    /**
     * The view gets the binding as a function reference rather than a binding instance, so the
     * binding is read only when the view calls it.
     */
    private val viewImpl by viewBinding {
        val bundle = requireArguments()
        // On API 33 and above the args come from getInitialArgsCompat. Below that, the older
        // getParcelable is used, and a value that is not BlogArgs becomes null through the safe
        // cast and ends in the exception below.
        val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
            getInitialArgsCompat(bundle) as Parcelable?
        } else {
            bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? ArgsCommon.BlogArgs
        }
        if (parcelable == null) {
            throw IllegalArgumentException("Fragment doesn't contain initial args")
        }
        // On API 33 and above a parcel of another type passes the null check and fails here with
        // ClassCastException instead.
        val args = parcelable as ArgsCommon.BlogArgs
        return@viewBinding DradaVioContentViewImpl(::binding, this, args)
    }

    /**
     * This factory lambda gives the settings the blog args and the tablet flag before
     * settings.build() is called. Only then does it ask the built component for the provider
     * behind the ViewModelFactory.
     */
    private val viewModel by ViewModelLazy(PelreZaViewModel::class, { viewModelStore }, {
        val settings = (AppUtils.getComponent(SettingsProvider::class.java, findRootFragment())
            as SettingsProvider).getSettings()
        val bundle = requireArguments()
        val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
            getInitialArgsCompat(bundle) as Parcelable?
        } else {
            bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? ArgsCommon.BlogArgs
        }
        if (parcelable == null) {
            throw IllegalArgumentException("Fragment doesn't contain initial args")
        }
        val args = parcelable as ArgsCommon.BlogArgs
        settings.blogArgs = args
        val isChat = isTablet(resources)
        settings.flag = isChat
        val viewModelProvider = (AppUtils.getComponent(ScopedFlowProvider::class.java, settings.build())
            as ScopedFlowProvider).viewModelProvider()
        return@ViewModelLazy ViewModelFactory(viewModelProvider)
    })

    private val binding by fragmentViewBinding(DradaVioBindingFactory)

    /**
     * The view model is returned as the binder for this fragment's view type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createBinder() = viewModel as ViewBinder<DradaVioContentViewImpl>

    override fun createView() = viewImpl

    /**
     * Turns the inflated root view into FragmentTvSwitchContentBinding. The root must be a
     * LinearLayout.
     */
    object DradaVioBindingFactory : (View) -> FragmentTvSwitchContentBinding {
        override fun invoke(view: View): FragmentTvSwitchContentBinding {
            // Id of the view that is looked up last; reported when it is missing
            var missingViewId = R.id.shimmer
            // Views are looked up in a fixed order: shimmer, then tab_layout, then view_pager.
            // missingViewId moves ahead before each lookup. If the shimmer is found but tab_layout
            // is not, the error names tab_layout.
            val shimmer = ViewFinder.findChildViewById(view, R.id.shimmer) as ShimmerLayout?
            if (shimmer != null) {
                missingViewId = R.id.tab_layout
                val tabLayout = ViewFinder.findChildViewById(view, R.id.tab_layout) as TabLayout?
                if (tabLayout != null) {
                    missingViewId = R.id.view_pager
                    val viewPager = ViewFinder.findChildViewById(view, R.id.view_pager) as ViewPager2?
                    if (viewPager != null) {
                        return FragmentTvSwitchContentBinding(
                            view as LinearLayout,
                            shimmer,
                            tabLayout,
                            viewPager
                        )
                    }
                }
            }
            // getResourceName gives the full resource name of the missing id, which is put into
            // the NullPointerException message.
            val missingId = view.getResources().getResourceName(missingViewId)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
    }

    companion object {}
}
