/*
 * Declares one factory call that builds a StudioBottomSheet from StudioArgs.
 */
package navigation2;

import live.sollevel.models.domain.studio.StudioArgs;
import live.sollevel.studio.StudioBottomSheet;

public interface StudioScreenFactory {

    StudioBottomSheet studioSheet(StudioArgs args);

}
