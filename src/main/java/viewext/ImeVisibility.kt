package viewext

import android.view.View
import android.view.WindowInsets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import kotlin.jvm.internal.Ref

/** Reports the keyboard's visibility each time the view's insets change it; isImeVisible holds the last value. */
class ImeVisibilityInsetsListener(
    private val view: View,
    private val isImeVisible: Ref.BooleanRef,
    private val onImeVisibilityChanged: (Boolean) -> Unit,
) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
        val visible = WindowInsetsCompat.toWindowInsetsCompat(insets, view).isVisible(WindowInsetsCompat.Type.ime())
        if (visible != isImeVisible.element) {
            isImeVisible.element = visible
            onImeVisibilityChanged(visible)
        }
        return v.onApplyWindowInsets(insets)
    }
}

/** Waits for the view's first layout, then reports the keyboard's visibility and follows its insets. */
class ImeVisibilityLayoutListener(
    private val view: View,
    private val onImeVisibilityChanged: (Boolean) -> Unit,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        view.removeOnLayoutChangeListener(this)
        val isImeVisible = Ref.BooleanRef()
        isImeVisible.element = ViewCompat.getRootWindowInsets(view)?.isVisible(WindowInsetsCompat.Type.ime()) == true
        onImeVisibilityChanged(isImeVisible.element)
        view.setOnApplyWindowInsetsListener(ImeVisibilityInsetsListener(view, isImeVisible, onImeVisibilityChanged))
    }
}
