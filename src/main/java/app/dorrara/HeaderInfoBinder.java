/*
 * Renders the header part of a stream model: the live tag, avatar and name, a status line, and
 * then either the offline cover and time since the last stream or the online title, category and
 * record date. Like the other binders, it remembers the last common state and returns early when
 * the new one is equal or no binding is available. The offline and online branches write to
 * separate sets of views. The holder supplies the context, the avatar loader and the span object
 * used for the host name.
 */
package app.dorrara;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.time.format.DateTimeFormatter;
import java.util.Locale;

import blog.streaminfo.Model;
import kotlin.jvm.internal.Intrinsics;
import live.vkplay.app.R;
import live.sollevel.models.domain.category.Category;
import live.sollevel.models.domain.user.BaseUser;
import com.arkivanov.mvikotlin.core.view.ViewRenderer;
import live.boosty.presentation.glide.GlideExtensionsKt;
import app.ui.DimenUtils;
import ui.textblock.TextBlockRenderer;
import app.retrieval.TimeSince;
import app.retrieval.TimeSinceKt;
import extensions.ViewBindingKt;
import stream.view.StreamDataView;
import ui.holder.StreamItemBinding;

public final class HeaderInfoBinder implements ViewRenderer<Model> {

    public Model.CommonState lastInfoState;
    public final StreamInfoDelegate holder;

    public HeaderInfoBinder(StreamInfoDelegate holder) {
        this.holder = holder;
    }

    @Override
    public void render(Model streamInfoModel) {
        Model.CommonState oldCommonState = this.lastInfoState;
        Model.CommonState commonState = streamInfoModel.commonState;
        this.lastInfoState = commonState;
        if (oldCommonState != null && Intrinsics.areEqual(commonState, oldCommonState) == true) return;
        StreamItemBinding binding = (StreamItemBinding) holder.viewProvider.get();
        if (binding == null) return;

        // The live tag is shown only when no host blog URL is set, and its state is set from the
        // negated online flag.
        binding.liveTag.setVisibility(commonState.hostBlogUrl.isEmpty() ? View.VISIBLE : View.GONE);
        StreamDataView dataView = commonState.streamInfo;
        binding.liveTag.setState(!dataView.isOnline);
        BaseUser owner = commonState.owner;
        if (commonState.isOffline) {
            StreamInfoDelegate.loadAvatar(holder, commonState, binding.avatarOffline);
            binding.nameOffline.setText(owner.displayName);
            Long endTime = dataView.endTime;
            // A null end time is treated as 0, which falls into the "no stream" text below.
            long value = endTime != null ? endTime : 0L;
            String duration;
            if (value <= 0) {
                duration = ViewBindingKt.getContext(binding).getString(R.string.was_no_stream);
            }
            else {
                // Only the largest non-zero unit is shown. For example, 0 years, 0 months, 3 days
                // and 5 hours picks time_days with a count of 3 and drops the hours. The count is
                // cast to int to choose the plural form and is also passed as the format argument.
                TimeSince timeParts = TimeSinceKt.toDuration(value);
                long age;
                String quantityString;
                if (timeParts.years > 0) {
                    age = timeParts.years;
                    quantityString = holder.getContext().getResources().getQuantityString(R.plurals.time_years, (int) age, age);
                }
                else if (timeParts.months > 0) {
                    age = timeParts.months;
                    quantityString = holder.getContext().getResources().getQuantityString(R.plurals.time_months, (int) age, age);
                }
                else if (timeParts.days > 0) {
                    age = timeParts.days;
                    quantityString = holder.getContext().getResources().getQuantityString(R.plurals.time_days, (int) age, age);
                }
                else if (timeParts.hours > 0) {
                    age = timeParts.hours;
                    quantityString = holder.getContext().getResources().getQuantityString(R.plurals.time_hours, (int) age, age);
                }
                else if (timeParts.minutes > 0) {
                    age = timeParts.minutes;
                    quantityString = holder.getContext().getResources().getQuantityString(R.plurals.time_minutes, (int) age, age);
                }
                else if (timeParts.seconds > 0) {
                    age = timeParts.seconds;
                    quantityString = holder.getContext().getResources().getQuantityString(R.plurals.time_seconds, (int) age, age);
                }
                else {
                    // When every unit is zero, the seconds plural is used with a count of 0.
                    quantityString = holder.getContext().getResources().getQuantityString(R.plurals.time_seconds, 0, 0);
                }
                Intrinsics.checkNotNull(quantityString);
                duration = quantityString;
            }
            binding.status.setText(duration);
            ImageView coverThumb = binding.badgeIcon;
            // The cover is loaded with Glide into the badge icon, which shows the background color
            // until the image arrives.
            RequestManager requestManager = Glide.with(coverThumb);
            ((RequestBuilder) GlideExtensionsKt.loadUrl(requestManager, commonState.coverUrlBlog)
                    .placeholder(R.color.background))
                    .into(coverThumb);
        }
        else {
            StreamInfoDelegate.loadAvatar(holder, commonState, binding.avatarOnline);
            binding.nameOnline.setText(owner.displayName);
            String hostBlogName = dataView.hostDisplayName;
            if (hostBlogName.length() > 0) {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(ViewBindingKt.getContext(binding).getString(R.string.hosted_by, hostBlogName));
                // The span covers the last hostBlogName.length() characters of the formatted text,
                // so it matches the name only when the hosted_by string ends with it. For a
                // 20-character result and a 5-character name, the span runs from 15 to 20.
                int startPos = builder.length() - hostBlogName.length();
                int endPos = builder.length();
                builder.setSpan(holder.stateFlow, startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.statusOnline.setText(builder);
            }
            else {
                TextView statusOnline = binding.statusOnline;
                // Without a host name, the status line shows the stream title through the text
                // block renderer.
                TextBlockRenderer.bindTextBlocks(statusOnline, dataView.titleData, dataView.title, null);
            }

            String categoryTitle;
            Category category = dataView.category;
            if (category != null) {
                categoryTitle = category.title;
            }
            else {
                categoryTitle = null;
            }
            TextView titleText = binding.titleText;
            titleText.setText(categoryTitle);
            TextView durationText = binding.date;
            // This reads the edges from the current layout, so the 100 dp cap on the category
            // title depends on the previous layout pass. Within this method the cap is never
            // lifted once set.
            if (durationText.getRight() >= binding.likesCounter.getLeft()) {
                titleText.setMaxWidth(DimenUtils.dpToPx(100));
            }

            // The date view is visible only for records.
            int vis = commonState.isRecord ? View.VISIBLE : View.GONE;
            durationText.setVisibility(vis);
            String date = null;
            Long startTime = dataView.startTime;
            if (startTime != null) {
                long value = startTime;
                // The start time is formatted as the day and full month name in the default
                // locale; a null start time clears the text.
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd MMMM", Locale.getDefault());
                date = TimeSinceKt.toDateTime(value).format(formatter);
            }
            durationText.setText(date);
        }
    }
}
