/*
 * Fills one description card from the holder's current block each time the item is bound. The
 * title and the description are shown only when they are non-blank after trimming. The image is
 * requested through Glide and shown only for a non-empty URL, and the description text is rendered
 * as Markdown by the Markwon instance passed in.
 */
package description;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import databinding.ItemDescriptionBinding;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import io.noties.markwon.Markwon;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import live.sollevel.models.domain.description.DescriptionCustomBlock;

import app.startup2.StartupUtils;

public final class DescriptionItemBinder extends Lambda<Unit> implements Function1<List<? extends Object>, Unit> {
    public final AdapterDelegateViewBindingViewHolder<DescriptionCustomBlock, ItemDescriptionBinding> holder;
    public final Markwon linkifier;

    public DescriptionItemBinder(AdapterDelegateViewBindingViewHolder adapterViewHolder, Markwon markwon) {
        super(1);
        this.holder = adapterViewHolder;
        this.linkifier = markwon;
    }

    @Override
    public final Unit invoke(List<? extends Object> list) {
        // The payload list is only null-checked, so a payload-only bind still redraws the whole
        // card.
        Intrinsics.checkNotNullParameter((List) list, "it");
        AdapterDelegateViewBindingViewHolder<DescriptionCustomBlock, ItemDescriptionBinding> viewHolder = this.holder;
        ItemDescriptionBinding binding = viewHolder.getBinding();
        // Sets the image view's bounds to zero before the new image request.
        binding.image.layout(0, 0, 0, 0);
        TextView title = binding.title;
        Intrinsics.checkNotNullExpressionValue(title, "title");
        // Example: a title of three spaces trims to empty, so the title view becomes GONE (8); any
        // other text leaves it VISIBLE (0).
        title.setVisibility(StringsKt.trim(viewHolder.getItem().title).toString().length() > 0 ? 0 : 8);
        title.setText(StringsKt.trim(viewHolder.getItem().title).toString());
        ImageView image = binding.image;
        RequestManager requestManager = Glide.with(image);
        Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");
        // The load is requested even when the URL is null or empty; only the visibility below
        // depends on the URL.
        StartupUtils.loadDrawable(requestManager, viewHolder.getItem().imageSourceUrl).into(image);
        String str = viewHolder.getItem().imageSourceUrl;
        image.setVisibility(!(str == null || str.length() == 0) ? 0 : 8);
        TextView description = binding.description;
        Intrinsics.checkNotNullExpressionValue(description, "description");
        description.setVisibility(StringsKt.trim(viewHolder.getItem().description).toString().length() > 0 ? 0 : 8);
        // The visibility test uses the trimmed text, but the untrimmed description is what goes to
        // setMarkdown.
        this.linkifier.setMarkdown(description, viewHolder.getItem().description);
        return Unit.INSTANCE;
    }
}
