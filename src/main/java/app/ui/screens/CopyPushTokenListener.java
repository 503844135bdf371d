/*
 * On a long click, copies the push-service token shown in the debug menu to the clipboard, with a
 * localized string as the clip label.
 */
package app.ui.screens;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import live.vkplay.app.R;
import live.vkplay.debugmenu.databinding.FragmentDebugMenuBinding;

public final class CopyPushTokenListener implements View.OnLongClickListener {

    public final FragmentDebugMenuBinding binding;

    public final DebugMenuViewImpl owner;

    public CopyPushTokenListener(FragmentDebugMenuBinding profileBinding, DebugMenuViewImpl debugMenuPresenter) {
        this.binding = profileBinding;
        this.owner = debugMenuPresenter;
    }

    @Override
    public final boolean onLongClick(View view) {
        FragmentDebugMenuBinding profileBinding = this.binding;
        // These checks throw if either captured field is null, before anything reaches the
        // clipboard.
        Intrinsics.checkNotNullParameter(profileBinding, "$this_binding");
        DebugMenuViewImpl debugMenuPresenter = this.owner;
        Intrinsics.checkNotNullParameter(debugMenuPresenter, "this$0");
        ClipData clipDataNewPlainText = ClipData.newPlainText(profileBinding.getRoot().getContext().getString(R.string.current_push_service_token), profileBinding.debugMenuCurrentFirebasePushToken.getText().toString());
        // The clipboard manager comes from the owning view, not from the binding's context.
        ClipboardManager clipboardManager = debugMenuPresenter.getClipboardManager();
        clipboardManager.setPrimaryClip(clipDataNewPlainText);
        return true;
    }
}
