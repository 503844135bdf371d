/*
 * Draws one live stream card on each bind. It reads the holder's current item as a stream, starts
 * a Glide load for the cover with the shared placeholder and transformations, and fills the viewer
 * counter from the stream's blog. The CommonItemViewHolder set up at creation provides the
 * placeholder and the callback run at the end.
 */
package listing;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.dashboard.items.CommonItemBinding;
import app.dashboard.items.CommonItemViewHolder;
import app.startup2.StartupUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.listing.ListingBlock;
import com.dravotra.commonui.views.ViewersCounter;

public final class StreamItemBinder extends Lambda implements Function1 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder delegate;
    public final CommonItemViewHolder state;
    public final CommonItemBinding viewHolder;
    public final com.bumptech.glide.load.MultiTransformation sizeProvider;

    public StreamItemBinder(
            com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder delegate,
            CommonItemBinding viewHolder,
            com.bumptech.glide.load.MultiTransformation sizeProvider,
            CommonItemViewHolder state
    ) {
        super(1);
        this.delegate = delegate;
        this.viewHolder = viewHolder;
        this.sizeProvider = sizeProvider;
        this.state = state;
    }

    public Object invoke(Object payloads) {
        this.invoke((List) payloads);
        return Unit.INSTANCE;
    }

    public final void invoke(List<Object> payloads) {
        Intrinsics.checkNotNullParameter(payloads, "it");
        // Read at bind time, so a recycled holder draws its new item; a non-stream item fails this
        // cast.
        ListingBlock.Stream stream = (ListingBlock.Stream) delegate.getItem();
        Intrinsics.checkNotNullParameter(stream, "$this$commonItemDelegate");
        CommonItemBinding binding = viewHolder;
        // The request is scoped to the cover view. The into call below replaces any pending load
        // on that view, so a recycled card does not receive an old image.
        RequestManager requestManager = Glide.with(binding.cover);
        Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");

        RequestBuilder request = StartupUtils.loadDrawable(requestManager, stream.blog.streamTitle);

        Drawable placeholder = state.placeholder;

        if (placeholder != null) {
            request.placeholder(placeholder);
        }

        ((RequestBuilder) request.transform(sizeProvider)).into(binding.cover);
        long viewersCount = stream.blog.viewersCount;
        // Counts above zero show the counter, e.g. 3 gives VISIBLE with 3. Zero hides it with
        // GONE, so it takes no space.
        int visibility = viewersCount > 0L ? View.VISIBLE : View.GONE;
        ViewersCounter viewers = binding.viewers;
        viewers.setVisibility(visibility);
        viewers.setCount(viewersCount);
        // Blogs with content levels use the PAID_VIEWERS start type; others use VIEWERS.
        viewers.setStartContentType(stream.blog.hasContentLevels ? ViewersCounter.ContentType.PAID_VIEWERS : ViewersCounter.ContentType.VIEWERS);

        // Runs after the card is drawn, and is skipped if no callback was set.
        Function0 doOnBind = state.callback;
        if (doOnBind != null) {
            doOnBind.invoke();
        }
    }
}
