/*
 * Loads an animated WebP file off the main thread and lays it as a span over a five-character
 * placeholder in a chat message's Editable, then reassigns the TextView text. The class is a
 * (File, Int) -> Unit callback. Its work runs in the owner's lifecycleScope on the IO dispatcher
 * and switches to the main dispatcher only to insert the span. Each launched Job is stored in
 * loadAnimatedImageJobs under the TextView's hash code.
 */
package live.boosty.presentation.stream.pelreza.chat.message.types

import android.text.Editable
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.dravotra.coroutines.DispatchersProvider

import java.io.File

import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import span.DrawableSpan

internal class AnimatedImageInsertBitmapCallback(
    private val lifecycleOwner: LifecycleOwner,
    private val dispatchers: DispatchersProvider,
    private val loadAnimatedImageJobs: MutableMap<Int, List<Job>>,
    private val textView: TextView,
    private val getAdapterPosition: () -> Int,
    private val isSmileAnimationEnabled: Boolean,
    private val editable: Editable,
) : (File, Int) -> Unit {

    override fun invoke(
        file: File,
        placeholderIndex: Int
    ) {
        val job = lifecycleOwner.lifecycleScope.launch(dispatchers.io()) {
            val drawable = com.github.penfeizhou.animation.webp.WebPDrawable(com.github.penfeizhou.animation.loader.FileLoader(file.absolutePath))
            drawable.bounds = imageBounds
            drawable.setAutoPlay(false)
            // Cancellation is checked between steps, so a cancelled job stops early. The
            // drawable's f() is called before returning.
            if (!isActive) {
                drawable.f()
                return@launch
            }
            val imageSpan = DrawableSpan(drawable)
            if (!isActive) {
                drawable.f()
                return@launch
            }
            withContext(dispatchers.main()) {
                // If the supplied position is RecyclerView.NO_POSITION, the row counts as unbound.
                // In that case nothing is inserted, and only f() is called.
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    drawable.start()
                    // With animation disabled, the drawable is still started, and then f() is
                    // called before the span goes in.
                    if (!isSmileAnimationEnabled) {
                        drawable.f()
                    }
                    // The span covers the five placeholder characters. For example,
                    // placeholderIndex 12 gives the range 12 to 17.
                    insertSpan(
                        editable,
                        imageSpan,
                        placeholderIndex,
                        placeholderIndex + 5
                    )
                    textView.text = editable
                } else {
                    drawable.f()
                }
            }
        }
        // Jobs build up per TextView hash code. The stored list is replaced by a copy with the new
        // job added, so each call adds exactly one entry.
        val jobs = loadAnimatedImageJobs[textView.hashCode()] ?: emptyList()
        loadAnimatedImageJobs[textView.hashCode()] = jobs + listOf(job)
    }
}
