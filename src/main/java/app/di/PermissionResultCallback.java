/*
 * Turns permission-request results into updates on the permission helpers held by the owning
 * activity or fragment. Kind 0 walks the returned permission keys and refreshes or marks the
 * matching helper. Every other kind clears the fragment's helper.
 */
package app.di;

import java.util.Iterator;
import java.util.Map;

import activityresult.ResultCallback;
import app.flags.ChannelStateFlags;
import permissions.ForegroundPermissionState;
import runtime.Checks;
import app.dorrara.DorraRaFragment;

import live.boosty.presentation.main.MainActivity;

/**
 * Kind 0 takes MainActivity's map of permission to result. Any other kind takes a Boolean for
 * DorraRaFragment.
 */
public final class PermissionResultCallback implements ResultCallback {
    /**
     * Chooses the branch in onActivityResult; only 0 selects the MainActivity path.
     */
    public final int kind;
    public final Object target;

    public PermissionResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                MainActivity activity = (MainActivity) this.target;
                Map<String, Boolean> it = (Map) obj;
                int initialState = MainActivity.STATE_INITIAL;
                Checks.checkNotNullParameter(activity, "this$0");
                // Only keys are read, so each listed permission triggers its update whether it was
                // granted or denied. Keys other than the two below are skipped, and an empty map
                // does nothing.
                Iterator<Map.Entry<String, Boolean>> iterator = it.entrySet().iterator();
                while (iterator.hasNext()) {
                    String key = iterator.next().getKey();
                    if (Checks.areEqual(key, "android.permission.POST_NOTIFICATIONS")) {
                        ChannelStateFlags channelStateFlags = activity.permissionManager;
                        // A null permissionManager or locationPermissionManager means the
                        // late-initialised field was never set. The loop then stops with
                        // UninitializedPropertyAccessException at that key, and later entries are
                        // not processed.
                        if (channelStateFlags != null) {
                            channelStateFlags.refresh();
                        } else {
                            Checks.throwUninitializedPropertyAccessException("permissionManager");
                            throw null;
                        }
                    } else if (Checks.areEqual(key, "android.permission.ACCESS_FINE_LOCATION")) {
                        ForegroundPermissionState foregroundPermissionState = activity.locationPermissionManager;
                        if (foregroundPermissionState != null) {
                            foregroundPermissionState.markForegroundPermissionAsked();
                        } else {
                            Checks.throwUninitializedPropertyAccessException("locationPermissionManager");
                            throw null;
                        }
                    }
                }
                return;
            default:
                // The Boolean result is not read: permissionManager is cleared either way, and an
                // uninitialised field throws UninitializedPropertyAccessException.
                DorraRaFragment fragment = (DorraRaFragment) this.target;
                Boolean granted = (Boolean) obj;
                DorraRaFragment.Companion companion = DorraRaFragment.companion;
                Checks.checkNotNullParameter(fragment, "this$0");
                ChannelStateFlags permissionManager = fragment.permissionManager;
                if (permissionManager != null) {
                    permissionManager.clear();
                    return;
                } else {
                    Checks.throwUninitializedPropertyAccessException("permissionManager");
                    throw null;
                }
        }
    }
}
