/*
 * Shows a main-news bottom sheet by binding an MVI view model to a view wrapper over the card
 * binding. The view model is built lazily from the initial args in the fragment's arguments and
 * from a DI component made with the injected component builder. When the view model emits
 * ReadMainNews, the fragment posts a fragment result on the activity's fragment manager under
 * READ_MAIN_NEWS_EVENT. It then pops itself off the router's back stack.
 */
package mainnews

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.dashboard.adapters.AppUtils.Companion.getComponent
import app.di.ComponentBuilderImpl
import app.di4.MainNewsBottomSheetComponent
import app.transition.bindFlow
import app.mvi.ViewBinder
import app.mvi.ViewModelFactory
import app.mvi.viewBinding
import app.mvi2.MviView
import com.github.terrakok.modo.Modo as Router
import component.ComponentBuilder
import app.state2.StateProvider
import app.viewbinding.viewBinding as bottomSheetLazyFactory
import com.github.terrakok.modo.back as popBackStack
import app.binding.CardBinding
import javax.inject.Inject
import live.boosty.presentation.mainnews.ReadMainNewsArgs
import live.vkplay.app.R
import live.vkplay.models.presentation.args.mainNews.MainNewsBottomSheetArgs

internal class MainNewsBottomSheetFragment : HiltBottomSheetFragment<MainNewsBottomSheetView>() {

    @Inject
    lateinit var modo: Router

    @Inject
    lateinit var componentBuilder: ComponentBuilder

    /**
     * The factory runs on first access, so the arguments and the injected componentBuilder must
     * already be set. If the args are absent, requireNotNull throws. If the builder is not a
     * ComponentBuilderImpl, the cast throws.
     */
    private val viewModel: MainNewsBottomSheetViewModel by viewModels(
        factoryProducer = {
            val builder = componentBuilder
            val bundle = requireArguments()
            // the typed getParcelable is only available from API 33
            val args = requireNotNull(
                if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable("BUNDLE_INITIAL_ARGS", MainNewsBottomSheetArgs::class.java)
                } else {
                    // The untyped getter with a safe cast turns a value of another type into null,
                    // which then fails requireNotNull.
                    bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? MainNewsBottomSheetArgs
                }
            ) { "Fragment doesn't contain initial args" }
            val builderImpl = builder as ComponentBuilderImpl
            ViewModelFactory(getComponent(StateProvider::class.java, MainNewsBottomSheetComponent(builderImpl.appComponent, builderImpl.moduleComponent, builderImpl.entryComponent, builderImpl.fragmentComponent, args)).state)
        }
    )
    private val binding: CardBinding by bottomSheetLazyFactory(CardBinding::bind)
    private val viewImpl: MainNewsBottomSheetView by viewBinding {
        MainNewsBottomSheetView(::binding)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.DarkBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindFlow(viewModel.actions) { uiLabel ->
            when (uiLabel) {
                is MainNewsBottomSheetAction.ReadMainNews -> {
                    // The result goes to the activity's fragment manager rather than the parent's,
                    // so listeners must register there under READ_MAIN_NEWS_EVENT. The same string
                    // is also the key for the args inside the bundle.
                    requireActivity().supportFragmentManager.setFragmentResult(READ_MAIN_NEWS_EVENT, bundleOf(READ_MAIN_NEWS_EVENT to ReadMainNewsArgs(uiLabel.noveltyId, uiLabel.showTime)))
                    modo.popBackStack()
                }
            }
        }
    }

    /**
     * Because of erasure, the runtime checks only the raw ViewBinder type, not the view type
     * argument.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createBinder() = viewModel as ViewBinder<MainNewsBottomSheetView>

    override fun createView() = viewImpl

    override fun isCancelable(): Boolean = false

    companion object {
        const val READ_MAIN_NEWS_EVENT = "read_main_news"
    }
}
