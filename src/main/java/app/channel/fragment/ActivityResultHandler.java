/*
 * Routes an activity result to one of three fragments, chosen by the branch number given at
 * construction. Branches 0 and 1 take a Boolean result and ask the host fragment's
 * ChannelStateFlags to refresh. Any other value takes an ActivityResult from a picker and hands
 * the picked Uri to the avatar editor as a fragment result. One callback class can therefore serve
 * several launchers, each created with its own branch and matching fragment.
 */
package app.channel.fragment;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import app.flags.ChannelStateFlags;
import app.util.AppUtils;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import live.vkplay.channel.presentation.ChannelFragment;
import live.vkplay.presentation.RalvoVikInfoFragment;
import live.vkplay.profile.presentation.editavatar.EditAvatarFragment;

public final class ActivityResultHandler implements ActivityResultCallback {
    /**
     * Selects the case in onActivityResult. target must be of the fragment type that this case
     * casts to, or a ClassCastException is thrown when the result arrives.
     */
    public final int branch;
    public final Fragment target;

    public ActivityResultHandler(int branch, Fragment fragment) {
        this.branch = branch;
        this.target = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Boolean bool;
        Uri uri = null;
        switch (this.branch) {
            case 0: {
                ChannelFragment channelFragment = (ChannelFragment) this.target;
                bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(channelFragment, "this$0");
                ChannelStateFlags permissionManager = channelFragment.navigator;
                // A null flags field throws UninitializedPropertyAccessException, so the fragment
                // must have set it before any result is delivered.
                if (permissionManager != null) {
                    permissionManager.refresh();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("permissionManager");
                    throw null;
                }
            }
            case 1: {
                RalvoVikInfoFragment detailFragment = (RalvoVikInfoFragment) this.target;
                bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(detailFragment, "this$0");
                ChannelStateFlags permissionManager2 = detailFragment.permissionManager;
                if (permissionManager2 != null) {
                    permissionManager2.refresh();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("permissionManager");
                    throw null;
                }
            }
            default: {
                EditAvatarFragment editAvatarFragment = (EditAvatarFragment) this.target;
                ActivityResult activityResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(editAvatarFragment, "this$0");
                Intent intent = activityResult.getData();
                if (intent != null) {
                    uri = intent.getData();
                }
                // Only RESULT_OK (-1) together with a data Uri goes on. A cancelled pick, or an
                // Intent without data, ends here and sends no result.
                if (activityResult.getResultCode() != -1 || uri == null) {
                    return;
                }
                Pair[] pairs = new Pair[1];
                EditAvatarFragment.Action.Update update = new EditAvatarFragment.Action.Update(uri);
                // The Update action carrying the picked Uri is stored under
                // edit_avatar_result_action, and the same string is used as the fragment result
                // request key.
                pairs[0] = new Pair<>("edit_avatar_result_action", update);
                AppUtils.sendFragmentResult(BundleKt.bundleOf(pairs), editAvatarFragment, "edit_avatar_result_action");
                // The result is sent before exitAction runs, so it is already published when the
                // editor closes.
                editAvatarFragment.exitAction.invoke();
                return;
            }
        }
    }
}
