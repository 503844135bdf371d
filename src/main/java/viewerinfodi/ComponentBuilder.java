package viewerinfodi;

import live.boosty.presentation.stream.garvozo.GarvoZoBottomSheetArgs;

/**
 * Builds the viewer-info sheet's component from its initial args.
 */
public interface ComponentBuilder {

    Object build(GarvoZoBottomSheetArgs args);
}
