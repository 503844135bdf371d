/*
 * A MaterialButton click callback that opens the user's channel. On each click it reads the blog
 * URL of the user held in the state captured at construction. It dispatches OpenUserChannelAction
 * only when that URL is non-null and showWebsite is true; otherwise the click does nothing.
 */
package logout;

import com.dravotra.core.auth.User;
import com.google.android.material.button.MaterialButton;

import app.profile2.OpenUserChannelAction;
import app.profile2.ProfileContract;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WebsiteLinkButtonAction extends Lambda<Unit> implements Function1<MaterialButton, Unit> {
    public final ProfileItemDelegate dispatcher;
    /**
     * Gates dispatching: when false, clicks never open the channel, even if a blog URL exists.
     */
    public final boolean showWebsite;
    public final ProfileContract.State state;

    public WebsiteLinkButtonAction(ProfileContract.State state, boolean showWebsite, ProfileItemDelegate profileItemDelegate) {
        super(1);
        this.state = state;
        this.showWebsite = showWebsite;
        this.dispatcher = profileItemDelegate;
    }

    @Override
    public final Unit invoke(MaterialButton materialButton) {
        Intrinsics.checkNotNullParameter(materialButton, "it");
        User user = this.state.user;
        // A missing user and a user without a blog URL both give null here, which the check below
        // treats as nothing to open.
        String str = user != null ? user.getBlogUrl() : null;
        // Example: a user with blog URL "b" and showWebsite true dispatches
        // OpenUserChannelAction("b"); the same user with showWebsite false dispatches nothing.
        if (str != null && this.showWebsite) {
            this.dispatcher.dispatch(new OpenUserChannelAction(str));
        }
        return Unit.INSTANCE;
    }
}
