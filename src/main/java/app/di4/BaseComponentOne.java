package app.di4;

import app.chat.support.ChatSupportComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Abstract base pairing GeneratedComponent with ChatSupportComponent. It declares no members of its
 * own.
 */
public abstract class BaseComponentOne
  implements GeneratedComponent, ChatSupportComponent {
}
