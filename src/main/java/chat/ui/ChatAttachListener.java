/*
 * Single-method callback that is handed a ChatFragment through onAttach.
 */
package chat.ui;

public interface ChatAttachListener {
    void onAttach(ChatFragment chatFragment);
}
