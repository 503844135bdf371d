/*
 * Runs once for each created view holder, as the holder set-up of a view-binding adapter delegate.
 * It attaches one click listener to the row root and registers a bind block that the holder runs
 * each time an item is bound. Both read the holder's current item at the moment they run, so a
 * recycled holder acts on the item it now shows.
 */
package delegate;

import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import app.progress.views.BoxItem;
import app.progress.views.BoxStatus;
import app.startup2.StartupUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.app.R;
import ui.holder.BoxItemBinding;

/**
 * Binds one box: icon, title, indicator status and progress, and the progress as "x of N". A tap
 * on a ready box opens it, a tap on any other box shows the campaign's details; both get the box's
 * campaign id.
 */
public final class BoxesDelegateInitializer extends Lambda implements Function1 {
    public final Function1<Object, Unit> onBoxesDetail;
    public final Function1<Object, Unit> onBoxReady;

    public BoxesDelegateInitializer(Function1 onBoxesDetail, Function1 onBoxReady) {
        super(1);
        this.onBoxesDetail = onBoxesDetail;
        this.onBoxReady = onBoxReady;
    }

    @Override
    public final Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
        BoxItemBinding binding = (BoxItemBinding) holder.getBinding();
        // The item is read at click time, not captured during set-up, and campaignId is boxed as
        // an Integer before it goes to the chosen callback.
        binding.root.setOnClickListener(view -> {
            BoxItem item = (BoxItem) holder.getItem();
            (item.status == BoxStatus.READY ? onBoxReady : onBoxesDetail).invoke(Integer.valueOf(item.campaignId));
        });
        // Payloads are ignored, so every bind resets all the row's fields.
        holder.bind(payloads -> {
            BoxItem item = (BoxItem) holder.getItem();
            binding.title.setText(item.title);
            ((RequestBuilder) StartupUtils.loadDrawable(Glide.with(binding.icon), item.icon).placeholder(R.drawable.ic_box_icon_background)).into(binding.icon);
            binding.indicator.setStatus(item.status);
            binding.indicator.setProgress(item.percent);
            // box_count is looked up from the root on every bind. If the layout lacked it, the
            // setText call would throw.
            TextView count = binding.root.findViewById(R.id.box_count);
            // Fills box_progress with current and then goal as its two format arguments, for
            // example 3 and 10.
            count.setText(count.getContext().getString(R.string.box_progress, item.current, item.goal));
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
