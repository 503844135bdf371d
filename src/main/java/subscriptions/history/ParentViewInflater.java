package subscriptions.history;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Shared instance with no state. The argument must be a ViewGroup, or the cast throws.
 */
public final class ParentViewInflater extends Lambda implements Function1 {

    public static final ParentViewInflater INSTANCE = new ParentViewInflater(1);

    public ParentViewInflater(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object parent) {
        return androidx.datastore.preferences.protobuf.f_2.k((ViewGroup) parent, "parent", "from(parent.context)");
    }
}
