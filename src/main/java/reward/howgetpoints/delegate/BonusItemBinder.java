/*
 * Inflates item_how_get_points_bonus under a parent without attaching it. It then wraps the root
 * and its three child views in ItemHowGetPointsBonusBinding, and throws if any child id is
 * missing.
 */
package reward.howgetpoints.delegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.ItemHowGetPointsBonusBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BonusItemBinder extends Lambda implements Function2 {
    /**
     * A single shared instance, which is enough because the binder holds no state; 2 is the arity
     * passed to Lambda.
     */
    public static final BonusItemBinder INSTANCE = new BonusItemBinder(2);

    public BonusItemBinder(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false, so the parent supplies layout params and attaching is left to the
        // caller.
        View view = layoutInflater.inflate(live.sollevel.app.R.layout.item_how_get_points_bonus, parent, false);
        // Tracks the id of the view being looked up, for the error message
        int missingId = live.sollevel.app.R.id.bonus_amount;
        TextView amount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, live.sollevel.app.R.id.bonus_amount);
        // Lookups are nested so that missingId names the first missing view: if bonus_amount is
        // found but bonus_icon is not, the message names bonus_icon.
        if (amount != null) {
            missingId = live.sollevel.app.R.id.bonus_icon;
            ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, live.sollevel.app.R.id.bonus_icon);
            if (icon != null) {
                missingId = live.sollevel.app.R.id.bonus_name;
                TextView name = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, live.sollevel.app.R.id.bonus_name);
                if (name != null) {
                    // The root is cast to ConstraintLayout, and the constructor takes icon, name
                    // and amount, which is not the lookup order.
                    return new ItemHowGetPointsBonusBinding((ConstraintLayout) view, icon, name, amount);
                }
            }
        }
        // Gives the full resource name of the missing id for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
