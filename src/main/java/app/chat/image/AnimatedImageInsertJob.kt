package app.chat.image

import android.text.Editable
import android.widget.TextView
import app.config2.ConfigProvider
import app.ui.createClickListener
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
    val drawable = y8.a_2(x8.a_2(file.absolutePath))
    drawable.bounds = SmileSpans.smileBounds
    drawable.B = false

    // A cancelled job ends here with e() on the drawable and never touches text; the check repeats
    // after the span is built.
    if (!coroutineScope.isActive) {
      drawable.e()
      return
    }

    val span = CenteredDrawableSpan(drawable)

    if (!coroutineScope.isActive) {
      drawable.e()
      return
    }

    // All changes to text and textView run on the main dispatcher, as Android views require.
    withContext(dispatcherProvider.main) {
      // Позиция -1: вставлять изображение уже некуда.
      if (positionProvider() == -1) {
        drawable.e()
        return@withContext
      }
      // Подготавливаем анимацию к запуску.
      drawable.start()
      if (!paused) {
        drawable.e()
      }

      // The span covers five characters from offset, so text must hold at least offset + 5
      // characters.
      text.setSpanRange(span, offset, offset + 5)
      // Вешаем слушатель нажатия на смайл.
      onClick?.let {
        // A click span is added only when onClick is set and noCallback is false.
        if (noCallback.not()) {
          val clickListener =
            createClickListener(true, { _ -> it() }, { }, 1)
          text.setSpanRange(clickListener, offset, offset + 5)
        }
      }

      textView.text = text
    }
  }
}
