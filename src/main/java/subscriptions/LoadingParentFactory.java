package subscriptions;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.datastore.preferences.protobuf.f_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless instance that turns the parent ViewGroup into the LayoutInflater for loading
 * rows.
 */
public final class LoadingParentFactory extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    public static final LoadingParentFactory INSTANCE = new LoadingParentFactory(1);

    public LoadingParentFactory(int arity) {
        super(arity);
    }

    @Override
    public LayoutInflater invoke(ViewGroup parent) {
        return f_2.k(parent, "parent", "from(parent.context)");
    }
}
