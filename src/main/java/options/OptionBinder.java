/*
 * Fills a reused option row from the holder's current OptionItem each time its bind callback runs:
 * attaches the shared click listener, sets clickability, paddings, the tinted icon and the label.
 * The list passed to invoke is only null-checked, so every call rebinds all views whatever it
 * holds. Padding is set first, then the icon, then the label, and each step reads resources
 * through the root view's context.
 */
package options;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;


import feed.FeedItem.OptionItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.models.presentation.chooseOptions.content.OptionActions;

import ui.bindings.IconTextBinding;

/**
 * <pre>
 * Option binder puts an OptionItem into its view: the click target (root or icon),
 * the paddings, the optional tinted icon and the title text with its color and size.
 * </pre>
 */
public final class OptionBinder extends Lambda implements Function1 {

  public final AdapterDelegateViewBindingViewHolder<OptionItem, IconTextBinding> holder;

  public final View.OnClickListener clickListener;

  public OptionBinder(final AdapterDelegateViewBindingViewHolder<OptionItem, IconTextBinding> holder, final View.OnClickListener clickListener) {
    super(1);
    this.holder = holder;
    this.clickListener = clickListener;
  }

  @Override
  public final Object invoke(final Object it) {
    Intrinsics.checkNotNullParameter((List) it, "it");
    IconTextBinding binding = holder.getBinding();
    OptionItem item = holder.getItem();
    OptionActions actions = item.actions;
    // An item without actions gets no clickable view, even though a listener may still be attached
    // below.
    boolean clickable = actions != null;
    OptionItem.OptionKind kind = item.kind;
    // the listener goes on the root or on the icon, depending on the item's kind
    switch (kind.ordinal()) {
      // Ordinal 0 targets the root and 1 the icon; any other kind attaches no listener in this
      // call.
      case 0:
        binding.getRoot().setOnClickListener(clickListener);
        break;
      case 1:
        binding.icon.setOnClickListener(clickListener);
        break;
    }
    // These flags must follow setOnClickListener, which makes a view clickable; only the view
    // matching the kind stays clickable, and only when actions is non-null, and both are rewritten
    // on every bind so a reused row drops its earlier state.
    binding.getRoot().setClickable(clickable && kind == OptionItem.OptionKind.ROOT);
    binding.icon.setClickable(clickable && kind == OptionItem.OptionKind.ICON);
    setBinding(binding, item);
    Integer resId = item.icon;
    ImageView imageView = binding.icon;
    // With no icon resource the image is GONE and takes no space, and no tint or drawable is set.
    imageView.setVisibility(resId != null ? View.VISIBLE : View.GONE);
    if (resId != null) {
      Context context = binding.getRoot().getContext();
      int colorInt = ContextCompat.getColor(context, item.color);
      binding.icon.setImageTintList(ColorStateList.valueOf(colorInt));
      setIconResource(binding, resId.intValue(), item);

    }

    setTextViewResource(binding, item);
    return Unit.INSTANCE;
  }

  private void setTextViewResource(IconTextBinding binding, OptionItem item) {
    TextView view = binding.label;
    view.setText(item.title);
    view.setTextColor(binding.getRoot().getContext().getColor(item.color));
    // getDimension already returns pixels for the current density, so COMPLEX_UNIT_PX keeps the
    // size from being scaled a second time.
    view.setTextSize(TypedValue.COMPLEX_UNIT_PX,binding.getRoot().getContext().getResources().getDimension(item.textSize));
  }

  private void setIconResource(IconTextBinding binding, int resId, OptionItem item) {
    binding.icon.setImageDrawable(AppCompatResources.getDrawable(binding.getRoot().getContext(), resId));
  }

  private void setBinding(IconTextBinding binding, OptionItem item) {
    Resources res = binding.getRoot().getContext().getResources();
    // getDimensionPixelOffset truncates to an int, e.g. 12.75 px becomes 12.
    int paddingLeft = res.getDimensionPixelOffset(item.padding.left);
    int paddingTop = res.getDimensionPixelOffset(item.padding.top);
    int paddingRight = res.getDimensionPixelOffset(item.padding.right);
    int paddingBottom = res.getDimensionPixelOffset(item.padding.bottom);

    binding.getRoot().setPadding(paddingLeft,paddingTop,paddingRight,paddingBottom);
  }

}
