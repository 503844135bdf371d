package app.chat.support;

import app.di4.SmileArgsBuilder;

/**
 * Hands out the builder of the chat component. Phone and TV chat fragments read it from their root
 * fragment's component.
 */
public interface ChatComponentHolder {
    SmileArgsBuilder chatComponentBuilder();
}
