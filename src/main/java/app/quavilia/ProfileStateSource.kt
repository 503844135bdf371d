package app.quavilia

import app.chat.restriction.QuaviLiaLabelHandler
import ch.a_2

/**
 * Exposes only the state accessor for chat restriction labels.
 */
interface ProfileStateSource {
    fun getState(): a_2<QuaviLiaLabelHandler>
}
