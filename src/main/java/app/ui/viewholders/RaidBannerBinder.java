/*
 * Binds a raid banner row held by an adapter-delegate view holder and receives the RecyclerView
 * payload list on each bind. A full bind starts the countdown progress animation and wires the
 * touch, cancel and action callbacks from RaidParams. It also fills the owner, target, viewer
 * count, avatar and action state from the item's RaidData. A partial bind, when the payloads carry
 * RaidViewersCountChanged entries, only pushes the new viewer counts into the existing RaidView
 * and leaves the animation and listeners in place.
 */
package app.ui.viewholders;

import app.chat.banner.RaidViewersCountChanged;
import app.ui.ViewExtensionsKt;

import binding.RaidFrameBinding;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.chat.domain.chat.ChatStore;
import live.vkplay.chat.presentation.chat.banners.raid.RaidView;
import live.sollevel.models.data.blog.Blog;
import live.sollevel.models.data.user.UserDtoMapper;
import live.sollevel.models.domain.raid.RaidData;

import ui.widgets.ProgressAnimation;

public final class RaidBannerBinder extends Lambda<Unit> implements Function1<List<? extends Object>, Unit> {
    public final AdapterDelegateViewBindingViewHolder<ChatStore.State.BannerItem.RaidState, RaidFrameBinding> $this_adapterDelegateViewBinding;
    public final RaidParams $params;

    public RaidBannerBinder(AdapterDelegateViewBindingViewHolder<ChatStore.State.BannerItem.RaidState, RaidFrameBinding> adapterViewHolder, RaidParams raidParams) {
        super(1);
        this.$this_adapterDelegateViewBinding = adapterViewHolder;
        this.$params = raidParams;
    }

    @Override
    public Unit invoke(List<? extends Object> list) {
        Intrinsics.checkNotNullParameter(list, "payloads");
        // Keeps only the RaidViewersCountChanged payloads and drops any other type, so a list
        // holding only other types still leads to a full bind.
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (next instanceof RaidViewersCountChanged) {
                arrayList.add(next);
            }
        }
        // Without viewer-count payloads the whole banner is bound; otherwise only the count is updated.
        if (arrayList.isEmpty()) {
            Number duration = this.$this_adapterDelegateViewBinding.getItem().duration;
            // A null duration skips the progress animation, but the rest of the banner is still
            // bound.
            if (duration != null) {
                int durationValue = duration.intValue();
                RaidFrameBinding binding = this.$this_adapterDelegateViewBinding.getBinding();
                boolean reverse = this.$this_adapterDelegateViewBinding.getItem().reverse;
                // The indicator is primed at the full duration with no animation. The first
                // ProgressAnimation is built with 0 and 0, and its listener's onAnimationStart
                // builds and starts a second animation from startTime, duration and reverse.
                binding.raidView.getProgressIndicator().setProgress(durationValue, false);
                binding.raidView.getProgressIndicator().setMax(durationValue);
                // Captured here so the listener can subtract any delay between binding and the
                // moment the animation starts.
                long startTime = System.currentTimeMillis();
                ProgressAnimation progressAnimation = new ProgressAnimation(binding.raidView.getProgressIndicator(), 0.0f, 0.0f);
                progressAnimation.setAnimationListener(new RaidProgressAnimationListener(startTime, durationValue, reverse, binding));
                binding.raidView.getProgressIndicator().startAnimation(progressAnimation);
            }
            RaidFrameBinding binding2 = this.$this_adapterDelegateViewBinding.getBinding();
            RaidParams raidParams = this.$params;
            binding2.raidView.setOnInterceptTouchEventListener(new RaidTouchListener(raidParams));
            RaidData data = this.$this_adapterDelegateViewBinding.getItem().data;
            if (data != null) {
                RaidView raidView = binding2.raidView;
                AdapterDelegateViewBindingViewHolder<ChatStore.State.BannerItem.RaidState, RaidFrameBinding> adapterViewHolder = this.$this_adapterDelegateViewBinding;
                raidView.setOwner(adapterViewHolder.getItem().owner);
                Blog blog = data.owner;
                raidView.setOwner(UserDtoMapper.toBaseUser(blog.getOwner()));
                raidView.setTargetBlog(data.target);
                raidView.setCountViewers(data.viewersCount);
                raidView.setAvatarUrl(blog.getOwner().getAvatarUrl());
                raidView.setActionEnabled(adapterViewHolder.getItem().actionEnabled);
            }
            // Both button listeners are set again on every full bind, using the RaidParams
            // captured by this binder.
            ViewExtensionsKt.setDebouncedClickListener(binding2.raidView.getCancelButton(), 500L, false, new CancelRaidClickListener(raidParams));
            ViewExtensionsKt.setDebouncedClickListener(binding2.raidView.getActionButton(), 500L, false, new ActionRaidClickListener(raidParams));
            return Unit.INSTANCE;
        }
        // Counts are applied in payload order. With payloads carrying 5 and then 8, the view ends
        // on 8.
        for (RaidViewersCountChanged raidViewersCountChanged : (ArrayList<RaidViewersCountChanged>) arrayList) {
            this.$this_adapterDelegateViewBinding.getBinding().raidView.setCountViewers(raidViewersCountChanged.viewersCount);
        }
        return Unit.INSTANCE;
    }
}
