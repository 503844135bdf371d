/*
 * Declares one factory call that turns BoxArgs into a BoxBottomSheet.
 */
package navigation2;

import live.vkplay.boxes.presentation.BoxBottomSheet;
import live.sollevel.models.domain.boxes.BoxArgs;

public interface BoxScreenFactory {

    BoxBottomSheet brisaTor(BoxArgs args);

}
