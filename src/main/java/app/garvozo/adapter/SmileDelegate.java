package app.garvozo.adapter;

import app.ui.adapterdelegates.AdapterViewHolder;
import binding.ImageOnlyBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Sets up each smile cell holder. The work happens per bind, in SmileBinder.
 */
public final class SmileDelegate extends Lambda<Unit> implements Function1<AdapterViewHolder<String, ImageOnlyBinding>, Unit> {
    public static final SmileDelegate INSTANCE = new SmileDelegate(1);

    public SmileDelegate(int arity) {
        super(arity);
    }

    @Override
    public Unit invoke(AdapterViewHolder<String, ImageOnlyBinding> adapterViewHolder) {
        setUpHolder(adapterViewHolder);
        return Unit.INSTANCE;
    }

    public final void setUpHolder(AdapterViewHolder<String, ImageOnlyBinding> adapterViewHolder) {
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        adapterViewHolder.bind(new SmileBinder(adapterViewHolder));
    }
}
