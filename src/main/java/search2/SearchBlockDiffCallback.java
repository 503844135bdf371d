/*
 * Decides whether two search blocks are the same item for list diffing. Two results match when
 * their blogs share a blogUrl, and two categories match when their ids are equal. Any other pair
 * matches only when both blocks have exactly the same runtime class.
 */
package search2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.search.SearchBlock;

public final class SearchBlockDiffCallback extends Lambda implements Function2 {
    public static final SearchBlockDiffCallback INSTANCE = new SearchBlockDiffCallback(2);

    @Override
    public final Object invoke(Object searchBlock, Object searchBlock1) {
        SearchBlock searchBlock2 = (SearchBlock) searchBlock;
        SearchBlock searchBlock3 = (SearchBlock) searchBlock1;
        Intrinsics.checkNotNullParameter(searchBlock2, "oldItem");
        Intrinsics.checkNotNullParameter(searchBlock3, "newItem");
        // Example: an Item and a CategoryItem fall to the last branch and differ by class, while
        // two loading placeholders of the same class count as the same item.
        return searchBlock2 instanceof SearchBlock.Item && searchBlock3 instanceof SearchBlock.Item
                ? Intrinsics.areEqual(((SearchBlock.Item) searchBlock2).getBlog().blogUrl, ((SearchBlock.Item) searchBlock3).getBlog().blogUrl)
                : searchBlock2 instanceof SearchBlock.CategoryItem && searchBlock3 instanceof SearchBlock.CategoryItem
                ? ((SearchBlock.CategoryItem) searchBlock2).getCategory().id == ((SearchBlock.CategoryItem) searchBlock3).getCategory().id
                : Intrinsics.areEqual(searchBlock2.getClass(), searchBlock3.getClass());
    }

    public SearchBlockDiffCallback(int arity) {
        super(arity);
    }
}
