package app.di4;

import app.quavilia.ProfileStateSource;
import app.component.ComponentHolder;

/**
 * Abstract base pairing ComponentHolder with ProfileStateSource. It declares no members of its
 * own.
 */
public abstract class BaseComponentThree
  implements ComponentHolder, ProfileStateSource {
}
