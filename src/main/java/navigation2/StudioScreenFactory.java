package navigation2;

import live.vkplay.models.domain.studio.StudioArgs;
import live.vkplay.studio.StudioBottomSheet;

/**
 * Builds the studio bottom sheet from StudioArgs.
 */
public interface StudioScreenFactory {

    StudioBottomSheet studioSheet(StudioArgs args);

}
