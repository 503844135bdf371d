package visibility

import android.view.View
import app.ui.effects.setViewDisabled

/** The loading strip item greyed out (ViewDisabler, as its Java twin calls it). */
fun View.setVisible(disabled: Boolean) = setViewDisabled(disabled)
