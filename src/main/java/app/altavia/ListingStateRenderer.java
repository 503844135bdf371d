/*
 * Draws listing store states into the grid: it skips states whose blocks and refreshing flag equal
 * the last drawn pair, then picks a preload count, a column count and the empty-state visibility
 * before handing the blocks to the adapter. A BooleanRef shared with ScrollToTopRunnable records
 * whether the grid should jump back to the top once the adapter takes the new items.
 */
package app.altavia;

import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;

import app.binding.EmptyResultsBinding;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import live.boosty.domain.listing.ListingBlock;
import live.boosty.domain.listing.store.ListingStore;

public final class ListingStateRenderer implements com.arkivanov.mvikotlin.core.view.ViewRenderer {
    public final Ref.BooleanRef scrollFlag;
    public final ListingView view;
    /**
     * Blocks and refreshing flag of the previous render; null until the first call.
     */
    public Pair<? extends List<? extends ListingBlock>, Boolean> lastModel;

    public ListingStateRenderer(Ref.BooleanRef booleanRef, ListingView listingView) {
        this.scrollFlag = booleanRef;
        this.view = listingView;
    }

    @Override
    public final void render(Object model) {
        ListingStore.State state = (ListingStore.State) model;
        Boolean isRefreshing = state.isRefreshing;
        List blocks;
        Pair pair = new Pair<>(blocks = state.blocks, isRefreshing);
        Pair pair2 = lastModel;
        // Replaced on every call, so the comparison always checks against the state just before
        // this one.
        lastModel = pair;
        if (pair2 == null || !Intrinsics.areEqual(pair, pair2)) {
            List list = (List) blocks;
            boolean booleanValue = isRefreshing;
            final Ref.BooleanRef flag = this.scrollFlag;
            // The adapter size is read before setItems, so it counts the previous list: refreshing
            // with an empty or one-item adapter sets the flag, while an adapter holding five items
            // clears it even during a refresh.
            boolean wasScrolled = flag.element;
            ListingView view = this.view;
            // The flag turns on from refreshing or stays on, but only while
            // the adapter holds at most one element.
            flag.element = (wasScrolled || booleanValue) && view.listingAdapter.getItems().size() <= 1;
            ViewBinding viewBinding = view.binding.invoke();
            if (viewBinding != null) {
                EmptyResultsBinding binding = (EmptyResultsBinding) viewBinding;
                // Lists made only of categories or loading placeholders preload more items
                Iterable preloadItems = (Iterable) list;
                int preload;
                preloadBlock:
                {
                    preloadScan:
                    {
                        // An empty list never enters the loop and so gets 21; any block that is
                        // neither a category nor a loading placeholder ends the scan with 9. For
                        // example, [Category, Loading] gives 21 and [Category, Stream] gives 9.
                        if (!(preloadItems instanceof Collection) || !((Collection) preloadItems).isEmpty()) {
                            Iterator iterator = preloadItems.iterator();
                            ListingBlock block;
                            do {
                                if (!iterator.hasNext()) {
                                    break preloadScan;
                                }
                                block = (ListingBlock) iterator.next();
                            } while (block instanceof ListingBlock.Category || block instanceof ListingBlock.Loading);
                            preload = 9;
                            break preloadBlock;
                        }
                    }
                    preload = 21;
                }
                view.scrollListener.preloadCount = preload;
                int size = list.size();
                int columnCount = 3;
                VerticalGridView grid = binding.grid;
                // With one or two blocks the grid gets that many columns instead, and with none
                // the empty-state texts replace the list; for example two blocks give two columns.
                if (size >= 3) {
                    ListingView.setResultsVisible(view, binding, true);
                    // Category-only grids use seven columns, any other content three
                    Iterable columnItems = (Iterable) list;
                    columnBlock:
                    {
                        columnScan:
                        {
                            // Loading placeholders count like categories here too, so [Category,
                            // Category, Loading] gets seven columns and any other block keeps the
                            // default of three.
                            if (!(columnItems instanceof Collection) || !((Collection) columnItems).isEmpty()) {
                                Iterator iterator = columnItems.iterator();
                                ListingBlock block;
                                do {
                                    if (!iterator.hasNext()) {
                                        break columnScan;
                                    }
                                    block = (ListingBlock) iterator.next();
                                } while (block instanceof ListingBlock.Category || block instanceof ListingBlock.Loading);
                                break columnBlock;
                            }
                        }
                        columnCount = 7;
                    }
                    grid.setNumColumns(columnCount);
                } else if (!((Collection) list).isEmpty()) {
                    ListingView.setResultsVisible(view, binding, true);
                    grid.setNumColumns(list.size());
                } else {
                    ListingView.setResultsVisible(view, binding, false);
                }
                // The runnable holds the shared flag itself, so it decides on scrolling from the
                // flag's value when it runs, not when it is created.
                ScrollToTopRunnable scrollToTop = new ScrollToTopRunnable(flag, binding);

                view.listingAdapter.setItems(list, scrollToTop);
            }
        }
    }
}
