/*
 * Configures each category card holder for a TV dashboard adapter. It wraps the adapter holder in
 * a CommonItemViewHolder, attaches focus and click listeners, and registers a bind block that
 * redraws the card on every bind. DashboardItemsBinder and PositionChangeNotifier read the
 * callbacks stored on that CommonItemViewHolder later, so all of them are set here before the bind
 * block is registered.
 */
package app.dashboard.delegates;

import app.dashboard.items.CommonItemBinding;
import app.dashboard.items.CommonItemViewHolder;
import app.ui.ViewExtensionsKt;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import kotlin.Unit;
import live.vkplay.app.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.bumptech.glide.load.MultiTransformation;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import ui.binding2.TvCategoryBinding;
import live.vkplay.dashboard.databinding.ItemTvCategoryBinding;
import ui.widgets.RoundedCornerDrawable;

import android.content.Context;
import dashboard.categories.ItemPropertyReference;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public final class CategoryDelegateViewBinder extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder, Unit> {
    /**
     * Click handler from the constructor. Each holder's CategorySelectAction carries it, so a
     * selected position reaches it.
     */
    public final /* synthetic */ Function2 $clickHandler;

    public CategoryDelegateViewBinder(CategoryClickBinder categoryClickBinder) {
        super(1);
        DashboardBindingMapper bindingMapper = DashboardBindingMapper.INSTANCE;
        this.$clickHandler = categoryClickBinder;
    }

    @Override
    // kotlin.jvm.functions.Function1
    public final Unit invoke(AdapterDelegateViewBindingViewHolder adapterViewHolder) {
        AdapterDelegateViewBindingViewHolder adapterViewHolder2 = adapterViewHolder;
        Intrinsics.checkNotNullParameter(adapterViewHolder2, "$this$adapterDelegateViewBinding");
        // The item is read through a property reference and the position through
        // ItemValueSupplier, both at call time. When a holder is reused for another row, both
        // values follow the new row.
        CommonItemViewHolder commonItemViewHolder = new CommonItemViewHolder(new ItemPropertyReference(adapterViewHolder2, AdapterDelegateViewBindingViewHolder.class, "item", "getItem()Ljava/lang/Object;", 0), adapterViewHolder2.getBinding(), new ItemValueSupplier(adapterViewHolder2));
        // Corner radius in whole pixels, shared with the CenterCrop-plus-RoundedCorners
        // transformation below.
        int dimensionPixelOffset = adapterViewHolder2.getContext().getResources().getDimensionPixelOffset(R.dimen.common_corner_radius);
        // Transformations apply in order: CenterCrop first, then rounded corners with the shared
        // corner radius. Swapping them changes the result.
        MultiTransformation imageTransformations = new MultiTransformation(new CenterCrop(), new RoundedCorners(dimensionPixelOffset));
        Context context = commonItemViewHolder.getContext();
        // DashboardItemsBinder reads this placeholder on every bind, so it has to be set before
        // any bind happens.
        commonItemViewHolder.placeholder = new RoundedCornerDrawable(context, R.drawable.ic_category_placeholder);
        TvFocusChangeListener focusChangeListener = new TvFocusChangeListener(commonItemViewHolder);
        ItemTvCategoryBinding tvCategoryBinding = (ItemTvCategoryBinding) adapterViewHolder2.getBinding();
        // Throws ClassCastException unless this delegate's binding is an ItemTvCategoryBinding.
        // Focus changes on its root view go to TvFocusChangeListener.
        tvCategoryBinding.rootView.setOnFocusChangeListener(focusChangeListener);
        // Selecting a position calls CategorySelectAction, which holds the constructor's click
        // handler and this holder.
        commonItemViewHolder.onPositionSelected = new CategorySelectAction(this.$clickHandler, commonItemViewHolder);
        commonItemViewHolder.onBound = new ContentTitleBinder(commonItemViewHolder);
        CommonItemBinding commonItemBinding = (CommonItemBinding) DashboardBindingMapper.INSTANCE.invoke(adapterViewHolder2.getBinding());
        ClickListenerBinder clickListenerBinder = new ClickListenerBinder(adapterViewHolder2, commonItemViewHolder);
        ViewExtensionsKt.setClickListener(commonItemBinding.root, true, clickListenerBinder, 1);
        // The registered block runs on every later bind, not now. It maps the item with
        // ContentIdentity, loads the cover with imageTransformations, and reads placeholder and
        // onBound at that moment.
        adapterViewHolder2.bind(new DashboardItemsBinder(ContentIdentity.INSTANCE, adapterViewHolder2, commonItemBinding, imageTransformations, commonItemViewHolder));
        return Unit.INSTANCE;
    }
}
