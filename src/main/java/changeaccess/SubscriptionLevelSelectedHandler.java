/*
 * Handles the view model's actions inside the fragment. A chosen subscription level is sent back
 * as a fragment result, and the screen is then closed through the back callback. Other actions are
 * ignored.
 */
package changeaccess;

import android.os.Bundle;

import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionLevelSelectedHandler extends Lambda implements Function1 {
    public final ChangeAccessFragment fragment;

    public SubscriptionLevelSelectedHandler(ChangeAccessFragment changeAccessFragment) {
        super(1);
        this.fragment = changeAccessFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ChangeAccessAction changeAccessAction = (ChangeAccessAction) obj;
        Intrinsics.checkNotNullParameter(changeAccessAction, "label");
        if (changeAccessAction instanceof ChangeAccessAction.SelectSubscriptionLevel) {
            Bundle bundle = new Bundle();
            // The level goes under GET_SELECT_SUBSCRIPTION_LEVEL inside the bundle, and the bundle
            // is set under the SUBSCRIPTION_LEVEL_SELECTED key; putParcelable requires the level
            // to be Parcelable.
            bundle.putParcelable("GET_SELECT_SUBSCRIPTION_LEVEL", ((ChangeAccessAction.SelectSubscriptionLevel) changeAccessAction).level);
            Unit unit = Unit.INSTANCE;
            ChangeAccessFragment changeAccessFragment = this.fragment;
            AppUtils.setFragmentResult(bundle, changeAccessFragment, "SUBSCRIPTION_LEVEL_SELECTED");
            ChangeAccessFragment.Companion companion = ChangeAccessFragment.Companion;
            // Runs only after the result is set, so the screen closes with the result already in
            // place.
            changeAccessFragment.backCallback.handleOnBackPressed();
        }
        return Unit.INSTANCE;
    }
}
