/*
 * Handles a share-sheet result for a StreamFragment. It reads a required ShareActions value from
 * the Bundle under the result key and turns it into one presenter event. That event is a share
 * click, or a host or unhost action carrying a localized success text with the target's display
 * name. Unlike the other result handlers in this package, it does not navigate back first.
 */
package app.stream.handlers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import app.navigation.BundleArgsReader;
import live.vkplay.app.R;
import live.sollevel.stream.domain.stream.store.StreamStore;
import live.vkplay.stream.presentation.stream.sharebottomsheetfragment.ShareActions;

public final class ShareActionsHandler extends Lambda implements Function2 {
    public final StreamFragment fragment;

    public ShareActionsHandler(StreamFragment streamFragment) {
        super(2);
        this.fragment = streamFragment;
    }

    @Override
    public final Object invoke(Object keyArg, Object bundleArg) {
        String key = (String) keyArg;
        Bundle bundle = (Bundle) bundleArg;
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Object parcelable;
        // Below API 33 a stored Parcelable that is not a ShareActions is turned into null, and the
        // check below then rejects it.
        if (Build.VERSION.SDK_INT >= 33) {
            parcelable = (Parcelable) BundleArgsReader.getShareActions(bundle, key);
        } else {
            parcelable = bundle.getParcelable(key);
            if (!(parcelable instanceof ShareActions)) {
                parcelable = null;
            }
        }
        if (parcelable == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        ShareActions shareActions = (ShareActions) parcelable;
        // SHARE is matched by equality with its singleton, while HOST and UNHOST are matched by
        // type because each carries a display name.
        boolean areEqual = Intrinsics.areEqual(shareActions, ShareActions.SHARE.INSTANCE);
        StreamFragment streamFragment = this.fragment;
        if (areEqual) {
            streamFragment.createView().dispatchEvent(StreamStore.ViewEvent.ControlEvent.ShareClickEvent.INSTANCE);
        } else if (shareActions instanceof ShareActions.HOST) {
            StreamPresenter view = streamFragment.createView();
            String displayName = ((ShareActions.HOST) shareActions).getDisplayName();
            String string = view.getContext().getString(R.string.host_success, displayName);
            view.dispatchEvent(new StreamStore.ViewEvent.ControlEvent.HostAction(string));
        } else if (shareActions instanceof ShareActions.UNHOST) {
            StreamPresenter view = streamFragment.createView();
            String displayName = ((ShareActions.UNHOST) shareActions).getDisplayName();
            String string = view.getContext().getString(R.string.unhost_success, displayName);
            view.dispatchEvent(new StreamStore.ViewEvent.ControlEvent.UnhostAction(string));
        }
        // A ShareActions value that is neither SHARE, HOST nor UNHOST falls through to here
        // without dispatching any event.
        return Unit.INSTANCE;
    }
}
