/*
 * Callback for a Boolean activity result that clears the owning fragment's permissionManager flags
 * once the result arrives. The clearing happens whatever Boolean value is delivered.
 */
package blog.streaminfo;

import androidx.activity.result.ActivityResultCallback;
import kotlin.jvm.internal.Intrinsics;
import app.flags.ChannelStateFlags;

public final class PermissionResultListener implements ActivityResultCallback<Boolean> {
    public final StreamInfoFragment owner;

    public PermissionResultListener(StreamInfoFragment streamInfoFragment) {
        this.owner = streamInfoFragment;
    }

    @Override
    public final void onActivityResult(Boolean obj) {
        Boolean bool = (Boolean) obj;
        StreamInfoFragment.Companion companion = StreamInfoFragment.Companion;
        StreamInfoFragment owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        ChannelStateFlags channelStateFlags = owner.permissionManager;
        // permissionManager is late-initialised; if it has not been set when the result arrives,
        // the callback throws an uninitialized-property exception instead of clearing.
        if (channelStateFlags != null) {
            channelStateFlags.clear();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("permissionManager");
            throw null;
        }
    }
}
