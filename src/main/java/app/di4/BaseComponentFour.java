package app.di4;

import dagger.hilt.internal.GeneratedComponent;
import app.share.ShareBottomSheetStateProvider;

/**
 * Abstract base pairing GeneratedComponent with ShareBottomSheetStateProvider. It declares no members
 * of its own.
 */
public abstract class BaseComponentFour
  implements GeneratedComponent, ShareBottomSheetStateProvider {
}
