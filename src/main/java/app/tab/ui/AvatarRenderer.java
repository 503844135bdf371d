/*
 * Binds TabStore state to the tab binding by pushing the avatar URL into the binding's profile tab
 * view. An optional Function0 callback is passed to BaseBinder.
 */
package app.tab.ui;

import androidx.viewbinding.ViewBinding;

import app.ui2.BaseBinder;
import app.binding.TabBinding;
import app.mvi.MviView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import live.boosty.domain.tab.store.TabStore;
import live.boosty.presentation.tab.ProfileTab;

public final class AvatarRenderer extends BaseBinder<TabBinding, TabStore.State, TabStore.TabIntent> implements MviView<TabStore.State, TabStore.TabIntent> {
    @Override
    public final void bind(TabBinding binding, TabStore.State state) {
        TabBinding view = (TabBinding) binding;
        TabStore.State model = (TabStore.State) state;
        Intrinsics.checkNotNullParameter(model, "model");
        ProfileTab profileTab = view.profileTab;
        String avatarUrl = model.getAvatarUrl();
        // A null URL clears any avatar left from an earlier state instead of keeping it on screen.
        if (avatarUrl == null) {
            profileTab.clearAvatar();
        } else {
            profileTab.setAvatar(avatarUrl);
        }
    }

    // Always fails: this constructor is not meant to be used.
    public AvatarRenderer() {
        super(null);
        throw null;
    }

    /**
     * This is the usable constructor, and the callback goes straight to BaseBinder.
     */
    public AvatarRenderer(Function0 callback) {
        super(callback);
    }

}
