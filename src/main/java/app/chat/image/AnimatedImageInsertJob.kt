/*
 * Builds an animated WebP drawable from a file and wraps it in a centered span. On the dispatcher
 * from the config provider, it sets that span over five characters of an Editable, starting at
 * offset, and then gives the text back to the TextView. The caller's scope is checked for
 * cancellation before the span is built and again before the context switch; if it is no longer
 * active, the drawable is stopped and nothing is inserted.
 */
package app.chat.image

import android.text.Editable
import android.widget.TextView
import app.config2.ConfigProvider
import app.ui.createClickListener
import com.github.penfeizhou.animation.loader.FileLoader
import com.github.penfeizhou.animation.webp.WebPDrawable
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import ui.widgets.CenteredDrawableSpan

/** Загружает анимированное изображение из [file] и добавляет его в [text]. */
class AnimatedImageInsertJob(
  private val file: File,
  private val dispatcherProvider: ConfigProvider,
  private val positionProvider: () -> Int,
  private val paused: Boolean,
  private val text: Editable,
  private val offset: Int,
  private val noCallback: Boolean,
  private val onClick: (() -> Unit)?,
  private val textView: TextView
) {

  suspend operator fun invoke(coroutineScope: CoroutineScope) {
    val drawable = WebPDrawable(FileLoader(file.absolutePath))
    // Every image gets the shared smile bounds, and autoplay is off, so the animation runs only
    // when start() is called below.
    drawable.bounds = SmileSpans.smileBounds
    drawable.setAutoPlay(false)

    if (!coroutineScope.isActive) {
      drawable.stop()
      return
    }

    val span = CenteredDrawableSpan(drawable)

    if (!coroutineScope.isActive) {
      drawable.stop()
      return
    }

    withContext(dispatcherProvider.policy) {
      // Позиция -1: вставлять изображение уже некуда.
      if (positionProvider() == -1) {
        drawable.stop()
        return@withContext
      }
      // Подготавливаем анимацию к запуску.
      drawable.start()
      // The drawable stays running only when paused is true; otherwise it is stopped right after
      // it starts.
      if (!paused) {
        drawable.stop()
      }

      // The span covers offset to offset + 5, for example characters 10 to 15 when offset is 10.
      ChatTextFormatter.setSpanRange(text, span, offset, offset + 5)
      // Вешаем слушатель нажатия на смайл.
      onClick?.let {
        // A click span is added over the same range only when onClick is set and noCallback is
        // false.
        if (noCallback.not()) {
          val clickListener =
            createClickListener(true, { _ -> it() }, { }, 1)
          ChatTextFormatter.setSpanRange(text, clickListener, offset, offset + 5)
        }
      }

      textView.text = text
    }
  }
}
