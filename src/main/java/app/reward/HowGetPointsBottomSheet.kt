/*
 * Makes the how-get-points sheet injectable by hand in the Hilt manner. The host context and
 * layout inflater are wrapped with FragmentComponentManager wrappers, and a fragment component is
 * built lazily under a lock. On attach, that component is cast to HowGetPointsInjector to inject
 * the fragment. Subclasses supply viewContract and binder, which MviDialogScreenFragment gets back
 * through createView and createBinder. The wrapper must exist before injection, so both onAttach
 * overloads call ensureComponentContext before inject.
 */
package app.reward

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import app.mvi.MviDialogScreenFragment
import app.mvi.ViewBinder
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import live.vkplay.app.R

/**
 * Base for the how-get-points sheet. It inflates fragment_bottom_sheet_how_get_points, binds the
 * subclass's binder to its view and injects HowGetPointsBottomSheet2 once, on its first attach.
 */
abstract class HowGetPointsBottomSheet :
    MviDialogScreenFragment<HowGetPointsView>(R.layout.fragment_bottom_sheet_how_get_points),
    GeneratedComponentManager<Any> {

    /**
     * createView returns this property each time it is called.
     */
    abstract val viewContract: HowGetPointsView

    abstract val binder: ViewBinder<HowGetPointsView>

    /**
     * Wraps the first host context. Once created, getContext returns it instead of the plain
     * context.
     */
    private var componentManager: ContextWrapper? = null
    /**
     * Read together with the wrapper. When true, getContext keeps returning the wrapper even after
     * the fragment has lost its host context.
     */
    private var disableGetContextFix = false

    /**
     * Volatile for the double-checked locking in generatedComponent. Other threads see a fully
     * built manager without taking the lock.
     */
    @Volatile
    private var componentManagerInternal: FragmentComponentManager? = null
    private val componentManagerLock = Any()
    /**
     * AndroidX's onAttach(Context) calls the Activity overload, so both overloads run on one
     * attach. This flag keeps injection to a single time.
     */
    private var injected = false

    override fun createBinder(): ViewBinder<HowGetPointsView> = binder

    override fun createView(): HowGetPointsView = viewContract

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val superInflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated through this inflater get a context that reaches the fragment's
        // component.
        return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this))
    }

    override fun generatedComponent(): Any {
        // The second null check runs under the lock, so two threads racing here still build only
        // one manager.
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
            // The wrapper and the flag are set together on the first call. Later calls keep the
            // first host context.
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun getContext(): Context? {
        // With the fix enabled (flag false), a detached fragment returns null like a plain
        // fragment, not the old wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        ensureComponentContext()
        return componentManager
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Re-attaching to a different activity than the one inside the wrapper fails with
        // IllegalStateException.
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

    private fun inject() {
        if (!injected) {
            // The flag is set before the casts. The component must implement HowGetPointsInjector,
            // and the concrete fragment must be a HowGetPointsBottomSheet2, or ClassCastException
            // is thrown.
            injected = true
            (generatedComponent() as HowGetPointsInjector).inject(this as HowGetPointsBottomSheet2)
        }
    }
}
