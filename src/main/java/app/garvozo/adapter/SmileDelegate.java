/*
 * Sets up each badge-cell holder at creation by registering a SmileBinder as its bind block.
 * SmilesAdapter uses the shared INSTANCE as its delegate's setup step.
 */
package app.garvozo.adapter;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import binding.ImageOnlyBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SmileDelegate extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<String, ImageOnlyBinding>, Unit> {
    public static final SmileDelegate INSTANCE = new SmileDelegate(1);

    public SmileDelegate(int arity) {
        super(arity);
    }

    @Override
    public Unit invoke(AdapterDelegateViewBindingViewHolder<String, ImageOnlyBinding> adapterViewHolder) {
        setUpHolder(adapterViewHolder);
        return Unit.INSTANCE;
    }

    public final void setUpHolder(AdapterDelegateViewBindingViewHolder<String, ImageOnlyBinding> adapterViewHolder) {
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        // Registration happens once per holder. The binder then runs on every bind and reads the
        // holder's current item each time.
        adapterViewHolder.bind(new SmileBinder(adapterViewHolder));
    }
}
