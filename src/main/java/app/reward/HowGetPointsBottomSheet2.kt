/*
 * Provides the concrete view and binder for the how-to-get-points bottom sheet through the
 * viewContract and binder overrides. The view model lives in the sheet's viewModelStore. Its
 * factory is built on first access from a HowGetPointsComponent, which combines the injected
 * builder's four components with HowGetPointsArgs read from the fragment arguments. onCreate sets
 * the dark bottom sheet theme after the base onCreate has run.
 */
package app.reward

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.ViewModelLazy
import dagger.hilt.EntryPoints
import app.di4.HowGetPointsComponent
import app.di4.HowGetPointsComponentBuilderImpl
import app.mvi.ViewBinder
import app.mvi.ViewModelFactory
import app.mvi.viewBinding
import app.mvi2.MviView
import app.viewbinding.viewBinding as bottomSheetLazyFactory
import live.vkplay.app.R
import live.vkplay.reward.databinding.FragmentBottomSheetHowGetPointsBinding
import garvivo.token.TokenComponentBuilder
import garvivo.token.TokenStateSource
import live.vkplay.reward.presentation.howgetpoints.HowGetPointsArgs

class HowGetPointsBottomSheet2 : HowGetPointsBottomSheet() {

    /**
     * This must be assigned, as a HowGetPointsComponentBuilderImpl, before viewModel is first
     * read.
     */
    lateinit var componentBuilder: TokenComponentBuilder

    private val viewModel by ViewModelLazy(
        HowGetPointsViewModel::class,
        { viewModelStore },
        {
            val builder = componentBuilder
            // requireArguments throws if there are no arguments. A missing BUNDLE_INITIAL_ARGS
            // entry ends in IllegalArgumentException, and below API 33 so does an entry of another
            // Parcelable type.
            val bundle = requireArguments()
            // The typed getParcelable overload exists only from API 33
            val initialArgs = (if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("BUNDLE_INITIAL_ARGS", HowGetPointsArgs::class.java)
            } else {
                bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? HowGetPointsArgs
            }) ?: throw IllegalArgumentException("Fragment doesn't contain initial args")
            val builderImpl = builder as HowGetPointsComponentBuilderImpl
            val component = HowGetPointsComponent(
                builderImpl.appComponent,
                builderImpl.featureComponent,
                builderImpl.activityComponent,
                builderImpl.moduleComponent,
                initialArgs
            )
            // The factory's argument is the tokenState of the component's TokenStateSource entry
            // point.
            ViewModelFactory((EntryPoints.get(component, TokenStateSource::class.java) as TokenStateSource).tokenState)
        }
    )

    private val binding by bottomSheetLazyFactory(FragmentBottomSheetHowGetPointsBinding::bind)

    private val viewImpl by viewBinding {
        HowGetPointsViewImpl(::binding)
    }

    override val viewContract: HowGetPointsView
        get() = viewImpl

    /**
     * The view model itself is returned, so HowGetPointsViewModel has to be a
     * ViewBinder<HowGetPointsView> for this to compile.
     */
    override val binder: ViewBinder<HowGetPointsView>
        get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.DarkBottomSheetDialogTheme)
    }

    companion object
}
