/*
 * Creates the binding for a tablet stream card. Both arguments are null-checked before
 * TabletStreamBinding.inflate is called.
 */
package dashboard2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.items.TabletStreamBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StreamViewHolderFactory extends Lambda<TabletStreamBinding> implements Function2<LayoutInflater, ViewGroup, TabletStreamBinding> {
    public static final StreamViewHolderFactory instance = new StreamViewHolderFactory(2);

    public StreamViewHolderFactory(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function2
    public final TabletStreamBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The parent is passed so layout parameters resolve against it.
        return TabletStreamBinding.inflate(layoutInflater, viewGroup);
    }
}
