/*
 * Sets up each view holder of the recommended streams row. invoke hands the holder to
 * BlogRow.setUp, along with the three callbacks stored at construction, the block kind and a
 * getter for the row's blogs, and returns whatever setUp returns. Every holder this function sets
 * up shares the same callback objects.
 */
package records;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import blocks.BlockType;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import live.sollevel.subscriptions.domain.SubscriptionsBlock;
import subscriptions.tv.BlogClickAction;
import subscriptions.tv.BlogRow;
import subscriptions.tv.ItemClickAction;
import subscriptions.tv.OpenLoginAction;

/**
 * Sets up the recommended streams row of the TV subscriptions list; its show-all click asks
 * for BlockType.RECOMMENDED.
 */
public final class RecordsViewFactory extends Lambda implements Function1 {

    /**
     * The open-login action passed in, so the side bar callback runs that action.
     */
    public final Function0<Unit> onSideBarOpen;
    public final Function1 onBlogClick;
    public final Function1<BlockType, Unit> onShowAll;

    public RecordsViewFactory(OpenLoginAction openLoginAction, BlogClickAction blogClickAction, ItemClickAction itemClickAction) {
        super(1);
        this.onSideBarOpen = openLoginAction;
        this.onBlogClick = blogClickAction;
        this.onShowAll = itemClickAction;
    }

    @Override
    public Object invoke(Object holder) {
        // The blogs getter casts each item to SubscriptionsBlock.RecommendedStreams, so it throws
        // for any other block kind.
        return BlogRow.setUp((AdapterDelegateViewBindingViewHolder) holder, onSideBarOpen, onBlogClick, onShowAll,
                BlockType.RECOMMENDED, item -> ((SubscriptionsBlock.RecommendedStreams) item).getBlogs());
    }
}
