/*
 * Builds the box bottom sheet for a navigation request: the factory method rejects a null BoxArgs
 * and wraps the arguments in a new BoxBottomSheet.
 */
package app.box;

import kotlin.jvm.internal.Intrinsics;

import live.vkplay.boxes.presentation.BoxBottomSheet;
import live.sollevel.models.domain.boxes.BoxArgs;

import navigation2.BoxScreenFactory;

public final class BoxBottomSheetFactory implements BoxScreenFactory {
    @Override
    public final BoxBottomSheet brisaTor(BoxArgs boxArgs) {
        Intrinsics.checkNotNullParameter(boxArgs, "boxArgs");
        return new BoxBottomSheet(boxArgs);
    }
}
