/*
 * Sets up each stream-card holder once. It builds the holder's rounded preview transformation and
 * placeholder, attaches a debounced click listener and a focus listener to the card root, and
 * registers a ListingRecordBinder to run on every bind. The binder reuses the objects built here,
 * so they are shared by every item that holder later shows.
 */
package app.listing.ui2;

import android.content.Context;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.binding.items.ItemTvStreamBinding;
import app.ui.ViewExtensionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import kotlin.Unit;
import listing2.RecordItemClickHandler;
import live.boosty.domain.listing.ListingBlock;
import live.vkplay.app.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.widgets.RoundedCornerDrawable;

public final class ListingRecordDelegate extends Lambda implements Function1 {
   public final Function2<ListingBlock.RecordItem, Integer, Unit> $onItemClick;
   public final Function0<Unit> $onBackFocus;

   public ListingRecordDelegate(RecordItemClickHandler onItemClick, Function0 onBackFocus) {
      super(1);
      this.$onItemClick = onItemClick;
      this.$onBackFocus = onBackFocus;
   }

   @Override
   public final Object invoke(Object receiver) {
      AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) receiver;
      Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
      Context context = holder.getContext();
      // The corner radius is the common_corner_radius dimension in pixels. CenterCrop runs before
      // RoundedCorners, so corners are rounded on the image after it has been cropped.
      int radius = context.getResources()
            .getDimensionPixelOffset(R.dimen.common_corner_radius);
      MultiTransformation transformation = new MultiTransformation<>(new CenterCrop(), new RoundedCorners(radius));
      RoundedCornerDrawable placeholder = new RoundedCornerDrawable(context, R.drawable.ic_stream_placeholder);
      ItemTvStreamBinding binding = (ItemTvStreamBinding) holder.getBinding();
      // A 500 ms interval is passed to the debounced click listener. The click path looks up the
      // holder's item only when it fires.
      ViewExtensionsKt.setDebouncedClickListener(binding.root, 500L, true, new ViewHolderSetupLambda(holder, this.$onItemClick));
      FocusBackgroundListener focusListener = new FocusBackgroundListener(holder);
      binding.root.setOnFocusChangeListener(focusListener);
      holder.bind(new ListingRecordBinder(holder, transformation, placeholder, this.$onBackFocus));
      return Unit.INSTANCE;
   }
}
