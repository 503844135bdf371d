/*
 * Exposes a provider of QuaviLiaLabelHandler through getState.
 */
package app.quavilia

import app.chat.restriction.QuaviLiaLabelHandler
import javax.inject.Provider

interface ProfileStateSource {
    fun getState(): Provider<QuaviLiaLabelHandler>
}
