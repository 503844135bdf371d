/*
 * Bind callback for a loaded category row. On each bind it reads the item's category type, shows
 * or hides the circular category image, starts an image load for it and sets the title text.
 * Author categories supply both an avatar URL and a name, while Recent, Global and SearchResult
 * have no image and take their titles from string resources. Any other category type throws
 * NoWhenBranchMatchedException in either step.
 */
package app.smile.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import kotlin.NoWhenBranchMatchedException;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import binding.ItemSmileCategoryChatBinding;
import app.startup2.StartupUtils;
import live.vkplay.app.R;
import live.sollevel.models.domain.smile.SmileCategoryType;
import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem;

public final class SmileCategoryBinder extends Lambda implements Function1 {
    /**
     * Holder this binder reads from; getItem() gives the item of the current bind.
     */
    public final AdapterDelegateViewBindingViewHolder<SmileItem.SmileCategory, ItemSmileCategoryChatBinding> delegateItem;

    public SmileCategoryBinder(AdapterDelegateViewBindingViewHolder<SmileItem.SmileCategory, ItemSmileCategoryChatBinding> adapterViewHolder) {
        super(1);
        this.delegateItem = adapterViewHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The payload list is only null-checked, so every bind redoes the whole row.
        Intrinsics.checkNotNullParameter((List) obj, "it");
        AdapterDelegateViewBindingViewHolder<SmileItem.SmileCategory, ItemSmileCategoryChatBinding> adapterViewHolder = this.delegateItem;
        ItemSmileCategoryChatBinding itemSmileCategoryChatBinding = adapterViewHolder.getBinding();
        SmileCategoryType smileCategoryType = adapterViewHolder.getItem().category;
        String avatarUrl;
        if (smileCategoryType instanceof SmileCategoryType.Author) {
            avatarUrl = ((SmileCategoryType.Author) smileCategoryType).getAvatarUrl();
        } else {
            // Only these three non-author types may have no image; any other type reaches the
            // throw.
            if (!Intrinsics.areEqual(smileCategoryType, SmileCategoryType.Recent.INSTANCE) && !Intrinsics.areEqual(smileCategoryType, SmileCategoryType.Global.INSTANCE) && !Intrinsics.areEqual(smileCategoryType, SmileCategoryType.SearchResult.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            avatarUrl = null;
        }
        View smileCategoryImageView = itemSmileCategoryChatBinding.categoryImage;
        Intrinsics.checkNotNullExpressionValue(smileCategoryImageView, "smileCategoryImage");
        // Example: an Author with an avatar URL gets VISIBLE (0), while Recent gets GONE (8); an
        // Author whose URL is null is hidden as well.
        smileCategoryImageView.setVisibility(avatarUrl != null ? 0 : 8);
        // The request is built with circleCrop even when avatarUrl is null. It carries a
        // HideCategoryImageCallback for this binding, and that callback's invoke sets the same
        // image to GONE.
        StartupUtils.addListenerWithDefaults((RequestBuilder) StartupUtils.loadDrawable(Glide.with(adapterViewHolder.getBinding().categoryImage), avatarUrl).circleCrop(), null, new HideCategoryImageCallback(itemSmileCategoryChatBinding), 1).N(itemSmileCategoryChatBinding.categoryImage);
        // The category is read again for the title. The same four types are handled, and Author
        // uses its name.
        SmileCategoryType smileCategoryType2 = adapterViewHolder.getItem().category;
        String string;
        if (smileCategoryType2 instanceof SmileCategoryType.Author) {
            string = ((SmileCategoryType.Author) smileCategoryType2).getName();
        } else if (Intrinsics.areEqual(smileCategoryType2, SmileCategoryType.Recent.INSTANCE)) {
            string = adapterViewHolder.getContext().getString(R.string.recent);
        } else if (Intrinsics.areEqual(smileCategoryType2, SmileCategoryType.Global.INSTANCE)) {
            string = adapterViewHolder.getContext().getString(R.string.global);
        } else {
            if (!Intrinsics.areEqual(smileCategoryType2, SmileCategoryType.SearchResult.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            string = adapterViewHolder.getContext().getString(R.string.search_result);
        }
        itemSmileCategoryChatBinding.categoryTitle.setText(string);
        return Unit.INSTANCE;
    }
}
