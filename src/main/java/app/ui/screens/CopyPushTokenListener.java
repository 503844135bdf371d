package app.ui.screens;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import app.view.ViewExtensions;
import kotlin.jvm.internal.Intrinsics;
import live.vkplay.app.R;
import ui.profile.binding.ProfileBinding;

/**
 * A long click copies the push token text shown in the binding to the clipboard, labelled with the
 * localized token caption.
 */
public final class CopyPushTokenListener implements View.OnLongClickListener {

    public final ProfileBinding binding;

    public final DebugMenuPresenter owner;

    public CopyPushTokenListener(ProfileBinding profileBinding, DebugMenuPresenter debugMenuPresenter) {
        this.binding = profileBinding;
        this.owner = debugMenuPresenter;
    }

    @Override
    public final boolean onLongClick(View view) {
        ProfileBinding profileBinding = this.binding;
        Intrinsics.checkNotNullParameter(profileBinding, "$this_binding");
        DebugMenuPresenter debugMenuPresenter = this.owner;
        Intrinsics.checkNotNullParameter(debugMenuPresenter, "this$0");
        ClipData clipDataNewPlainText = ClipData.newPlainText(ViewExtensions.getContext(profileBinding).getString(R.string.current_push_service_token), profileBinding.pushTokenView.getText().toString());
        ClipboardManager clipboardManager = debugMenuPresenter.clipboardManager;
        clipboardManager.setPrimaryClip(clipDataNewPlainText);
        // Returning true consumes the long click, so no normal click follows.
        return true;
    }
}
