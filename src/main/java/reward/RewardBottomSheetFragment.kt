/*
 * Shows a reward in a bottom sheet and reports the user's outcome to whoever opened it. The view
 * model is built on first access from the injected component builder and the RewardArgs in the
 * arguments bundle. After the view is created, the view model's effects are collected: errors show
 * a snackbar, while the write-message and completed effects set a fragment result and then
 * navigate back. Injection has to be done before the view model is first read, because the factory
 * reads the lateinit builder.
 */
package reward

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelLazy
import app.di4.RewardComponent
import app.di.generated.RewardComponentBuilderImpl
import app.dashboard.adapters.AppUtils.Companion.getComponent as getEntryPoint
import app.transition.bindFlow
import app.binding.notNullApply
import app.viewbinding.viewBinding as bottomSheetLazyFactory
import com.github.terrakok.modo.back as popBackStack
import androidx.fragment.app.setFragmentResult
import app.mvi.ViewBinder
import app.mvi.ViewModelFactory
import app.mvi.viewBinding
import com.github.terrakok.modo.Modo as Router
import app.reward.di.RewardComponentBuilder
import app.reward2.ComponentProvider
import javax.inject.Inject
import live.vkplay.app.R
import live.vkplay.commonui.snackbars.showErrorSnackbar
import databinding.FragmentBottomSheetRewardBinding
import live.vkplay.reward.presentation.reward.RewardArgs

class RewardBottomSheetFragment :
    HiltRewardBottomSheet<RewardItemViewHolder>() {

    /**
     * Read inside the view model's factory lambda, so touching viewModel before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var componentBuilder: RewardComponentBuilder

    private val binding by bottomSheetLazyFactory(FragmentBottomSheetRewardBinding::bind)

    private val viewModel by ViewModelLazy(
        RewardViewModel::class,
        { viewModelStore },
        {
            val builder = componentBuilder
            val bundle = requireArguments()
            // The typed overload is only available from API 33 on
            val args = (if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("BUNDLE_INITIAL_ARGS", RewardArgs::class.java)
            } else {
                bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? RewardArgs
            }) ?: throw IllegalArgumentException("Fragment doesn't contain initial args")
            // The cast exposes the four dependency fields that RewardComponent needs, and any
            // other RewardComponentBuilder implementation makes it throw ClassCastException.
            val builderImpl = builder as RewardComponentBuilderImpl
            val component = RewardComponent(
                builderImpl.appComponent,
                builderImpl.featureComponent,
                builderImpl.screenDependencies,
                builderImpl.viewDependencies,
                args
            )
            ViewModelFactory(getEntryPoint(ComponentProvider::class.java, component).viewModelProvider())
        }
    )

    private val viewImpl by viewBinding {
        // The holder gets the property reference, not the binding, so it can read the current
        // binding later.
        val bindingProperty = this::binding
        val view = RewardItemViewHolder(bindingProperty)
        // When the binding is present, BindingSetupAction for this holder is run against it
        // through notNullApply before the holder is returned.
        bindingProperty.get().notNullApply { BindingSetupAction(view).invoke(this) }
        view
    }

    @Inject
    lateinit var modo: Router

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dark bottom sheet theme is applied in onCreate, before the view is created.
        setTheme(R.style.DarkBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Effects are collected through bindFlow with this fragment, and each one is handled once
        // as it arrives.
        bindFlow(this, viewModel.effects) { label ->
            when (label) {
                is RewardEffect.ShowError -> showErrorSnackbar(this, getString(label.resourceId))
                is RewardEffect.GoToWriteMessage -> {
                    // The same constant serves as the result key and as the bundle key, so a
                    // listener reads the reward back under REWARD_WRITE_MESSAGE.
                    setFragmentResult(
                        REWARD_WRITE_MESSAGE,
                        bundleOf(REWARD_WRITE_MESSAGE to label.reward)
                    )
                    // The result is set first and the sheet is closed after, so the result is
                    // already stored when the sheet goes away.
                    modo.popBackStack()
                }
                is RewardEffect.Completed -> {
                    // The empty bundle carries no data, because the key alone tells the listener
                    // that the reward was activated.
                    setFragmentResult(REWARD_ACTIVATED, Bundle.EMPTY)
                    modo.popBackStack()
                }
            }
        }
    }

    /**
     * The cast gives the view model the binder type that the base class expects for this holder.
     */
    override fun createBinder() = viewModel as ViewBinder<RewardItemViewHolder>
    override fun createView(): RewardItemViewHolder = viewImpl

    companion object {
        /**
         * Callers register their result listeners under these keys.
         */
        const val REWARD_ACTIVATED = "reward_activated"
        const val REWARD_WRITE_MESSAGE = "activate_reward_with_message"
    }
}
