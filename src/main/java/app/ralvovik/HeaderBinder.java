/*
 * Fills a streamer header item from the holder's current RalvoVikItem.Header on every bind;
 * HeaderDelegateBinder creates one per holder and registers it as the bind callback. It first
 * styles and loads the avatar, then writes the name, activity icon and subscriber count. It shows
 * the stream group with category, duration and viewers only when the header is online. The payload
 * list is only null-checked, so each bind is a full rebind that also re-attaches the close-button
 * listener.
 */
package app.ralvovik;

import androidx.core.content.ContextCompat;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ui.CompactNumberFormatter;
import app.ui.ViewExtensionsKt;
import bindingutils.ViewBindingHelper;
import databinding.StreamerHeaderBinding;
import kotlin.Unit;
import app.startup2.StartupUtils;
import app.drawable.AppCompatDrawables;
import androidx.viewbinding.ViewBinding;
import live.vkplay.app.R;
import com.dravotra.commonui.views.ViewersCounter;
import live.vkplay.presentation.RalvoVikItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import streamer.StreamerActivity;
import ui.widgets.AvatarDrawable;
import formatting.ViewFinder;

public final class HeaderBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<RalvoVikItem.Header, StreamerHeaderBinding> holder;
    public final Function0<Unit> onAvatarClick;

    public HeaderBinder(AdapterDelegateViewBindingViewHolder<RalvoVikItem.Header, StreamerHeaderBinding> holder, Function0<Unit> onAvatarClick) {
        super(1);
        this.holder = holder;
        this.onAvatarClick = onAvatarClick;
    }

    @Override
    public final Object invoke(Object payloads) {
        Intrinsics.checkNotNullParameter((List) payloads, "it");
        AdapterDelegateViewBindingViewHolder<RalvoVikItem.Header, StreamerHeaderBinding> holder = this.holder;
        ViewBinding viewBinding = holder.getBinding();
        Function0<Unit> onAvatarClick = this.onAvatarClick;
        StreamerHeaderBinding binding = (StreamerHeaderBinding) viewBinding;
        RalvoVikItem.Header header = holder.getItem();
        int avatarPadding = AvatarDimens.avatarPadding;
        Context context = binding.avatar.getContext();
        boolean isOnline = header.isOnline();
        ImageView avatar = binding.avatar;
        // Online headers get the online background plus AvatarDimens.avatarPadding on every side.
        // The else branch clears both because a reused holder may still carry them from an earlier
        // online item.
        if (isOnline) {
            avatar.setBackground(AppCompatDrawables.getDrawable(context, R.drawable.ic_avatar_background_online));
            int padding = AvatarDimens.avatarPadding;
            avatar.setPadding(padding, padding, padding, padding);
        } else {
            avatar.setBackground(null);
            avatar.setPadding(0, 0, 0, 0);
        }
        Context avatarContext = avatar.getContext();
        Intrinsics.checkNotNullExpressionValue(avatarContext, "getContext(...)");
        Integer garviVo = header.getGarviVo();
        // A null garviVo becomes 0 for the placeholder AvatarDrawable.
        int correctColor = garviVo != null ? garviVo.intValue() : 0;
        // Only the placeholder uses the trimmed name; binding.name below shows getName()
        // untrimmed.
        String trimmedName = kotlin.text.StringsKt.trim((CharSequence) header.getName()).toString();
        AvatarDrawable.AvatarSize avatarSize = AvatarDrawable.AvatarSize.NORMAL;
        AvatarDrawable iAva = new AvatarDrawable(avatarContext, correctColor, trimmedName, avatarSize);
        // Glide shows iAva while the avatar URL loads and circle-crops the result into the same
        // ImageView.
        RequestManager requestManager = Glide.with(avatar);
        Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");
        ((RequestBuilder) ((RequestBuilder) StartupUtils.loadDrawable(requestManager, header.getAvatarUrl()).placeholder(iAva)).circleCrop())
                .into(avatar);
        String name = holder.getItem().getName();
        StreamerActivity streamerActivityLevel = holder.getItem().getStreamerActivityLevel();
        binding.name.setText(name);
        // A null activity level leaves the name's compound drawables unchanged. Otherwise the
        // level's iconRes goes on the right side at its intrinsic size.
        if (streamerActivityLevel != null) {
            TextView nameView = binding.name;
            Context bindingContext = ViewBindingHelper.getContext(binding);
            int iconRes = streamerActivityLevel.iconRes;
            nameView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(bindingContext, iconRes), null);
        }
        long countSubscribers = holder.getItem().getCountSubscribers();
        Context subscribersContext = binding.subscribers.getContext();
        TextView subscribers = binding.subscribers;
        // Below one million, the plural resource picks its form from the count, so 1500 uses
        // quantity 1500 with the compact text. From 1,000,000 up a single string is used, so the
        // int cast only ever sees counts under a million.
        if (countSubscribers < 1000000L) {
            subscribers.setText(subscribersContext.getResources()
                    .getQuantityString(R.plurals.streamer_detail_plurals_subscribers, (int) countSubscribers,
                    CompactNumberFormatter.formatCompactCount(countSubscribers)));
        } else {
            subscribers.setText(subscribersContext.getString(R.string.streamer_detail_count_subscribers,
                    CompactNumberFormatter.formatCompactCount(countSubscribers)));
        }
        RalvoVikItem.Header item = holder.getItem();
        // Stream details show only while the header is online; the else branch hides the whole
        // group (8 is GONE).
        if (item.isOnline()) {
            binding.streamInfoGroup.setVisibility(0);
            String categoryTitle = item.getCategoryTitle();
            TextView category = binding.category;
            // A null category hides its view. Otherwise the view is shown again, which undoes a
            // hide from an earlier bind.
            if (categoryTitle == null) {
                category.setVisibility(8);
            } else {
                category.setVisibility(0);
                category.setText(categoryTitle);
            }
            // Stream time is in milliseconds and is truncated to whole seconds before formatting,
            // so 90500 becomes 90; a null time becomes 0.
            TimeUnit unit = TimeUnit.MILLISECONDS;
            Long streamTime = item.getStreamTime();
            String duration = ViewFinder.formatDuration(unit.toSeconds(streamTime != null ? streamTime.longValue() : 0L),
                    ViewBindingHelper.getContext(binding));
            binding.time.setText(duration);
            // A null viewers count shows as 0, and a non-null subscription level marks the viewers
            // as paid.
            Long countViewers = item.getCountViewers();
            long viewersCount = countViewers != null ? countViewers.longValue() : 0L;
            ViewersCounter viewersCounter = binding.viewersCounter;
            viewersCounter.setCount(viewersCount);
            viewersCounter.setStartContentType(item.getSubscriptionLevelStream() != null
                    ? ViewersCounter.ContentType.PAID_VIEWERS
                    : ViewersCounter.ContentType.VIEWERS);
        } else {
            binding.streamInfoGroup.setVisibility(8);
        }
        // The listener is replaced on each bind, so the close button calls the callback given to
        // this binder.
        ViewExtensionsKt.setDebouncedClickListener(binding.closeButton, 500L, false,
                new HeaderAvatarClickBinder(holder, onAvatarClick));
        return Unit.INSTANCE;
    }
}
