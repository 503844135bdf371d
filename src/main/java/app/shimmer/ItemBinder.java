/*
 * Bind-time block for a search result row. From the bound item's blog it works out two flags:
 * whether the stream is online and whether it is a restream. It then loads the owner's avatar,
 * sets the owner name, and picks the live tag and avatar ring from those two flags. The payload
 * list is only checked for null, so every bind redraws the whole row.
 */
package app.shimmer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.binding.SearchResultBinding;
import androidx.core.content.ContextCompat;
import app.startup2.StartupUtils;
import bindings.ViewContexts;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.search.SearchBlock;
import live.sollevel.models.domain.dashboard.Stream;
import live.sollevel.models.domain.user.BaseUser;
import ui.widgets.AvatarDrawable;

public final class ItemBinder extends Lambda implements Function1 {

    public final AdapterDelegateViewBindingViewHolder<SearchBlock.Item, SearchResultBinding> binding;
    public final SearchResultBinding views;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((List) obj, "it");
        Stream stream = this.binding.getItem().getBlog().getStream();
        // A blog counts as a restream whenever its stream has any non-null restream URL. A blog
        // with no stream counts as neither restream nor online.
        String str = stream != null ? stream.getRestreamUrl() : null;
        boolean isRestream = str != null;
        Stream stream2 = this.binding.getItem().getBlog().getStream();
        boolean isOnline = stream2 != null && stream2.isOnline();
        BaseUser baseUser = this.binding.getItem().getBlog().getOwner();
        SearchResultBinding searchResultBinding = this.views;
        // The fallback avatar is built from the owner's getGarviVo value and display name. It is
        // used as the Glide placeholder while the avatar URL loads. The owner is dereferenced here
        // without a null check.
        AvatarDrawable avatarDrawable = new AvatarDrawable(ViewContexts.contextOf(searchResultBinding), baseUser.getGarviVo(), baseUser.getDisplayName());
        RequestManager requestManager = Glide.with(this.views.avatar);
        Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");
        ((RequestBuilder) ((RequestBuilder) StartupUtils.loadDrawable(requestManager, this.binding.getItem().getBlog().getOwner().getAvatarUrl()).placeholder(avatarDrawable)).circleCrop()).into(this.views.avatar);
        View view = this.views.liveTag;
        Intrinsics.checkNotNullExpressionValue(view, "liveTag");
        // The live tag shows only for an online stream that is not a restream. Online with no
        // restream URL gives 0 (VISIBLE). Offline, or any restream, gives 8 (GONE).
        view.setVisibility(!isOnline || isRestream ? 8 : 0);
        this.views.ownerName.setText(this.binding.getItem().getBlog().getOwner().getDisplayName());
        SearchResultBinding searchResultBinding2 = this.views;
        View view2 = searchResultBinding2.avatar;
        // Starting from null means an offline, non-restream row clears any ring left on a recycled
        // avatar view. The restream check comes first, so an online restream gets the restream
        // ring, not the online one.
        Drawable drawable = null;
        if (isRestream) {
            Context context = ViewContexts.contextOf(searchResultBinding2);
            drawable = ContextCompat.getDrawable(context, live.vkplay.app.R.drawable.ic_avatar_background_restream);
        } else if (isOnline) {
            Context context2 = ViewContexts.contextOf(searchResultBinding2);
            drawable = ContextCompat.getDrawable(context2, live.vkplay.app.R.drawable.ic_avatar_background_online);
        }
        view2.setBackground(drawable);
        return Unit.INSTANCE;
    }

    public ItemBinder(AdapterDelegateViewBindingViewHolder<SearchBlock.Item, SearchResultBinding> adapterViewHolder, SearchResultBinding searchResultBinding) {
        super(1);
        this.binding = adapterViewHolder;
        this.views = searchResultBinding;
    }
}
