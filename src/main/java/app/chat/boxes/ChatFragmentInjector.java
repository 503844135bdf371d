package app.chat.boxes;

/**
 * Component-side contract that BaseChatFragment uses to inject a TvChatFragment's dependencies.
 */
public interface ChatFragmentInjector {
    void inject(TvChatFragment fragment);
}
