package diff

import com.arkivanov.mvikotlin.core.view.ViewRenderer

/** The renderers a composite renderer hands each model on to, in the order they were added. */
open class RendererList<Model : Any> {
    val renderers = ArrayList<ViewRenderer<Model>>()
}
