// Stand-in for the Modo library (com.github.terrakok.modo), which the registry does not serve: the screen that
// starts an activity instead of showing a fragment.
package com.github.terrakok.modo.android

import android.content.Intent
import com.github.terrakok.modo.Screen

/** Started by [ModoRender] when shown; Modo then drops it from the state, so it leaves no entry behind. */
class IntentScreen(val createIntent: () -> Intent) : Screen {
    override val id: String
        get() = "IntentScreen"
}
