/*
 * Each invoke finds R.id.image under the wrapped view and casts it to ImageView.
 */
package app.error

import android.view.View
import android.widget.ImageView
import live.vkplay.app.R

class ImageViewFinder(val view: View) : Function0<ImageView> {

    override fun invoke(): ImageView {
        return view.findViewById<View>(R.id.image) as ImageView
    }
}
