/*
 * Adapts a no-argument action into a view click callback that ignores the view.
 */
package live.vkplay.commonui.views

import android.view.View

class ChestPointsClickHandler(private val action: () -> Unit) : (View) -> Unit {
    override fun invoke(view: View) {
        action.invoke()
    }
}
