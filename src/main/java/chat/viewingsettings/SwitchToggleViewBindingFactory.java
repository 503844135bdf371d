package chat.viewingsettings;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SwitchToggleViewBindingFactory extends Lambda implements Function1 {

    public static final SwitchToggleViewBindingFactory INSTANCE = new SwitchToggleViewBindingFactory(1);

    @Override
    public final Object invoke(Object p0) {
        // The argument is cast to ViewGroup, so any other type throws ClassCastException.
        return androidx.datastore.preferences.protobuf.f_2.k((ViewGroup) p0, "parent", "from(parent.context)");
    }

    public SwitchToggleViewBindingFactory(int i) {
        super(i);
    }
}
