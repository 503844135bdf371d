/*
 * Renders the text of a ban or timeout notice each time its row is bound. It reads the bound
 * item's type and builds a SpannableStringBuilder whose leading phrase is colored with the alert
 * color handed in by BannedDescriptionDelegate. It then appends the moderator credit and sets a
 * frozen SpannedString on the row's TextView. A ban shows the banned phrase. A timeout shows
 * either the title plus a minutes count or, with no remaining time, the until-end-of-stream
 * phrase.
 */
package app.garvozo.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.util.ListFactory;
import binding.TextOnlyBinding;
import kotlin.NoWhenBranchMatchedException;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.app.R;
import live.boosty.presentation.stream.garvozo.GarvoZoItem;

public final class BannedDescriptionBinder extends Lambda<Unit> implements Function1<List<? extends Object>, Unit> {
    /**
     * getItem() returns whatever item is bound when invoke runs, so a recycled holder renders its
     * new item.
     */
    public final AdapterDelegateViewBindingViewHolder<GarvoZoItem.BannedDescription, TextOnlyBinding> holder;
    public final int color;

    public BannedDescriptionBinder(AdapterDelegateViewBindingViewHolder<GarvoZoItem.BannedDescription, TextOnlyBinding> adapterViewHolder, int i2) {
        super(1);
        this.holder = adapterViewHolder;
        this.color = i2;
    }

    @Override
    public Unit invoke(List<? extends Object> list) {
        // The payload list must be non-null but is otherwise unused; every bind rebuilds the whole
        // text.
        Intrinsics.checkNotNullParameter(list, "it");
        GarvoZoItem.BannedDescription.Type type = this.holder.getItem().type;
        Context context = this.holder.getContext();
        SpannedString text;
        if (type instanceof GarvoZoItem.BannedDescription.Type.Ban) {
            GarvoZoItem.BannedDescription.Type.Ban ban = (GarvoZoItem.BannedDescription.Type.Ban) type;
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            String banned = context.getString(R.string.banned);
            Intrinsics.checkNotNullExpressionValue(banned, "getString(...)");
            spannableStringBuilder.append(banned);
            // The span covers only the banned phrase, from 0 to its length. It is set before the
            // space and credit are appended, and its exclusive flags keep that later text
            // uncolored.
            SpanUtils.appendColorSpan(spannableStringBuilder, new ForegroundColorSpan(this.color), banned.length());
            spannableStringBuilder.append(" ");
            spannableStringBuilder.append(context.getString(R.string.banned_by, ban.getModeratorName()));
            text = new SpannedString(spannableStringBuilder);
        } else {
            // Any type other than Ban or Timeout throws NoWhenBranchMatchedException, so a new
            // Type subclass needs its own branch here.
            if (!(type instanceof GarvoZoItem.BannedDescription.Type.Timeout)) {
                throw new NoWhenBranchMatchedException();
            }
            GarvoZoItem.BannedDescription.Type.Timeout timeout = (GarvoZoItem.BannedDescription.Type.Timeout) type;
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            Long duration = timeout.getRemainingTime();
            String string = timeout.getModeratorName();
            if (duration != null) {
                // Only the minutes field of splitTime's result is shown. For example, a
                // 7-character title and a 5-character minutes string give obj 7 + 1 + 5 = 13
                // characters, and the span covers 0..13.
                Object[] formatArgs = {String.valueOf(ListFactory.splitTime(duration.longValue()).minutes)};
                String title = context.getString(R.string.timeout);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                String minutes = context.getString(R.string.minutes_short, formatArgs);
                Intrinsics.checkNotNullExpressionValue(minutes, "getString(...)");
                String obj = title + " " + minutes;
                spannableStringBuilder.append(obj);
                SpanUtils.appendColorSpan(spannableStringBuilder, new ForegroundColorSpan(this.color), obj.length());
                spannableStringBuilder.append(" ");
                spannableStringBuilder.append(context.getString(R.string.banned_by, string));
            } else {
                // With no remaining time, this phrase stands in for both title and minutes, and
                // the moderator credit still follows it.
                String untilEnd = context.getString(R.string.timeout_until_the_end_of_stream_by);
                Intrinsics.checkNotNullExpressionValue(untilEnd, "getString(...)");
                spannableStringBuilder.append(untilEnd);
                SpanUtils.appendColorSpan(spannableStringBuilder, new ForegroundColorSpan(this.color), untilEnd.length());
                spannableStringBuilder.append(" ");
                spannableStringBuilder.append(context.getString(R.string.banned_by, string));
            }
            text = new SpannedString(spannableStringBuilder);
        }
        this.holder.getBinding().text.setText(text);
        return Unit.INSTANCE;
    }
}
