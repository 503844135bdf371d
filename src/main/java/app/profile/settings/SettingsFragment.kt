/*
 * Hosts the settings screen under Hilt. The injected provider supplies the view model through a
 * factory, and the view implementation draws through the lazily bound layout. After the view is
 * created, only ShowError effects are acted on, each shown as an error snackbar. Insets are
 * requested for the top, bottom and right edges.
 */
package app.profile.settings

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import app.transition.bindFlow as onEachWithLifecycle
import app.insets.InsetsConfig
import app.insets.InsetsSettings
import app.mvi.ViewModelFactory
import app.mvi.viewBinding
import app.viewbinding.viewBinding as lazyForFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import live.vkplay.commonui.snackbars.showErrorSnackbar
import live.vkplay.profile.databinding.FragmentSettingsBinding

@AndroidEntryPoint
class SettingsFragment : HiltSettingsFragment<Nothing>() {
    @Inject
    lateinit var binderProvider: Provider<SettingsViewModel>
    /**
     * binderProvider is filled in by Hilt injection, so reading viewModel before injection has
     * happened fails with UninitializedPropertyAccessException.
     */
    override val viewModel: SettingsViewModel by ViewModelLazy(
        SettingsViewModel::class,
        { viewModelStore },
        { ViewModelFactory(binderProvider) }
    )
    override val viewImpl by viewBinding { SettingsViewImpl(::binding) }
    private val binding by lazyForFragment(FragmentSettingsBinding::bind)
    /**
     * Created once per fragment instance and returned by every getInsetsConfig call; left is not
     * passed, so it keeps the InsetsSettings default.
     */
    private val toolbarConfig = InsetsConfig(
        InsetsSettings(top = true, bottom = true, right = true),
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        onEachWithLifecycle(viewModel.effects) { label ->
            if (label is SettingsEffect.ShowError) {
                // The description is resolved against the current resources at the moment the
                // effect arrives.
                showErrorSnackbar(label.description.resolve(resources))
            }
        }
    }

    override fun getInsetsConfig(): InsetsConfig = toolbarConfig
}
