/*
 * Binds a viewer row on every bind. It sets the title to the viewer's name, builds an
 * AvatarDrawable placeholder from the viewer's getGarviVo value and trimmed name, and loads the
 * avatar URL through Glide into a circular icon. The holder is captured at construction and read
 * on each call, so recycled rows show their current viewer.
 */
package chat.viewers.delegates;

import android.content.Context;
import android.widget.ImageView;

import java.util.List;

import app.ui.holders.CardViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import live.boosty.presentation.stream.viewers.ViewersItem;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;

import app.startup2.StartupUtils;

import ui.widgets.AvatarDrawable;

public final class ViewerBinder extends Lambda implements Function1 {
   public final AdapterDelegateViewBindingViewHolder<ViewersItem.Viewer, CardViewHolder> holder;

   public ViewerBinder(AdapterDelegateViewBindingViewHolder<ViewersItem.Viewer, CardViewHolder> adapterViewHolder) {
      super(1);
      this.holder = adapterViewHolder;
   }

   @Override
   public final Object invoke(Object o) {
      // Payloads are only null-checked; every bind redraws the title and avatar in full.
      Intrinsics.checkNotNullParameter((List) o, "it");
      AdapterDelegateViewBindingViewHolder<ViewersItem.Viewer, CardViewHolder> holder = this.holder;
      CardViewHolder binding = holder.getBinding();
      binding.title.setText(holder.getItem().getName());
      ImageView icon = binding.icon;
      Context context = icon.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
      // The getGarviVo value is passed as the placeholder's color argument.
      int color = holder.getItem().getGarviVo();
      // Surrounding whitespace is removed before the name is passed, so "  Ann " becomes "Ann".
      String initials = StringsKt.trim((CharSequence) holder.getItem().getName()).toString();
      AvatarDrawable.AvatarSize size = AvatarDrawable.AvatarSize.TINY;
      // A new placeholder drawable is built on every bind, using the icon's own context.
      AvatarDrawable placeholder = new AvatarDrawable(context, color, initials, size);
      RequestManager requestManager = Glide.with(icon);
      Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");
      ((RequestBuilder) ((RequestBuilder) StartupUtils.loadDrawable(requestManager, holder.getItem().getAvatarUrl()).placeholder(placeholder)).circleCrop()).into(icon);
      return Unit.INSTANCE;
   }
}
