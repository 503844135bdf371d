package app.di4;

import app.component.ComponentHolder;
import app.share.ShareBottomSheetStateProvider;

/**
 * Abstract base pairing ComponentHolder with ShareBottomSheetStateProvider. It declares no members
 * of its own.
 */
public abstract class BaseComponentFour
  implements ComponentHolder, ShareBottomSheetStateProvider {
}
