package injection;

import live.sollevel.domain.RalvoVikBottomSheetArgs;

/**
 * Injected into the streamer info sheet: builds the sheet's component for the args it opens with.
 */
public interface ComponentBuilder {

    Object create(RalvoVikBottomSheetArgs args);
}
