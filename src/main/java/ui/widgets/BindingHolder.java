package ui.widgets;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference0;

/**
 * Gives a bound view access to its item, its position and two callbacks that can be assigned
 * later.
 */
public class BindingHolder<T, V extends ViewBinding> {
    public Function0<Unit> callback;
    public Function1<? super Integer, Unit> positionCallback;
    public final Function0<T> provider;
    public final V binding;
    public final Function0<Integer> positionProvider;

    /**
     * Only binding is checked for null. The casts of provider and binding are unchecked, so a
     * wrong type fails later, at use.
     */
    public BindingHolder(PropertyReference0 provider, ViewBinding binding, Function0 positionProvider) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.provider = (Function0<T>) provider;
        this.binding = (V) binding;
        this.positionProvider = positionProvider;
    }

    /**
     * The form Kotlin delegates call with a property reference such as holder::item and a
     * lambda for the third slot.
     */
    public BindingHolder(Function0<? extends T> provider, V binding, Function0<?> positionProvider) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.provider = (Function0<T>) provider;
        this.binding = binding;
        this.positionProvider = (Function0<Integer>) positionProvider;
    }

    /**
     * Runs the callback set for each bind of the holder, if any.
     */
    public final void bind() {
        if (this.callback != null) {
            this.callback.invoke();
        }
    }

    /**
     * The same as bind(), under the name the TV loading rows call.
     */
    public final void onBind() {
        bind();
    }

    /**
     * Takes the context from the binding's root view.
     */
    public final Context getContext() {
        Context context = this.binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        return context;
    }

    /** The name the loading delegates call getContext by. */
    public final Context getContext2() {
        return getContext();
    }
}
