/*
 * Hosts the subscription levels screen: it builds the binder from the Blog passed in its
 * arguments, wires SubscriptionLevelsViewImpl to the view binding, and reacts to results from the
 * dialogs and the subscribe screen that the binder opens. Each fragment result first unwinds
 * navigation back to this screen, then may turn the answer into a store action and report it
 * through trackAlertDialogResult. Error labels from the binder appear as snackbars.
 */
package live.boosty.presentation.subscriptionlevels

import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelLazy

import com.dravotra.commonui.snackbars.SnackbarHelper
import com.dravotra.mvi.ScreenStyle
import app.mvi.ViewModelFactory as StoreViewModelFactory
import app.transition.bindFlow as observe
import com.dravotra.mvitemplate.databinding.FragmentSubscriptionLevelsBinding

import live.sollevel.models.domain.dashboard.Blog
import live.boosty.domain.subscriptionlevels.SubscriptionLevelsComponentBuilder
import live.boosty.domain.subscriptionlevels.SubscriptionLevelsFactory
import live.boosty.domain.subscriptionlevels.SubscriptionLevelsStore
import live.boosty.presentation.common.alertdialog.content.ResubscribeAlertDialogType
import live.boosty.presentation.common.alertdialog.content.RevertSubscriptionAlertDialogType
import live.boosty.presentation.common.alertdialog.content.SubscriptionLevelsAlertDialogType
import live.boosty.presentation.common.alertdialog.content.SubscriptionRestoreAlertDialogType
import live.boosty.presentation.common.alertdialog.content.UnsubscribeAlertDialogType
import live.boosty.presentation.dashboard.recommended.obtain as provide
import live.boosty.presentation.dashboard.recommended.viewProperty
import androidx.fragment.app.setFragmentResultListener as setResultListener

import live.vkplay.app.R

import app.viewbinding.viewBinding

class SubscriptionLevelsFragment : BaseSubscriptionLevelsFragment<Any>() {


    companion object {

        /**
         * These keys must match the ones the dialogs and the subscribe screen use for their
         * results; with a mismatch the listeners below never fire.
         */
        const val KEY_ALERT_DIALOG = "subscription_levels_positive_result_key_alert_dialog"

        const val KEY_NEGATIVE_BUTTON_RESULT_ALERT_DIALOG =
            "subscription_levels_negative_result_key_alert_dialog"

        const val SUCCESS_SUBSCRIPTION_KEY_ALERT_DIALOG = "subscribe_success"
    }

    /**
     * Must be set before viewModel is first read, because the factory lambda reads it; otherwise
     * the lateinit access throws.
     */
    lateinit var componentBuilder: SubscriptionLevelsComponentBuilder

    override val colorScheme = ScreenStyle.ColorScheme.Solid(R.color.black, 2)

    override val viewModel: SubscriptionLevelsBinder by ViewModelLazy(
        SubscriptionLevelsBinder::class,
        { viewModelStore },
        {
            // This factory runs only when the ViewModelStore holds no binder yet, so after a
            // configuration change the existing binder is reused and the arguments are not read
            // again.
            val builder = componentBuilder
            val bundle = requireArguments()
            // The typed getParcelable overload exists from API 33; older releases use the
            // deprecated untyped call, where the safe cast turns a wrong type into null.
            val initialArgs = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("BUNDLE_INITIAL_ARGS", Blog::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable("BUNDLE_INITIAL_ARGS") as? Blog
            }
            // Missing args fail fast with IllegalArgumentException instead of building a component
            // without a blog.
            val args = requireNotNull(initialArgs) { "Fragment doesn't contain initial args" }
            val component = builder.create(args)
            StoreViewModelFactory(
                provide(SubscriptionLevelsFactory::class.java, component).binderProvider()
            )
        }
    )

    override val viewImpl: SubscriptionLevelsViewImpl by viewProperty {
        // The binding is passed as a property reference, so it is read on each use rather than
        // captured when the view is created.
        SubscriptionLevelsViewImpl(::binding)
    }

    override val tracker = subscriptionLevelsTracker

    private val binding: FragmentSubscriptionLevelsBinding by viewBinding(FragmentSubscriptionLevelsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Positive answers: navigating back first closes the dialog, then the dialog type stored
        // in the bundle under the same key selects the action.
        setResultListener(KEY_ALERT_DIALOG) { key, bundle ->
            viewModel.backToSubscriptionLevels()
            val type = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(key, SubscriptionLevelsAlertDialogType::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable(key) as? SubscriptionLevelsAlertDialogType
            }
            // A null type dispatches nothing and is also skipped by the tracking below.
            when (type) {
                is ResubscribeAlertDialogType -> {
                    viewImpl.dispatch(
                        action = SubscriptionLevelsStore.Action.ResubscribeClick.instance
                    )
                }
                is UnsubscribeAlertDialogType -> {
                    viewImpl.dispatch(
                        action = SubscriptionLevelsStore.Action.UnsubscribeClick.instance
                    )
                }
                is SubscriptionRestoreAlertDialogType -> {
                    viewImpl.dispatch(
                        action = SubscriptionLevelsStore.Action.RestoreClick.instance
                    )
                }
                is RevertSubscriptionAlertDialogType -> {
                    viewImpl.dispatch(
                        action = SubscriptionLevelsStore.Action.RestoreClick.instance
                    )
                }
            }
            if (type != null) {
                // The true flag marks a confirmed answer; the yes-button text is resolved from the
                // type's string resource for tracking.
                trackAlertDialogResult(type, getString(type.yesButtonTextId), true)
            }
        }

        // Negative answers only close the dialog and track the result with false; no store action
        // is dispatched.
        setResultListener(KEY_NEGATIVE_BUTTON_RESULT_ALERT_DIALOG) { key, bundle ->
            viewModel.backToSubscriptionLevels()
            val fragmentType = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(key, SubscriptionLevelsAlertDialogType::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable(key) as? SubscriptionLevelsAlertDialogType
            }
            if (fragmentType != null) {
                trackAlertDialogResult(fragmentType, getString(fragmentType.yesButtonTextId), false)
            }
        }

        // After a successful subscribe, the store is asked to reload the levels.
        setResultListener(SUCCESS_SUBSCRIPTION_KEY_ALERT_DIALOG) { _, _ ->
            viewModel.backToSubscriptionLevels()
            viewImpl.dispatch(SubscriptionLevelsStore.Action.Reload.instance)
        }

        // The message is resolved against resources only here, where a Context is available.
        observe(viewModel.labels) {
            when (it) {
                is SubscriptionLevelsLabel.ShowError -> {
                    SnackbarHelper.show(fragment = this, text = it.message.resolve(resources))
                }
            }
        }
    }

}
