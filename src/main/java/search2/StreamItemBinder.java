/*
 * Fills one search result row from the holder's current Blog each time the item is bound. It
 * derives two flags from the blog's stream: restream when a restream URL is present, and online
 * when the stream reports online. Both flags are false when there is no stream. These flags choose
 * the viewers counter type and visibility, whether the category line shows, and the avatar
 * background. The avatar is loaded with Glide, round-cropped, over an AvatarDrawable placeholder.
 * The payload list is ignored, so every bind redraws the whole row.
 */
package search2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import java.util.List;

import binding.SearchItemBinding;
import app.binding.BindingExtensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import live.boosty.domain.search.SearchBlock;
import live.vkplay.app.R;
import com.dravotra.commonui.views.ViewersCounter;
import live.sollevel.models.domain.category.Category;
import live.sollevel.models.domain.dashboard.Stream;
import live.sollevel.models.domain.user.BaseUser;
import streamer.StreamerActivity;
import app.startup2.StartupUtils;
import ui.widgets.AvatarDrawable;

public final class StreamItemBinder extends Lambda<Unit> implements Function1<List<? extends Object>, Unit> {
    public final AdapterDelegateViewBindingViewHolder<SearchBlock.Item, SearchItemBinding> $this_adapterDelegateViewBinding;
    public final SearchItemBinding $binding;

    public StreamItemBinder(AdapterDelegateViewBindingViewHolder<SearchBlock.Item, SearchItemBinding> adapterViewHolder, SearchItemBinding searchItemBinding) {
        super(1);
        this.$this_adapterDelegateViewBinding = adapterViewHolder;
        this.$binding = searchItemBinding;
    }

    @Override
    public final Unit invoke(List<? extends Object> list) {
        String categoryTitle;
        Stream stream = this.$this_adapterDelegateViewBinding.getItem().blog.stream;
        int categoryVisibility = 0;
        // A null stream counts as not a restream. A stream whose restreamUrl is null also gives
        // false.
        boolean isRestream = (stream != null ? stream.restreamUrl : null) != null;
        Stream stream2 = this.$this_adapterDelegateViewBinding.getItem().blog.stream;
        // The same null rule applies here: no stream means offline.
        boolean isOnline = stream2 != null && stream2.online;
        BaseUser baseUser = this.$this_adapterDelegateViewBinding.getItem().blog.owner;
        SearchItemBinding searchItemBinding = this.$binding;
        // The placeholder is built from the owner's garviVo and displayName and shows while the
        // avatar URL loads.
        AvatarDrawable avatarDrawable = new AvatarDrawable(BindingExtensions.getContext(searchItemBinding), baseUser.garviVo, baseUser.displayName);
        // Glide is tied to the avatar view, and into() on that view replaces any earlier request
        // left by a recycled row.
        RequestManager requestManager = Glide.with(this.$binding.avatar);
        ((com.bumptech.glide.RequestBuilder) StartupUtils.loadDrawable(requestManager, baseUser.avatarUrl).placeholder(avatarDrawable).circleCrop()).into(this.$binding.avatar);
        this.$binding.viewers.setCount(this.$this_adapterDelegateViewBinding.getItem().blog.viewersCount);
        // Restream takes priority. A restream blog with content levels still shows RESTREAM.
        // Otherwise hasContentLevels picks PAID_VIEWERS, and VIEWERS is the default.
        this.$binding.viewers.setStartContentType(isRestream ? ViewersCounter.ContentType.RESTREAM : this.$this_adapterDelegateViewBinding.getItem().blog.hasContentLevels ? ViewersCounter.ContentType.PAID_VIEWERS : ViewersCounter.ContentType.VIEWERS);
        View view = this.$binding.viewers;
        // 0 is View.VISIBLE and 8 is View.GONE. An online stream with 0 viewers hides the counter,
        // while a restream shows it even when offline or at 0.
        view.setVisibility(((isOnline && this.$this_adapterDelegateViewBinding.getItem().blog.viewersCount > 0) || isRestream) ? 0 : 8);
        this.$binding.name.setText(this.$this_adapterDelegateViewBinding.getItem().blog.owner.displayName);
        StreamerActivity streamerActivity = this.$this_adapterDelegateViewBinding.getItem().blog.owner.streamerActivity;
        // Each bind sets the name's end icon, or clears it when there is no activity. This stops a
        // recycled row from keeping the previous owner's icon.
        if (streamerActivity != null) {
            SearchItemBinding searchItemBinding2 = this.$binding;
            TextView textView = searchItemBinding2.name;
            Context context = BindingExtensions.getContext(searchItemBinding2);
            int iconRes = streamerActivity.iconRes;
            textView.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, ContextCompat.getDrawable(context, iconRes), (Drawable) null);
        } else {
            this.$binding.name.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
        }
        TextView textView2 = this.$binding.category;
        Stream stream3 = this.$this_adapterDelegateViewBinding.getItem().blog.stream;
        Category category = stream3 != null ? stream3.category : null;
        // A missing stream, category or title all end up as an empty string, which the blank check
        // below then hides.
        if (category == null || (categoryTitle = category.title) == null) {
            categoryTitle = "";
        }
        textView2.setText(categoryTitle);
        View view2 = this.$binding.category;
        // The category is shown only for online, non-restream streams with a title
        if (!isOnline || StringsKt.isBlank(this.$binding.category.getText()) || isRestream) {
            // For example, an online, non-restream stream whose title is only whitespace is
            // hidden, because isBlank treats it as blank.
            categoryVisibility = 8;
        }
        view2.setVisibility(categoryVisibility);
        ImageView imageView = this.$binding.avatar;
        Drawable drawable = null;
        // Restream is checked first, so a stream that is both restream and online gets the
        // restream background. If neither flag is set, the background stays null, which removes
        // any background left by a recycled row.
        if (isRestream) {
            Context context2 = BindingExtensions.getContext(this.$binding);
            drawable = ContextCompat.getDrawable(context2, R.drawable.ic_avatar_background_restream);
        } else if (isOnline) {
            Context context3 = BindingExtensions.getContext(this.$binding);
            drawable = ContextCompat.getDrawable(context3, R.drawable.ic_avatar_background_online);
        }
        imageView.setBackground(drawable);
        return Unit.INSTANCE;
    }
}
