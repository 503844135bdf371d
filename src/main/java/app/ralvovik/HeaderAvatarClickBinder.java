/*
 * Click handler that HeaderBinder puts on the header's close button on every bind. Each tap wraps
 * onAvatarClick in a new RetryClickAction and passes it with the holder to
 * PlayerUtils.acceptIfPresent.
 */
package app.ralvovik;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import android.widget.ImageView;

import app.sollevel.support.PlayerUtils;
import databinding.StreamerHeaderBinding;
import kotlin.Unit;
import live.vkplay.presentation.RalvoVikItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import chat.viewers.delegates.RetryClickAction;

public final class HeaderAvatarClickBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<RalvoVikItem.Header, StreamerHeaderBinding> holder;
    public final Function0<Unit> onAvatarClick;

    public HeaderAvatarClickBinder(AdapterDelegateViewBindingViewHolder<RalvoVikItem.Header, StreamerHeaderBinding> holder,
            Function0<Unit> onAvatarClick) {
        super(1);
        this.holder = holder;
        this.onAvatarClick = onAvatarClick;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((ImageView) view, "it");
        // This RetryClickAction is the imported chat.viewers.delegates class, because a
        // single-type import shadows the same-named class in this package.
        RetryClickAction action = new RetryClickAction(onAvatarClick);
        PlayerUtils.acceptIfPresent(holder, action);
        return Unit.INSTANCE;
    }
}
