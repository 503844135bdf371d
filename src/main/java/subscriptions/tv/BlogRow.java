package subscriptions.tv;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.binding.items.TvListBinding;
import app.blog.DashboardBlogList;
import blocks.BlockType;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.dashboard.DashboardBlog;
import live.vkplay.commonui.sidebar.SideBarHorizontalGridView;

/**
 * Sets up a blog row of the TV subscriptions list the way StreamsDelegateInitializer sets up a
 * dashboard Streams row: a horizontal grid of blogs, refilled from the bound block on each bind.
 */
public final class BlogRow {

    private BlogRow() {
    }

    public static Unit setUp(AdapterDelegateViewBindingViewHolder holder, Function0<Unit> onSideBarOpen, Function1 onBlogClick,
                             Function1<BlockType, Unit> onShowAll, BlockType type, Function1<Object, List<Blog>> blogsOf) {
        DashboardBlogList blogList = new DashboardBlogList(() -> onShowAll.invoke(type), onBlogClick);
        SideBarHorizontalGridView grid = ((TvListBinding) holder.getBinding()).root;
        grid.setOpenSideBarCallback(onSideBarOpen);
        grid.setAdapter(blogList);
        // -2 is WRAP_CONTENT, so the row height follows its items.
        grid.setRowHeight(-2);
        holder.bind(payloads -> {
            // Only DashboardBlog entries are shown, as in StreamsBlogsUpdater.
            ArrayList<DashboardBlog> items = new ArrayList<>();
            for (Blog blog : blogsOf.invoke(holder.getItem())) {
                if (blog instanceof DashboardBlog) {
                    items.add((DashboardBlog) blog);
                }
            }
            blogList.setItems(items);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
