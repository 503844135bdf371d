/*
 * Creates the view binding for a decision item row. It inflates the item layout against the parent
 * without attaching it, then wraps the root, which must be a DecisionMoreView, in a
 * DecisionMoreBinding.
 */
package prediction;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import binding.DecisionMoreBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.commonui.prediction.DecisionMoreView;

public final class DecisionViewHolderCreator extends Lambda implements Function2 {
    public static final DecisionViewHolderCreator INSTANCE = new DecisionViewHolderCreator(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // False leaves attaching to the RecyclerView; the parent is passed only so the layout
        // parameters are resolved.
        View inflate = layoutInflater.inflate(live.sollevel.app.R.layout.item_decision, viewGroup, false);
        if (inflate != null) {
            return new DecisionMoreBinding((DecisionMoreView) inflate);
        }
        throw new NullPointerException("rootView");
    }

    public DecisionViewHolderCreator(int i) {
        super(i);
    }
}
