package chattv;

import app.tvchat.ChatTvState;

/**
 * Loads and saves the ChatTvState chosen for the TV chat.
 */
public interface ChatTvStateStore {
    ChatTvState loadState();

    void saveState(ChatTvState chatTvState);
}
