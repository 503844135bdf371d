/*
 * Activity-result callback for a permission request that clears the fragment's injected
 * ChannelStateFlags when a result arrives. If permissionManager was never set, a Kotlin
 * uninitialized-property exception is thrown instead.
 */
package app.chat.restriction;

import androidx.activity.result.ActivityResultCallback;
import app.flags.ChannelStateFlags;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionResultListener implements ActivityResultCallback<Boolean> {
  public final QuaviLiaBottomSheetFragment fragment;

  public PermissionResultListener(QuaviLiaBottomSheetFragment quaviLiaBottomSheetFragment) {
    this.fragment = quaviLiaBottomSheetFragment;
  }

  @Override
  public final void onActivityResult(Boolean obj) {
    Boolean bool = (Boolean) obj;
    QuaviLiaBottomSheetFragment.Companion companion = QuaviLiaBottomSheetFragment.Companion;
    QuaviLiaBottomSheetFragment quaviLiaBottomSheetFragment = this.fragment;
    Intrinsics.checkNotNullParameter(quaviLiaBottomSheetFragment, "this$0");
    ChannelStateFlags permissionManager = quaviLiaBottomSheetFragment.permissionManager;
    if (permissionManager != null) {
      permissionManager.clear();
    } else {
      // This helper always throws; the throw null after it never runs and only satisfies Java's
      // flow checks.
      Intrinsics.throwUninitializedPropertyAccessException("permissionManager");
      throw null;
    }
  }
}
