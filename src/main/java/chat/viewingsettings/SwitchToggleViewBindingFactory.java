/*
 * Supplies the layout inflater for a switch row from the parent ViewGroup's context, so the row
 * inflates with that context.
 */
package chat.viewingsettings;

import android.view.ViewGroup;
import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SwitchToggleViewBindingFactory extends Lambda implements Function1 {

    public static final SwitchToggleViewBindingFactory INSTANCE = new SwitchToggleViewBindingFactory(1);

    @Override
    public final Object invoke(Object p0) {
        return LayoutInflater.from(((ViewGroup) p0).getContext());
    }

    public SwitchToggleViewBindingFactory(int i) {
        super(i);
    }
}
