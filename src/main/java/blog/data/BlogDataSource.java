package blog.data;

import chat.ui.ChatViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import live.vkplay.commonui.error.FullScreenError;
import live.vkplay.models.presentation.args.blog.ArgsCommon;

public interface BlogDataSource {
    Object loadBlog(ArgsCommon.BlogArgs blogArgs,
              BlogContinuation continuation);

    ChatViewModel getChatViewModel();

    Unit reload();

    /**
     * fetchResult is a suspend function in JVM form, so it returns either the result or the
     * coroutine-suspended marker.
     */
    Object fetchResult(Continuation<? super k6.a_2<String, ? extends FullScreenError>> continuation);

    String getBlogUrl();
}
