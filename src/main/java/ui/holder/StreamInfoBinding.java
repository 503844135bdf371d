/*
 * Holds a stream info screen's views. bind looks up each child of the given root by id and groups
 * four of them into a ChannelHeaderViews. It then passes everything, with the root cast to
 * ShimmerLayout, to the twelve-argument constructor that fills the final fields.
 */
package ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import live.vkplay.app.R;
import live.vkplay.commonui.shimmer.ShimmerLayout;
import com.dravotra.commonui.views.LikesCounter;
import com.dravotra.commonui.views.ViewersCounter;
import live.vkplay.streaminfo.presentation.views.InfoButtonsBlockView;

/**
 * Holds the views of a stream info block. getRoot() returns shimmerRoot; shimmerContent is a second,
 * separate ShimmerLayout.
 */
public final class StreamInfoBinding implements androidx.viewbinding.ViewBinding {
    public final ChannelHeaderViews detailsBlock;

    public final InfoButtonsBlockView infoButtons;

    public final LikesCounter likesCounter;

    public final RecyclerView list;

    public final TextView nameText;

    public final ShimmerLayout shimmerContent;

    public final ShimmerLayout shimmerRoot;

    public final TextView time;

    public final TextView title;

    public final TextView category;

    public final TextView date;

    public final ViewersCounter viewersCounter;

    /**
     * Arguments are positional and five are TextViews: the first goes to title, the second to
     * time, the third to nameText, the fourth to category and the last to date. Swapping any of
     * them still compiles.
     */
    public StreamInfoBinding(ShimmerLayout shimmerLayout, RecyclerView recyclerView, TextView textView, TextView textView2, InfoButtonsBlockView infoButtonsBlockView, ChannelHeaderViews channelHeaderViews, LikesCounter likesCounter2, ShimmerLayout shimmerLayout2, TextView textView3, TextView textView4, ViewersCounter viewersCounter2, TextView date) {
        this.shimmerRoot = shimmerLayout;
        this.list = recyclerView;
        this.title = textView;
        this.time = textView2;
        this.infoButtons = infoButtonsBlockView;
        this.detailsBlock = channelHeaderViews;
        this.likesCounter = likesCounter2;
        this.shimmerContent = shimmerLayout2;
        this.nameText = textView3;
        this.category = textView4;
        this.viewersCounter = viewersCounter2;
        this.date = date;
    }

    @Override
    public final View getRoot() {
        return this.shimmerRoot;
    }

    /** Binds the stream info fragment's view (R.layout.fragment_stream_info), as its generated binding did. */
    public static StreamInfoBinding bind(View rootView) {
        // findViewById returns null when an id is absent and nothing here checks it, so a missing
        // view is stored as null instead of failing. A view of the wrong class throws
        // ClassCastException, as does a root that is not a ShimmerLayout. details_block, avatar,
        // name and subscribers reach ChannelHeaderViews in that order.
        return new StreamInfoBinding((ShimmerLayout) rootView, rootView.findViewById(R.id.list), rootView.findViewById(R.id.title),
                rootView.findViewById(R.id.time), rootView.findViewById(R.id.info_buttons),
                new ChannelHeaderViews(rootView.findViewById(R.id.details_block), rootView.findViewById(R.id.avatar),
                        rootView.findViewById(R.id.name), rootView.findViewById(R.id.subscribers)),
                rootView.findViewById(R.id.likes_counter), rootView.findViewById(R.id.shimmer_content),
                rootView.findViewById(R.id.name_text), rootView.findViewById(R.id.category),
                rootView.findViewById(R.id.viewers_counter), rootView.findViewById(R.id.date));
    }
}
