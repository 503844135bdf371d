/*
 * Hosts the profile editing screen. It builds its view model from the injected component builder
 * and the EditProfileArgs stored in its arguments. It gives the base class a view implementation
 * that reads the lazily created view binding. It turns results from the avatar editor and the nick
 * color picker into store actions. In onViewCreated it collects view model labels and only acts on
 * ShowError. The view model factory reads componentBuilder and the fragment arguments, so the view
 * model must not be requested before injection has run and the arguments are set.
 */
package app.profile.editprofile

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.ViewModelLazy
import app.analytics.EventTracker
import app.args.BlogArgsCompat
import app.dashboard.adapters.AppUtils.Companion.getComponent as getEntryPoint
import app.di4.EditProfileComponent
import app.di4.DependencyHolderOne
import app.transition.bindFlow as collectWithLifecycle
import app.viewbinding.viewBinding as fragmentLazyFactory
import androidx.fragment.app.setFragmentResultListener
import app.mvi.ViewModelFactory
import app.mvi.viewBinding
import app.screen.ScreenConfig
import app.screen.ScreenOptions
import app.ui.LifecycleHandler
import app.ui.hideIme
import javax.inject.Inject
import live.vkplay.commonui.snackbars.showErrorSnackbar
import live.sollevel.profile.domain.editprofile.EditProfileArgs
import live.sollevel.profile.domain.editprofile.store.EditProfileStore
import live.vkplay.profile.presentation.editavatar.EditAvatarFragment
import live.vkplay.profile.presentation.editnickcolor.EditGarviVoArgs
import component.ComponentBuilder
import provider.ViewModelHolder

class EditProfileFragment : BaseEditProfileFragment<EditProfileViewImpl>() {

    @Inject
    lateinit var componentBuilder: ComponentBuilder

    /**
     * The view gets a reference to the binding property rather than its value, so the binding is
     * created only when the view first reads it.
     */
    private val viewImpl by viewBinding { EditProfileViewImpl(::binding, LifecycleHandler(n())) }
    private val viewModelDelegate = ViewModelLazy(
        EditProfileViewModel::class,
        { viewModelStore },
        {
            val fragment = this
            val builder = fragment.componentBuilder
            val bundle = fragment.requireArguments()
            // On API 33 and above the typed getParcelable is used. Older versions use the untyped
            // overload with a safe cast. In both cases an absent or wrong-typed entry becomes null
            // and leads to the exception below.
            val args = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("BUNDLE_INITIAL_ARGS", EditProfileArgs::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? EditProfileArgs
            } ?: throw IllegalArgumentException("Fragment doesn't contain initial args")
            // Builds the screen component from the injected builder and the initial arguments
            val builderImpl = builder as DependencyHolderOne
            val component = EditProfileComponent(
                builderImpl.appComponent,
                builderImpl.featureComponent,
                builderImpl.dependencyComponent,
                builderImpl.baseComponent,
                args
            )
            // The factory wraps the provider exposed by the component's ViewModelHolder, so the
            // view model's dependencies come from the graph built above.
            val holder = getEntryPoint(ViewModelHolder::class.java, component)
            ViewModelFactory(holder.viewModelProvider)
        }
    )
    private val binding by fragmentLazyFactory(EditProfileBinder.BINDER::bind)

    override fun getTrackingInfo(): EventTracker.Event = AnalyticsTracker.editProfileEvent
    override fun getInsetsConfig() = ScreenConfig(ScreenOptions(true, true, false, true, 20))

    /**
     * createBinder and the label collection read the same lazy delegate, so both work with one
     * view model instance.
     */
    override fun createBinder() = viewModelDelegate.value
    override fun createView() = viewImpl

    override fun onDestroyView() {
        // The keyboard is hidden before super.onDestroyView while the view still exists.
        view?.hideIme()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectWithLifecycle(this, viewModelDelegate.value.labels, ::handleLabel)
        // The result key is the avatar fragment's class name, and the action is read from the
        // bundle entry under that same key.
        setFragmentResultListener(EditAvatarFragment::class.java.name) { key, bundle ->
            val action = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                EditAvatarArguments.readEditAvatarAction(bundle, key)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(key) as? EditAvatarFragment.Action
            }

            // A missing or wrong-typed result is null and is ignored, so no store action is sent.
            if (action != null) {
                when (action) {
                    EditAvatarFragment.Action.Delete -> createView().dispatch(EditProfileStore.Action.DeleteAvatar)
                    is EditAvatarFragment.Action.Update -> createView().dispatch(EditProfileStore.Action.UpdateAvatar(action.uri))
                }
            }
        }
        setFragmentResultListener("edit_nick_color_result_action") { key, bundle ->
            val args = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                BlogArgsCompat.readGarviVoArgs(bundle, key)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(key) as? EditGarviVoArgs
            }

            // Only the selected value is passed on; the store receives it as an UpdateGarviVo
            // action.
            if (args != null) {
                createView().dispatch(EditProfileStore.Action.UpdateGarviVo(args.selectedGarviVo))
            }
        }
    }

    private fun handleLabel(label: EditProfileEffect) {
        if (label is EditProfileEffect.ShowError) {
            // The error description is resolved to a string with this fragment's resources.
            showErrorSnackbar(this, label.description.asString(resources))
        }
    }

    companion object
}
