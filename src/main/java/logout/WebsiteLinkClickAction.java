/*
 * An ImageView click callback that opens the user's channel. It applies the same rule as
 * WebsiteLinkButtonAction, but to a User captured directly. It dispatches OpenUserChannelAction
 * with the user's blog URL only when that URL is non-null and showWebsite is true.
 */
package logout;

import android.widget.ImageView;

import app.profile2.OpenUserChannelAction;
import com.dravotra.core.auth.User;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WebsiteLinkClickAction extends Lambda<Unit> implements Function1<ImageView, Unit> {
    public final ProfileItemDelegate dispatcher;
    public final boolean showWebsite;
    /**
     * Must be non-null, because invoke calls getBlogUrl on it without a check; the button variant
     * instead accepts a state with no user.
     */
    public final User user;

    public WebsiteLinkClickAction(User user, boolean showWebsite, ProfileItemDelegate profileItemDelegate) {
        super(1);
        this.user = user;
        this.showWebsite = showWebsite;
        this.dispatcher = profileItemDelegate;
    }

    @Override
    public final Unit invoke(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "it");
        String str = this.user.getBlogUrl();
        // Both conditions must hold: a null URL or a false showWebsite makes the click do nothing.
        if (str != null && this.showWebsite) {
            this.dispatcher.dispatch(new OpenUserChannelAction(str));
        }
        return Unit.INSTANCE;
    }
}
