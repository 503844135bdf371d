/*
 * Bind step for a hidden-category card, run on every bind of its holder. It reads the holder's
 * current item and switches the card between a loading look and a normal one. While the item is
 * loading, the card is not clickable, has no background, hides the close icon, and has its title
 * spans and cover disabled. It also loads the cover URL through Glide with the shared placeholder
 * and transform. The viewer count and the title are shown only when they have content.
 */
package zentatra;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import app.binding.items.TabletCategoryBinding;

import app.ui.effects.TextSpanUtilsKt;
import app.ui.effects.ViewDisabler;

import app.startup2.StartupUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.dravotra.commonui.views.ViewersCounter;
import live.vkplay.profile.presentation.personalization.zentatra.HiddenCategoryItem;

import ui.widgets.RoundedCornerDrawable;

public final class HiddenCategoryItemRenderer extends Lambda<Unit> implements Function1<List<? extends Object>, Unit> {
    public final Drawable $background;
    public final RoundedCornerDrawable $imageSource;
    public final AdapterDelegateViewBindingViewHolder<HiddenCategoryItem.HiddenCategory, TabletCategoryBinding> $this_hiddenCategoryRendererDelegate;
    public final MultiTransformation<Bitmap> $transform;

    public HiddenCategoryItemRenderer(
            Drawable drawable,
            MultiTransformation multiTransformation,
            AdapterDelegateViewBindingViewHolder adapterViewHolder,
            RoundedCornerDrawable roundedCornerDrawable) {
        super(1);
        $this_hiddenCategoryRendererDelegate = adapterViewHolder;
        $background = drawable;
        $imageSource = roundedCornerDrawable;
        $transform = multiTransformation;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(List<? extends Object> list) {
        Drawable background;
        Intrinsics.checkNotNullParameter(list, "it");
        AdapterDelegateViewBindingViewHolder<HiddenCategoryItem.HiddenCategory, TabletCategoryBinding> $this$onBind = $this_hiddenCategoryRendererDelegate;
        TabletCategoryBinding it = $this$onBind.getBinding();
        it.root.setClickable(!$this$onBind.getItem().isLoading());
        if ($this$onBind.getItem().isLoading()) {
            background = null;
        } else {
            background = $background;
        }
        it.root.setBackground(background);
        View close = it.close;
        Intrinsics.checkNotNullExpressionValue(close, "close");
        // The expression isLoading() ^ true is plain negation. It gives VISIBLE (0) when the item
        // is not loading and GONE (8) when it is, so a loading card offers no close button to tap.
        close.setVisibility($this$onBind.getItem().isLoading() ^ true ? 0 : 8);
        ImageView cover = it.cover;
        RequestManager requestManager = Glide.with(cover);
        Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");
        // The placeholder shows while the cover loads. Because into targets the same ImageView on
        // every bind, a new request replaces the previous one for a recycled holder.
        RequestBuilder request = (RequestBuilder) StartupUtils.loadDrawable(requestManager, $this$onBind.getItem().getCoverUrl())
                .placeholder($imageSource);
        ((RequestBuilder) request.transform($transform)).into(cover);
        boolean isLoading = $this$onBind.getItem().isLoading();
        ViewersCounter viewers = it.viewers;
        viewers.setLoading(isLoading);
        // A count of zero or less hides the counter: for example, 0 viewers hides it and 12 shows
        // it. The count is set in either case.
        viewers.setVisibility($this$onBind.getItem().getViewersCount() > 0L ? 0 : 8);
        viewers.setCount($this$onBind.getItem().getViewersCount());
        TextView title = it.title;
        Intrinsics.checkNotNullExpressionValue(title, "title");
        // An empty title makes the text view GONE rather than leaving a blank line; the text is
        // still set either way.
        title.setVisibility($this$onBind.getItem().getTitle().length() > 0 ? 0 : 8);
        title.setText($this$onBind.getItem().getTitle());
        TextSpanUtilsKt.setTextSpanEnabled(title, $this$onBind.getItem().isLoading());
        ViewDisabler.setViewDisabled(cover, $this$onBind.getItem().isLoading());
        return Unit.INSTANCE;
    }
}
