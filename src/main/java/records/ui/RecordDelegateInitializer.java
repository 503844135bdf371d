/*
 * Configures a record row view holder once: it builds the image transformation shared by every
 * later bind, wires debounced click handlers on the row and its action button, and registers
 * RecordViewBinder as the bind callback that fills the views for each record. The row click
 * reports the whole Record, while the button reports the record id and is wired only when an id
 * callback was supplied.
 */
package records.ui;

import android.graphics.Bitmap;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.items.ItemRecordStreamBinding;

import app.ui.ViewExtensionsKt;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import kotlin.Unit;

import live.vkplay.app.R;
import live.sollevel.models.domain.record.Record;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import subscriptions.RecordClickListener;

public final class RecordDelegateInitializer extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<Record, ItemRecordStreamBinding>, Unit> {
    public final Function1<Long, Unit> onIdClick;
    public final Function1<Record, Unit> onRecordClick;

    public RecordDelegateInitializer(Function1 function1, RecordClickListener recordClickListener) {
        super(1);
        this.onIdClick = function1;
        this.onRecordClick = recordClickListener;
    }

    @Override
    public final Unit invoke(AdapterDelegateViewBindingViewHolder<Record, ItemRecordStreamBinding> adapterViewHolder2) {
        Intrinsics.checkNotNullParameter(adapterViewHolder2, "$this$adapterDelegateViewBinding");
        // Pixel radius read from resources so rounding follows the common corner dimension on
        // every density.
        int cornerRadius = adapterViewHolder2.itemView.getResources().getDimensionPixelOffset(R.dimen.common_corner_radius);
        Transformation[] transformations = new Transformation[2];
        transformations[0] = new CenterCrop();
        // CenterCrop runs before RoundedCorners, so corners are cut from the already cropped
        // image.
        transformations[1] = new RoundedCorners(cornerRadius);
        MultiTransformation<Bitmap> multiTransformation = new MultiTransformation<>(transformations);
        ItemRecordStreamBinding itemRecordStreamBinding = adapterViewHolder2.getBinding();
        ConstraintLayout root = itemRecordStreamBinding.root;
        ViewExtensionsKt.setDebouncedClickListener$default(root, true, new RecordContainerClickHandler(adapterViewHolder2, this.onRecordClick), 1);
        android.widget.ImageView actionButton = itemRecordStreamBinding.actionButton;
        Function1<Long, Unit> function1 = this.onIdClick;
        // With no id callback the button gets no listener and is hidden below.
        if (function1 != null) {
            ViewExtensionsKt.setDebouncedClickListener$default(actionButton, true, new RecordPreviewClickHandler(adapterViewHolder2, function1), 1);
        }
        Intrinsics.checkNotNullExpressionValue(actionButton, "actionButton");
        // 8 is GONE and 0 is VISIBLE, so a null callback also frees the button's space in the
        // layout.
        actionButton.setVisibility(function1 == null ? 8 : 0);
        // The binder captures this holder and binding, so it serves every record later bound to
        // the holder.
        adapterViewHolder2.bind(new RecordViewBinder(multiTransformation, adapterViewHolder2, itemRecordStreamBinding));
        return Unit.INSTANCE;
    }
}
