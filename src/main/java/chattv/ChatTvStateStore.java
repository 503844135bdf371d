/*
 * Contract for saving a ChatTvState and loading it back later.
 */
package chattv;

import chat.ChatTvState;

public interface ChatTvStateStore {
    ChatTvState loadState();

    void saveState(ChatTvState chatTvState);
}
