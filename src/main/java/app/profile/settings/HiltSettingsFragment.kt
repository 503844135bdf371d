/*
 * Base of the settings fragment that wires it into a Hilt fragment component. It builds the
 * component lazily, wraps the fragment's context and layout inflater around that component, and
 * injects the fragment on its first attach. The subclass supplies the view model, which is used as
 * the binder, and the view implementation.
 */
package app.profile.settings

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import app.mvi.BaseMviFragment
import app.mvi.ViewBinder
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import live.vkplay.app.R

/**
 * Base for the settings screen. It inflates fragment_settings, binds the subclass's view model to
 * its view and injects SettingsFragment once, on its first attach.
 */
abstract class HiltSettingsFragment<T> :
    BaseMviFragment<SettingsViewImpl>(R.layout.fragment_settings),
    GeneratedComponentManager<Any> {

    abstract val viewModel: SettingsViewModel

    abstract val viewImpl: SettingsViewImpl

    private var componentManager: ContextWrapper? = null
    private var disableGetContextFix = false

    @Volatile
    private var componentManagerInternal: FragmentComponentManager? = null
    private val componentManagerLock = Any()
    private var injected = false

    override fun createBinder(): ViewBinder<SettingsViewImpl> = viewModel

    override fun createView(): SettingsViewImpl = viewImpl

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val superInflater = super.onGetLayoutInflater(savedInstanceState)
        // Cloning the inflater in the component's context wrapper gives views inflated for this
        // fragment the Hilt context.
        return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this))
    }

    override fun generatedComponent(): Any {
        // This is double-checked locking. The volatile field skips the lock once it is set, and
        // the second check under the lock keeps two threads from each building a manager.
        if (componentManagerInternal == null) {
            synchronized(componentManagerLock) {
                if (componentManagerInternal == null) {
                    componentManagerInternal = FragmentComponentManager(this)
                }
            }
        }
        return componentManagerInternal!!.generatedComponent()
    }

    private fun ensureComponentContext() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun getContext(): Context? {
        // When super has no context, this returns null, unless an earlier attach found the fix
        // disabled; in that case it returns the wrapper made then.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        ensureComponentContext()
        return componentManager
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // A fragment attached again to a different activity would keep a wrapper around the old
        // one, so that case fails here.
        Preconditions.checkState(
            componentManager == null || FragmentComponentManager.findActivity(componentManager) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
        )
        ensureComponentContext()
        inject()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentContext()
        inject()
    }

    /**
     * The framework's onAttach(Context) also calls the deprecated onAttach(Activity), so both
     * overrides reach this method on one attach. The flag lets injection happen only once.
     */
    private fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as SettingsComponent).inject(this as SettingsFragment)
        }
    }
}
