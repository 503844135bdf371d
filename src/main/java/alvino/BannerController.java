package alvino;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.chat.banner.BannerItemAdapter;
import app.ui.LifecycleHandler;
import analytics.events.TextFormatter;
import binding.ChatBinding;
import chat.ui.ChatPropertyReference;
import chat.ui.ChatViewDelegate;
import dispatch.DispatchRunnable;
import insets.compat.ViewChildIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BannerController {
    public BannerItemAdapter indicatorState;
    public final boolean isReadOnly;
    public final ChatViewDelegate chatView;
    public final Function0<ChatBinding> bannerUpdater;
    public final Handler mainHandler;

    /**
     * Only the chat view is null-checked. The property reference is stored as the binding provider
     * used by BannerUpdateTask.
     */
    public BannerController(boolean isReadOnly, ChatViewDelegate chatViewDelegate, ChatPropertyReference chatPropertyReference, LifecycleHandler lifecycleHandler) {
        Intrinsics.checkNotNullParameter(chatViewDelegate, "chatViewImpl");
        this.isReadOnly = isReadOnly;
        this.chatView = chatViewDelegate;
        this.bannerUpdater = chatPropertyReference;
        this.mainHandler = lifecycleHandler;
    }

    public static final void scrollToPage(BannerController bannerController, ChatBinding chatBinding, int position) {
        // Only forces a NullPointerException when the controller is null; no controller state is
        // read.
        bannerController.getClass();
        ViewGroup pager = chatBinding.pager;
        Intrinsics.checkNotNullExpressionValue(pager, "bannerPager");
        // A pager with no children throws NoSuchElementException, so callers must wait until the
        // pager has built its inner list.
        if (pager.getChildCount() > 0) {
            View childAt = pager.getChildAt(0);
            if (childAt != null) {
                // The pager's first child is its inner RecyclerView holding the pages.
                RecyclerView pageList = (RecyclerView) childAt;
                Iterator<View> it = new ViewChildIterator(pageList);
                int count = 0;
                while (it.hasNext()) {
                    it.next();
                    count++;
                    // The count goes negative only past Integer.MAX_VALUE children, and then it
                    // throws instead of wrapping.
                    if (count < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
                // Position indexes the currently attached child views. Example: with 2 attached
                // children, position 3 fails the check and returns without scrolling.
                if (count > 0 && pageList.getChildCount() - 1 >= position) {
                    View page = pageList.getChildAt(position);
                    // A child index that passes the check above only yields null when position is
                    // negative, e.g. "Index: -1, Size: 2".
                    if (page == null) {
                        throw new IndexOutOfBoundsException(TextFormatter.builderOf("Index: ", position, ", Size: ").append(pageList.getChildCount())
                                .toString());
                    }
                    // Posted to the page itself, so the work runs after its pending layout rather
                    // than inline.
                    page.post(new DispatchRunnable(page, 10, chatBinding));
                    return;
                }
                return;
            }
            throw new IndexOutOfBoundsException();
        }
        throw new NoSuchElementException("Sequence is empty.");
    }
}
