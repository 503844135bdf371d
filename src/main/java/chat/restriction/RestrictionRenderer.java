package chat.restriction;

import binding.FrameDetailBinding;
import live.sollevel.chat.domain.chat.quavilia.QuaviLiaBottomSheetStore;

/**
 * One restriction type's look of the sheet: setup binds the fixed texts and listeners once,
 * render shows each state.
 */
public interface RestrictionRenderer {
    void setup(FrameDetailBinding binding);

    void render(FrameDetailBinding binding, QuaviLiaBottomSheetStore.State model);
}
