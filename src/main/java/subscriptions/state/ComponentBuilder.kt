package subscriptions.state

import app.di4.StudioBottomSheetComponent
import live.sollevel.models.domain.studio.StudioArgs

/**
 * Builds the studio sheet's component for the given arguments.
 */
interface ComponentBuilder {
    fun create(args: StudioArgs): StudioBottomSheetComponent
}
