package live.boosty.presentation.dashboard.recommended

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.dashboard.adapters.AppUtils
import app.mvi.FragmentViewProperty
import app.mvi.MviView
import app.mvi.viewBinding

/** The screen's view, built on first use after the fragment's view exists (as app.mvi.viewBinding). */
fun <V : MviView<*, *>> Fragment.viewProperty(viewFactory: () -> V): FragmentViewProperty<V> = viewBinding(viewFactory)

/** The child of [view] with [id], or null (as ViewBindings.findChildViewById). */
fun findChildViewById(view: View, id: Int): View? = ViewBindings.findChildViewById<View>(view, id)

/** The component of [type] that [holder] is or hands out (as AppUtils.getComponent). */
fun <T> obtain(type: Class<T>, holder: Any): T = AppUtils.getComponent(type, holder)
