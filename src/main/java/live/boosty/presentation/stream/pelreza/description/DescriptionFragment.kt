/*
 * Builds the description screen's binder from a dependency graph seeded with the arguments stored
 * in the fragment, and turns fragment results into store actions. The binder is created lazily,
 * once, from a component built with the parcelable args; missing args fail at first access. On
 * attach, two result listeners are registered: a "description" result carrying a block list
 * becomes an update action, and a "description_load_error" result closes the screen. Both
 * listeners dispatch through the same view instance the fragment returns from createView.
 */
package live.boosty.presentation.stream.pelreza.description

import android.content.Context
import android.os.Build
import android.os.Parcelable
import bindingdelegate.viewBinding
import com.dravotra.mvi.MviFragment
import com.dravotra.mvitemplate.databinding.FragmentDescriptionBinding
import componentmanager.fragmentComponent
import di.DescriptionBinderEntryPoint
import di.DescriptionComponentBuilderEntryPoint
import live.boosty.data.stream.DescriptionCustomBlock
import live.boosty.domain.stream.description.DescriptionStore
import live.boosty.presentation.dashboard.recentReleases.setResultListener
import live.boosty.presentation.dashboard.recommended.entryPoint
import live.boosty.presentation.dashboard.recommended.viewProperty
import live.vkplay.app.R

class DescriptionFragment : MviFragment<DescriptionStore>(R.layout.fragment_description) {
    override val binder: DescriptionBinder by lazy {
        val componentBuilder = entryPoint(
            DescriptionComponentBuilderEntryPoint::class.java,
            fragmentComponent(this),
        ).descriptionComponentBuilder()
        val bundle = requireArguments()
        // From API 33 the typed overload is used; older versions read an untyped value and
        // safe-cast it, so a wrong type also ends in the exception below.
        val args = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("BUNDLE_INITIAL_ARGS", DescriptionArgs::class.java)
        } else {
            bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? DescriptionArgs
        } ?: throw IllegalArgumentException("Fragment doesn't contain initial args")
        // The args are bound into the component before build, so the binder provider can receive
        // them through injection.
        val component = componentBuilder.args(args).build()
        entryPoint(DescriptionBinderEntryPoint::class.java, component)
            .binderProvider()
            .get()
    }

    private val viewImpl: DescriptionViewImpl by viewProperty {
        // A function reference is passed rather than the binding itself, so the binding is read
        // each time the view asks for it.
        DescriptionViewImpl(::binding)
    }

    private val binding: FragmentDescriptionBinding by viewBinding(FragmentDescriptionBinding::bind)

    override fun createView(): DescriptionViewImpl = viewImpl

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setResultListener("description") { key, bundle ->
            // The result list is stored under the request key itself
            val items = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelableArrayList(key, DescriptionCustomBlock::class.java)
            } else {
                bundle.getParcelableArrayList<DescriptionCustomBlock>(key)
            }
            // A missing list is ignored, but an empty list is still dispatched and clears the
            // shown blocks.
            if (items != null) {
                viewImpl.dispatch(DescriptionStore.Action.UpdateDescriptionAction(items))
            }
        }
        // The bundle content of this result is not read; its arrival alone closes the screen.
        setResultListener("description_load_error") { _, _ ->
            viewImpl.dispatch(DescriptionStore.Action.CloseAction)
        }
    }

    companion object
}
