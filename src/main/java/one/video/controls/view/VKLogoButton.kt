/*
 * A round button that only shows the VK logo icon. It returns 0 as its content description
 * resource instead of a string id.
 */
package one.video.controls.view

import android.content.Context
import android.util.AttributeSet
import view.controls.RoundIconView
import live.vkplay.app.R

class VKLogoButton : RoundIconView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, DEFAULT_FLAGS)

    override fun getImageResource(): Int {
        return R.drawable.one_video_icon_logo_vk_24
    }

    override fun getContentDescriptionRes() = 0

    private companion object {

        const val DEFAULT_FLAGS = 0
    }
}
