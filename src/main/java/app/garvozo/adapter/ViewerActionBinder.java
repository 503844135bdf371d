/*
 * Fills one action row each time it is bound. The bound Action's ViewerActionType picks a
 * drawable, which Glide loads into the row's icon and which is tinted with the bright color. The
 * same type also picks a string resource for the label. Icon and label come from two separate type
 * chains, so a new type must be added to both. A type missing from either chain throws
 * NoWhenBranchMatchedException while binding.
 */
package app.garvozo.adapter;

import android.graphics.PorterDuff;
import android.widget.ImageView;
import androidx.core.content.ContextCompat;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import binding.LinearWithIconBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import kotlin.NoWhenBranchMatchedException;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.app.R;
import live.boosty.presentation.stream.garvozo.ViewerActionType;
import live.boosty.presentation.stream.garvozo.GarvoZoItem;

public final class ViewerActionBinder extends Lambda<Unit> implements Function1<List<? extends Object>, Unit> {
    public final AdapterDelegateViewBindingViewHolder<GarvoZoItem.Action, LinearWithIconBinding> holder;

    public ViewerActionBinder(AdapterDelegateViewBindingViewHolder<GarvoZoItem.Action, LinearWithIconBinding> adapterViewHolder) {
        super(1);
        this.holder = adapterViewHolder;
    }

    @Override
    public Unit invoke(List<? extends Object> list) {
        // The payload list must be non-null but is unused; each bind redraws icon and label in
        // full.
        Intrinsics.checkNotNullParameter(list, "it");
        LinearWithIconBinding linearWithIconBinding = this.holder.getBinding();
        // The request is scoped to the holder's context, not to the icon view.
        RequestManager requestManager = Glide.with(this.holder.getContext());
        ViewerActionType viewerActionType = this.holder.getItem().viewerActionType;
        int iconRes;
        if (viewerActionType instanceof ViewerActionType.GoToChannel) {
            iconRes = R.drawable.ic_camera;
        } else if (viewerActionType instanceof ViewerActionType.Mention) {
            iconRes = R.drawable.ic_email_at_sign;
        } else if (viewerActionType instanceof ViewerActionType.Block) {
            iconRes = R.drawable.ic_block;
        } else if (viewerActionType instanceof ViewerActionType.Unblock) {
            iconRes = R.drawable.ic_unblock;
        } else if (viewerActionType instanceof ViewerActionType.Reply) {
            iconRes = R.drawable.ic_reply;
        } else if (Intrinsics.areEqual(viewerActionType, ViewerActionType.Report.INSTANCE)) {
            iconRes = R.drawable.ic_report_flag;
        } else if (viewerActionType instanceof ViewerActionType.ModeratorActions.Ban) {
            iconRes = R.drawable.ic_ban;
        } else if (viewerActionType instanceof ViewerActionType.ModeratorActions.CancelBan) {
            iconRes = R.drawable.ic_ban;
        } else if (viewerActionType instanceof ViewerActionType.ModeratorActions.Timeout) {
            iconRes = R.drawable.ic_time;
        } else if (viewerActionType instanceof ViewerActionType.ModeratorActions.CancelTimeout) {
            iconRes = R.drawable.ic_time;
        } else if (viewerActionType instanceof ViewerActionType.ModeratorActions.DeleteAllMessages) {
            iconRes = R.drawable.ic_new_dialogue;
        } else if (viewerActionType instanceof ViewerActionType.ModeratorActions.MessagesHistory) {
            iconRes = R.drawable.ic_messages;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // The resource id goes through Glide as an Integer model. A new load into the same
        // ImageView replaces the previous request for it, so recycled rows do not keep an old
        // icon.
        requestManager.load(Integer.valueOf(iconRes)).into(linearWithIconBinding.icon);
        ImageView imageView2 = linearWithIconBinding.icon;
        Intrinsics.checkNotNullExpressionValue(imageView2, "garvoZoActionIcon");
        // SRC_IN paints every opaque pixel with the bright color, whatever the drawable's own
        // colors. The filter belongs to the ImageView, so it also applies to the drawable Glide
        // sets when loading finishes.
        imageView2.setColorFilter(ContextCompat.getColor(imageView2.getContext(), R.color.bright), PorterDuff.Mode.SRC_IN);
        // The type is read a second time for the label chain; both reads happen within one bind,
        // so they see the same item.
        ViewerActionType viewerActionType2 = this.holder.getItem().viewerActionType;
        int label;
        if (viewerActionType2 instanceof ViewerActionType.GoToChannel) {
            label = R.string.go_to_the_channel;
        } else if (viewerActionType2 instanceof ViewerActionType.Mention) {
            label = R.string.mention;
        } else if (viewerActionType2 instanceof ViewerActionType.Block) {
            label = R.string.block;
        } else if (viewerActionType2 instanceof ViewerActionType.Unblock) {
            label = R.string.unblock;
        } else if (viewerActionType2 instanceof ViewerActionType.Reply) {
            label = R.string.reply;
        } else if (Intrinsics.areEqual(viewerActionType2, ViewerActionType.Report.INSTANCE)) {
            label = R.string.report;
        } else if (viewerActionType2 instanceof ViewerActionType.ModeratorActions.Ban) {
            label = R.string.ban;
        } else if (viewerActionType2 instanceof ViewerActionType.ModeratorActions.CancelBan) {
            label = R.string.cancel_ban;
        } else if (viewerActionType2 instanceof ViewerActionType.ModeratorActions.Timeout) {
            label = R.string.timeout;
        } else if (viewerActionType2 instanceof ViewerActionType.ModeratorActions.CancelTimeout) {
            label = R.string.cancel_timeout;
        } else if (viewerActionType2 instanceof ViewerActionType.ModeratorActions.DeleteAllMessages) {
            label = R.string.delete_all_messages;
        } else if (viewerActionType2 instanceof ViewerActionType.ModeratorActions.MessagesHistory) {
            label = R.string.messages_history;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        AdapterDelegateViewBindingViewHolder<GarvoZoItem.Action, LinearWithIconBinding> adapterViewHolder = this.holder;
        // The holder's getString resolves the label through the holder's context.
        linearWithIconBinding.label.setText(adapterViewHolder.getString(label));
        return Unit.INSTANCE;
    }
}
