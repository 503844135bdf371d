/*
 * Renders the avatar area of a stream card from Model.commonState: the avatar background, the
 * circular avatar image, the cover image, the live tag and the owner name. render keeps the last
 * commonState and touches the views only when the new one is unequal by equals, so repeated models
 * with the same state cost nothing. Views come from the presenter's binding supplier, and nothing
 * is drawn while that supplier yields null.
 */
package app.channel.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import app.startup2.StartupUtils;
import blog.streaminfo.Model;
import kotlin.jvm.internal.Intrinsics;
import live.vkplay.app.R;
import live.sollevel.models.domain.user.BaseUser;
import stream.view.StreamDataView;
import ui.holder.StreamCardBinding;
import ui.widgets.AvatarDrawable;

public final class AvatarDelegate implements com.arkivanov.mvikotlin.core.view.ViewRenderer {

    /**
     * Holds the previous commonState. It is null until the first render, and that first render
     * always draws.
     */
    public Model.CommonState lastAvatar;

    public final StreamInfoPresenter presenter;

    public AvatarDelegate(StreamInfoPresenter streamInfoPresenter) {
        this.presenter = streamInfoPresenter;
    }

    @Override
    public final void render(Object obj) {
        Drawable drawable;
        Intrinsics.checkNotNullParameter(obj, "model");
        Model streamInfoModel = (Model) obj;
        Model.CommonState commonState = this.lastAvatar;
        Model.CommonState commonState2 = streamInfoModel.commonState;
        this.lastAvatar = commonState2;
        if (commonState == null || !Intrinsics.areEqual(commonState2, commonState)) {
            StreamInfoPresenter streamInfoPresenter = this.presenter;
            ViewBinding viewBinding = (ViewBinding) streamInfoPresenter.binding.invoke();
            if (viewBinding != null) {
                StreamCardBinding streamCardBinding = (StreamCardBinding) viewBinding;
                ImageView imageView = streamCardBinding.avatarOffline;
                Intrinsics.checkNotNullExpressionValue(imageView, "avatarOffline");
                StreamDataView streamDataView = commonState2.streamInfo;
                // A non-empty hostBlogUrl picks the restream background whatever the online status
                // is. Otherwise isOnline picks the online or the offline background. For example,
                // hostBlogUrl "" with isOnline true gives ic_avatar_background_online.
                if (commonState2.hostBlogUrl.length() > 0) {
                    drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(streamInfoPresenter.getContext(), R.drawable.ic_avatar_background_restream);
                } else {
                    drawable = streamDataView.isOnline ? androidx.appcompat.content.res.AppCompatResources.getDrawable(streamInfoPresenter.getContext(), R.drawable.ic_avatar_background_online) : androidx.appcompat.content.res.AppCompatResources.getDrawable(streamInfoPresenter.getContext(), R.drawable.ic_background_avatar_offline);
                }
                imageView.setBackground(drawable);
                Context context = streamInfoPresenter.getContext();
                BaseUser baseUser = commonState2.owner;
                int garviVo = baseUser.garviVo;
                String str = baseUser.displayName;
                // The avatar request is given an AvatarDrawable built from garviVo and
                // displayName along with avatarUrl. The same display name is shown as the card
                // title.
                AvatarDrawable avatarDrawable = new AvatarDrawable(context, garviVo, str, AvatarDrawable.AvatarSize.LARGE);
                // Glide.with(view) ties each request to that view. The avatar request loads
                // avatarUrl through StartupUtils.loadDrawable, shows the AvatarDrawable while
                // loading, and crops the image to a circle.
                RequestManager requestManager = Glide.with(imageView);
                Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");
                ((RequestBuilder) ((RequestBuilder) StartupUtils.loadDrawable(requestManager, baseUser.avatarUrl).placeholder(avatarDrawable)).circleCrop()).into(imageView);
                ImageView imageView2 = streamCardBinding.cover;
                // The cover loads coverUrlBlog with the background colour resource as its
                // placeholder and no crop.
                RequestManager requestManager2 = Glide.with(imageView2);
                Intrinsics.checkNotNullExpressionValue(requestManager2, "with(...)");
                ((RequestBuilder) StartupUtils.loadDrawable(requestManager2, commonState2.coverUrlBlog).placeholder(R.color.background)).into(imageView2);
                View view = streamCardBinding.liveTag;
                Intrinsics.checkNotNullExpressionValue(view, "liveTag");
                // The live tag is VISIBLE (0) only when the stream is online and hostBlogUrl is
                // empty, which is the same case that picks the online background above. Otherwise
                // it is GONE (8).
                view.setVisibility(streamDataView.isOnline && commonState2.hostBlogUrl.length() == 0 ? 0 : 8);
                streamCardBinding.nameOffline.setText(str);
            }
        }
    }
}
