package records3;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.util.List;

import live.vkplay.app.R;
import live.vkplay.commonui.views.VideoLabel;
import live.vkplay.models.domain.record.ProcessState;
import live.vkplay.models.domain.record.Record;
import live.vkplay.models.domain.user.BaseUser;
import live.vkplay.models.domain.video.TimeCode;

import app.binding.ViewBindingExtensions;
import app.binding.items.TabletStreamBinding;
import app.startup2.StartupUtils;

import ui.format.ViewFinder;
import ui.textblock.TextBlockRenderer;
import ui.widgets.AvatarDrawable;
import ui.widgets.RoundedCornerDrawable;

/**
 * Binds one record card from the holder's current Record on every bind; the list argument is not
 * read.
 */
public final class RecordItemBinder extends rh.l_2 implements qh.l_2 {

    public final sf.a_2<Record, TabletStreamBinding> holder;

    public final TabletStreamBinding binding;

    public final s7.e_2<Bitmap> transformations;

    public RecordItemBinder(s7.e_2 imageTransformations, sf.a_2 adapterViewHolder, TabletStreamBinding tabletStreamBinding) {
        super(1);
        this.holder = adapterViewHolder;
        this.binding = tabletStreamBinding;
        this.transformations = imageTransformations;
    }

    @Override
    public final Object f(Object list) {
        rh.j_2.f((List) list, "it");
        sf.a_2<Record, TabletStreamBinding> adapterViewHolder = this.holder;
        String processState = adapterViewHolder.v().processState;
        Parcelable.Creator<ProcessState> creator = ProcessState.CREATOR;
        // For processState "wait" the hint is shown and a fixed background is loaded; previewUrl
        // is never requested.
        if (rh.j_2.a(processState, "wait")) {
            TabletStreamBinding binding = this.binding;
            View previewHint = binding.previewHint;
            rh.j_2.e(previewHint, "previewHint");
            previewHint.setVisibility(0);
            ImageView preview = binding.preview;
            s7.e_2<Bitmap> imageTransformations = this.transformations;
            ((RequestBuilder) Glide.with(preview).p(R.drawable.player_placeholder_background).F(imageTransformations, true)).N(preview);
        } else {
            // Any other state hides the hint and loads previewUrl, with the stream placeholder
            // drawable and the shared transformations.
            TabletStreamBinding binding2 = this.binding;
            View previewHint2 = binding2.previewHint;
            rh.j_2.e(previewHint2, "previewHint");
            previewHint2.setVisibility(8);
            ImageView preview2 = binding2.preview;
            RequestManager requestManager = Glide.with(preview2);
            rh.j_2.e(requestManager, "with(...)");
            k8.a_2 loadDrawable = StartupUtils.loadDrawable(requestManager, adapterViewHolder.v().previewUrl);
            Context bindingContext = ViewBindingExtensions.getContext(binding2);
            ((RequestBuilder) ((RequestBuilder) loadDrawable.s(new RoundedCornerDrawable(bindingContext, R.drawable.ic_stream_placeholder))).F(this.transformations, true)).N(preview2);
        }
        Record record = adapterViewHolder.v();
        Context context = this.binding.rootView.getContext();
        rh.j_2.e(context, "getContext(...)");
        BaseUser owner = record.blog.owner;
        int garviVo = owner.garviVo;
        AvatarDrawable.AvatarSize avatarSize = AvatarDrawable.AvatarSize.TINY;
        String displayName = owner.displayName;
        // Built from garviVo and displayName at TINY size, then handed to the avatar request.
        AvatarDrawable avatarDrawable = new AvatarDrawable(context, garviVo, displayName, avatarSize);
        ImageView avatar = this.binding.avatar;
        RequestManager requestManager2 = Glide.with(avatar);
        rh.j_2.e(requestManager2, "with(...)");
        String avatarUrl = record.blog.owner.avatarUrl;
        // A null avatarUrl is sent to loadDrawable as an empty string, never as null.
        if (avatarUrl == null) {
            avatarUrl = "";
        }
        k8.a_2 loadDrawable2 = StartupUtils.loadDrawable(requestManager2, avatarUrl);
        ((RequestBuilder) ((RequestBuilder) loadDrawable2.s(avatarDrawable)).e()).N(avatar);
        String displayName2 = adapterViewHolder.v().blog.owner.displayName;
        TextView ownerName = this.binding.ownerName;
        ownerName.setText(displayName2);
        VideoLabel videoLength = this.binding.videoLength;
        rh.j_2.e(videoLength, "videoLength");
        videoLength.setVisibility(0);
        videoLength.setLabel(ViewFinder.formatDuration(adapterViewHolder.v().duration, ViewBindingExtensions.getContext(this.binding)));
        // categoryTitle combines the start age and the count value through complex_record_info.
        String categoryTitle = ViewBindingExtensions.getContext(this.binding).getString(R.string.complex_record_info, ViewFinder.formatAge(adapterViewHolder.v().startTime, ViewBindingExtensions.getContext(this.binding)), ViewFinder.formatCount(adapterViewHolder.v().count.value, ViewBindingExtensions.getContext(this.binding)));
        rh.j_2.e(categoryTitle, "getString(...)");
        TextView categoryTitle2 = this.binding.categoryTitle;
        categoryTitle2.setText(categoryTitle);
        TextView title = this.binding.title;
        rh.j_2.e(title, "title");
        TextBlockRenderer.bindTextBlocks(title, adapterViewHolder.v().titleData, adapterViewHolder.v().title, null);
        LinearProgressIndicator linearProgressIndicator = this.binding.progressIndicator;
        rh.j_2.e(linearProgressIndicator, "progressIndicator");
        // Visible only when timeCode exists and its time is not 0; a null timeCode or a time of 0
        // hides the bar.
        linearProgressIndicator.setVisibility((adapterViewHolder.v().timeCode == null || !(adapterViewHolder.v().timeCode == null || adapterViewHolder.v().timeCode.time != 0)) ? 8 : 0);
        // Both values are cast to int. For example, time 30 with duration 120 fills a quarter of
        // the bar.
        linearProgressIndicator.setMax((int) adapterViewHolder.v().duration);
        TimeCode timeCode = adapterViewHolder.v().timeCode;
        // Without a timeCode the previous progress value stays as it was, but the bar is hidden.
        if (timeCode != null) {
            linearProgressIndicator.setProgress((int) timeCode.time);
        }
        // Record cards never show the live tag or the viewer count, whatever the record holds.
        View liveTag = this.binding.liveTag;
        rh.j_2.e(liveTag, "liveTag");
        liveTag.setVisibility(8);
        View viewers = this.binding.viewers;
        rh.j_2.e(viewers, "viewers");
        viewers.setVisibility(8);
        View paidRecord = this.binding.paidRecord;
        rh.j_2.e(paidRecord, "paidRecord");
        // The paid badge shows only when subscriptionLevelRecord is non-null.
        paidRecord.setVisibility(adapterViewHolder.v().subscriptionLevelRecord != null ? 0 : 8);
        VideoLabel videoAge = this.binding.videoAge;
        rh.j_2.e(videoAge, "videoAge");
        videoAge.setVisibility(0);
        videoAge.setLabel(ViewFinder.formatAge(adapterViewHolder.v().startTime, ViewBindingExtensions.getContext(this.binding)));
        return dh.q_2.a;
    }
}
