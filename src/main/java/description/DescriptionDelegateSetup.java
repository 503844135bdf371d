/*
 * Sets up each item view holder for description blocks. It wires the image click to the position
 * callback, makes links in the description text tappable and builds a Markwon renderer. It then
 * registers DescriptionItemBinder to run on every bind. A new Markwon instance is built on each
 * invocation, so every holder gets its own renderer.
 */
package description;

import android.text.method.LinkMovementMethod;

import databinding.ItemDescriptionBinding;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import io.noties.markwon.Markwon;
import io.noties.markwon.SoftBreakAddsNewLinePlugin;
import io.noties.markwon.core.CorePlugin;
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin;
import io.noties.markwon.linkify.LinkifyPlugin;

import app.sollevel.support.PlayerUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.models.domain.description.DescriptionCustomBlock;

public final class DescriptionDelegateSetup extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<DescriptionCustomBlock, ItemDescriptionBinding>, Unit> {
    /**
     * Receives an adapter position; DescriptionItemClickLambda resolves it to a block and opens
     * that block's image link.
     */
    public final Function1<Integer, Unit> onItemClick;

    public DescriptionDelegateSetup(DescriptionItemClickLambda itemClick) {
        super(1);
        this.onItemClick = itemClick;
    }

    @Override
    public final Unit invoke(AdapterDelegateViewBindingViewHolder<DescriptionCustomBlock, ItemDescriptionBinding> adapterDelegateViewBinding) {
        Intrinsics.checkNotNullParameter(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        ItemDescriptionBinding binding = adapterDelegateViewBinding.getBinding();
        binding.image.setOnClickListener(v -> PlayerUtils.acceptIfPresent(adapterDelegateViewBinding, this.onItemClick));
        // LinkMovementMethod is needed for the link spans that Markwon puts in the text to respond
        // to taps.
        binding.description.setMovementMethod(LinkMovementMethod.getInstance());
        // builderNoCore starts with no plugins, so CorePlugin is added explicitly before the
        // strikethrough, soft-break and linkify plugins.
        Markwon.Builder builder = Markwon.builderNoCore(adapterDelegateViewBinding.getContext());
        builder.usePlugin(CorePlugin.create());
        builder.usePlugin(StrikethroughPlugin.create());
        builder.usePlugin(SoftBreakAddsNewLinePlugin.create());
        builder.usePlugin(LinkifyPlugin.create(1));
        builder.usePlugin(LinkifyPlugin.create(2));
        Markwon markwon = builder.build();
        adapterDelegateViewBinding.bind(new DescriptionItemBinder(adapterDelegateViewBinding, markwon));
        return Unit.INSTANCE;
    }
}
