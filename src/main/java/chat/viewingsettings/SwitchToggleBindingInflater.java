/*
 * Inflates the options_switch layout for a switch row and wraps it in a SwitchRowBinding, after
 * checking that both required child views exist. A single shared INSTANCE does the work.
 */
package chat.viewingsettings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import live.vkplay.app.R;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.binding.items.SwitchRowBinding;

public final class SwitchToggleBindingInflater extends Lambda implements Function2 {

    public static final SwitchToggleBindingInflater INSTANCE = new SwitchToggleBindingInflater(2);

    @Override
    public final Object invoke(Object p0, Object p1) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView adds the row itself; the parent only
        // supplies layout parameters.
        View inflate = layoutInflater.inflate(R.layout.options_switch, parent, false);
        // i tracks the id being looked up, so the error below names the first view that was
        // missing.
        int i = R.id.switch_toggle;
        SwitchMaterial switchMaterial = (SwitchMaterial) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.switch_toggle);
        if (switchMaterial != null) {
            i = R.id.title;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.title);
            if (textView != null) {
                // The cast requires the layout root to be a LinearLayout.
                return new SwitchRowBinding((LinearLayout) inflate, switchMaterial, textView);
            }
        }
        // Reached when either child is absent; for example, a missing title gives a
        // NullPointerException naming the title resource.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public SwitchToggleBindingInflater(int i) {
        super(i);
    }
}
