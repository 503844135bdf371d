package app.chat.support;

import chat.ui.ChatViewModel;

/**
 * What the chat fragment reads from the chat component (BaseComponentOne): a provider of its view
 * model.
 */
public interface ChatSupportComponent {
    javax.inject.Provider<ChatViewModel> viewModelProvider();
}
