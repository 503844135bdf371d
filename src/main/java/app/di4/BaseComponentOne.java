package app.di4;

import app.chat.support.ChatSupportComponent;
import app.component.ComponentHolder;

/**
 * Abstract base pairing ComponentHolder with ChatSupportComponent. It declares no members of its
 * own.
 */
public abstract class BaseComponentOne
  implements ComponentHolder, ChatSupportComponent {
}
