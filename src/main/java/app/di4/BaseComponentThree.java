package app.di4;

import app.quavilia.ProfileStateSource;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Abstract base pairing GeneratedComponent with ProfileStateSource. It declares no members of its
 * own.
 */
public abstract class BaseComponentThree
  implements GeneratedComponent, ProfileStateSource {
}
