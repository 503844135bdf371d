/*
 * Keeps a chat screen's banner pager in step with chat state. render reads the current binding
 * from bannerUpdater and builds one BannerItemAdapter on first use. It attaches that adapter, the
 * transformer and the page callback to whichever pager the binding holds, then updates visibility
 * and, when the banner list changed, the items. After the items are applied, BannerUpdateTask and
 * the page callback call scrollToPage, which posts fitPagerToPage so the pager's height follows
 * the selected page. User actions on pages come back through small callback objects that become
 * chatView events.
 */
package alvino;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.chat.banner.BannerItemAdapter;
import app.ui.LifecycleHandler;
import binding.ChatBinding;
import live.boosty.presentation.stream.pelreza.chat.ChatViewImpl;
import androidx.core.view.ViewGroupKt;
import kotlin.jvm.functions.Function0;
import java.util.List;
import androidx.viewpager2.widget.ViewPager2;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;
import app.chat.banner.BannerChangePayload;
import app.chat.banner.BannerContentsCallback;
import app.chat.banner.BannerItemsSameCallback;
import app.prediction.views.PredictionDelegateInitializer;
import app.prediction.views.PredictionParams;
import dashboard.categories.ParentViewInflater;
import app.prediction.views.PredictionStateFilter;
import app.prediction.views.PredictionViewHolderFactory;
import app.ui.DiffItemCallback;
import app.util.AppUtils;
import live.vkplay.chat.domain.chat.ChatStore;
import kotlin.jvm.internal.Intrinsics;

public final class BannerController {
    /**
     * Created in render on first use and then reused, so it survives a change of binding.
     */
    public BannerItemAdapter indicatorState;
    public final boolean isReadOnly;
    public final ChatViewImpl chatView;
    /**
     * Returns the current binding, or null when none is available; render and the helper tasks all
     * reach the binding through it.
     */
    public final Function0<ChatBinding> bannerUpdater;
    public final Handler mainHandler;

    /**
     * chatViewDelegate must not be null, or the check throws; the other arguments are stored as
     * given.
     */
    public BannerController(boolean isReadOnly, ChatViewImpl chatViewDelegate, Function0<ChatBinding> chatPropertyReference, LifecycleHandler lifecycleHandler) {
        Intrinsics.checkNotNullParameter(chatViewDelegate, "chatViewImpl");
        this.isReadOnly = isReadOnly;
        this.chatView = chatViewDelegate;
        this.bannerUpdater = chatPropertyReference;
        this.mainHandler = lifecycleHandler;
    }

    /**
     * Sizes the pager to the page at the given child index of its inner list. Throws
     * NoSuchElementException when the pager has no children and IndexOutOfBoundsException when its
     * first child is null. An index past the last laid-out page returns without change, e.g.
     * position 3 with 3 children.
     */
    public static final void scrollToPage(BannerController bannerController, ChatBinding chatBinding, int position) {
        bannerController.getClass();
        ViewGroup pager = chatBinding.pager;
        Intrinsics.checkNotNullExpressionValue(pager, "bannerPager");
        if (pager.getChildCount() > 0) {
            View childAt = pager.getChildAt(0);
            if (childAt != null) {
                // The pager's first child is its inner RecyclerView holding the pages.
                RecyclerView pageList = (RecyclerView) childAt;
                // The count only gates the resize, so an inner list with zero children means
                // nothing is resized.
                Iterator<View> it = ViewGroupKt.getChildren(pageList).iterator();
                int count = 0;
                while (it.hasNext()) {
                    it.next();
                    count++;
                    if (count < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
                if (count > 0 && pageList.getChildCount() - 1 >= position) {
                    View page = pageList.getChildAt(position);
                    if (page == null) {
                        throw new IndexOutOfBoundsException(new StringBuilder("Index: ").append(position).append(", Size: ").append(pageList.getChildCount())
                                .toString());
                    }
                    // Posting defers the measure until the page has been laid out and has a width.
                    page.post(() -> fitPagerToPage(page, chatBinding));
                    return;
                }
                return;
            }
            throw new IndexOutOfBoundsException();
        }
        throw new NoSuchElementException("Sequence is empty.");
    }

    /**
     * The pager takes the page's height at the pager's width, measured once the page is laid out.
     */
    static void fitPagerToPage(View page, ChatBinding chatBinding) {
        page.measure(View.MeasureSpec.makeMeasureSpec(page.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        ViewGroup.LayoutParams layoutParams = chatBinding.pager.getLayoutParams();
        // Writing the params only on a change avoids a fresh layout request when the height is
        // already right.
        if (layoutParams.height != page.getMeasuredHeight()) {
            layoutParams.height = page.getMeasuredHeight();
            chatBinding.pager.setLayoutParams(layoutParams);
        }
    }

    private List<ChatStore.State.BannerItem> shownBanners;

    /**
     * Shows the chat state's banners in the pager. The pager's adapter (the prediction page, its
     * callbacks dispatching to the chat view), page transformer and page callback are set on the
     * first render of a pager; the items go to the adapter when they change, and BannerUpdateTask
     * follows them.
     */
    public final void render(ChatStore.State model) {
        // With no binding the call does nothing, and shownBanners keeps its value.
        ChatBinding chatBinding = bannerUpdater.invoke();
        if (chatBinding == null) {
            return;
        }
        // Built once per controller; the PredictionParams callbacks hold this controller, so page
        // actions reach chatView.
        if (indicatorState == null) {
            PredictionParams params = new PredictionParams(new OnRetryClick(this), new OnScrollSettled(this), new OnBooleanSettingChanged(this));
            indicatorState = new BannerItemAdapter(new DiffItemCallback(BannerItemsSameCallback.instance, BannerContentsCallback.instance, BannerChangePayload.instance),
                    new DslViewBindingListAdapterDelegate(PredictionViewHolderFactory.INSTANCE, new PredictionStateFilter(3),
                            new PredictionDelegateInitializer(params), ParentViewInflater.INSTANCE));
        }
        ViewPager2 pager = chatBinding.pager;
        // True on the first render and whenever the binding holds a different pager. Clearing
        // shownBanners forces the item update below, so a new pager gets the list even if it
        // equals the last one.
        if (pager.getAdapter() != indicatorState) {
            shownBanners = null;
            pager.setAdapter(indicatorState);
            pager.setPageTransformer(new ScalePageTransformer());
            // Each adapter attachment registers another callback on that pager.
            pager.registerOnPageChangeCallback(new BannerPageChangeListener(this, chatBinding));
        }
        // Visibility is recomputed on every render, even when the items stay the same.
        AppUtils.runWithBinding(bannerUpdater, new UpdateBannerVisibility(model, this, model.bannerHide));
        // equals compares list contents, so a new but equal list skips setItems and its follow-up
        // task.
        if (!model.banners.equals(shownBanners)) {
            shownBanners = model.banners;
            indicatorState.setItems(model.banners, new BannerUpdateTask(model, this, model.bannerHide));
        }
    }
}
