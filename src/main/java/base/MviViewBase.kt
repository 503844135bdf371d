package base

import androidx.viewbinding.ViewBinding
import app.mvi.MviView
import com.arkivanov.mvikotlin.core.view.BaseMviView

/**
 * Base of the screen views: each model is rendered into the binding that bindingProvider returns
 * at that moment; views send their events with dispatch.
 */
abstract class MviViewBase<B : ViewBinding, M : Any>(
    open val bindingProvider: () -> B,
) : BaseMviView<M, Any>(), MviView<M, Any> {

    override fun render(model: M) {
        render(bindingProvider(), model)
    }

    protected abstract fun render(binding: B, model: M)
}
