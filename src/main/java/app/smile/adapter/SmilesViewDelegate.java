/*
 * Builds and holds what the chat's smile picker needs: a delegate-based adapter for the smile
 * grid, a second adapter for the category strip, and the grid's layout manager with its span
 * rules. It also holds a decoration, a selection helper and a dispatcher for smiles state.
 * Everything is created eagerly in the constructor. Several pieces receive this object so they can
 * reach its fields later: the span lookup reads smileAdapter, and the callbacks handed to the
 * smile-image, error and category-content delegates are built around this instance.
 */
package app.smile.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;

import java.util.List;

import live.vkplay.chat.presentation.chat.smile.SmilesViewImplDelegate$smilesLayoutManager$1;
import live.vkplay.chat.presentation.chat.smile.category.SmileCategoryClickBinder;
import live.vkplay.chat.presentation.chat.smile.category.SmileCategoryDelegateBinding;
import live.vkplay.chat.presentation.chat.smile.category.EvleTroCategoryDelegateAdapter;
import live.vkplay.chat.presentation.chat.smile.category.EvleTroCategoryItem;
import live.vkplay.models.domain.smile.SmileItem;

import app.ui.DiffItemCallback;
import app.ui.DiffItemCallbackKt;
import binding.ChatRouter;
import app.ui.effects.ShimmerGroup;
import chat.ui.ChatPropertyReference;
import chat.ui.ChatViewDelegate;
import qh.Function0;
import rf.DelegatesManager;
import rh.Intrinsics;
import sf.ViewBindingAdapterDelegate;
import evletro.AlwaysSameContentCallback;
import evletro.CategoryBindingFactory;
import evletro.CategoryInflater;
import evletro.CategoryItemDiffCallback;
import evletro.ContentBindingFactory;
import evletro.ContentInflater;
import evletro.ContentItemMatcher;
import evletro.LoadingItemMatcher;

public final class SmilesViewDelegate {
    /**
     * The constructor does not set these, so they stay null until assigned.
     */
    public ImageView emptyImage;
    public Group categoryGroup;
    public final ChatViewDelegate chatView;
    /**
     * Supplier of the ChatRouter, taken from the ChatPropertyReference argument.
     */
    public final Function0<ChatRouter> chatRouter;
    public final Context context;
    public final SmileAdapter smileAdapter;
    public final EvleTroCategoryDelegateAdapter categoryAdapter;
    public final SmilesViewImplDelegate$smilesLayoutManager$1 smileLayoutManager;
    public final SmileDecoration smileDecoration;
    public final SmileSelectionHelper selectionHelper;
    public final SmilesStateDispatcher stateDispatcher;

    public SmilesViewDelegate(ChatViewDelegate chatViewImpl, ChatPropertyReference chatPropertyReference, Context context) {
        Intrinsics.checkNotNullParameter(chatViewImpl, "chatViewImpl");
        this.chatView = chatViewImpl;
        this.chatRouter = chatPropertyReference;
        this.context = context;
        // Becomes the click handler of smile-image cells, through SmileImageDelegateBinder and
        // SmileClickListener action 0.
        SmileInputFieldCallback smileInputFieldCallback = new SmileInputFieldCallback(this);
        // Handed on to the error row as its retry action, through ErrorViewBinder.
        SmileNoArgAction smileNoArgAction = new SmileNoArgAction(this);
        DiffItemCallback smileDiffCallback = DiffItemCallbackKt.createDiffCallback(SmileItemDiffCallback.instance, null, EmptyPayloadDiffCallback.instance, 2);
        // Created with only the diff callback. Its delegates are added one by one through
        // delegatesManager below, before the field is assigned.
        SmileAdapter smileAdapter = new SmileAdapter(smileDiffCallback);
        SmileGridViewBindingFactory smileGridViewBindingFactory = SmileGridViewBindingFactory.instance;
        EmptySearchResultDelegate emptySearchResultDelegate = EmptySearchResultDelegate.instance;
        SmileCategoryDelegate smileCategoryDelegate = new SmileCategoryDelegate(3);
        SmileGridViewBindingFactory2 smileGridViewBindingFactory2 = SmileGridViewBindingFactory2.instance;
        // Seven delegates are registered on the smile adapter in turn. Where their classes appear
        // here, the arguments are, in order: the binding inflater, the item predicate, the
        // once-per-holder set-up block and the parent-to-LayoutInflater function.
        ViewBindingAdapterDelegate firstSmileDelegate = new ViewBindingAdapterDelegate<>(smileGridViewBindingFactory, smileCategoryDelegate, emptySearchResultDelegate, smileGridViewBindingFactory2);
        DelegatesManager<List<SmileItem>> smileDelegates = smileAdapter.delegatesManager;
        smileDelegates.addDelegate(firstSmileDelegate);
        ShimmerGroup shimmerGroup = ShimmerLayoutRegistry.shimmerGroup;
        LoadingCategoryBindingFactory loadingCategoryBindingFactory = LoadingCategoryBindingFactory.instance;
        ScrollInterceptListener scrollInterceptListener = ScrollInterceptListener.instance;
        LoadingCategoryDelegate loadingCategoryDelegate = new LoadingCategoryDelegate(3);
        ShimmerGroupHolder shimmerGroupHolder = ShimmerGroupHolder.instance;
        smileDelegates.addDelegate(new ViewBindingAdapterDelegate<>(loadingCategoryBindingFactory, loadingCategoryDelegate, scrollInterceptListener, shimmerGroupHolder));
        SpaceInflater spaceInflater = SpaceInflater.instance;
        DividerSpacingDelegate dividerSpacingDelegate = DividerSpacingDelegate.instance;
        IsCategoryHeaderSpacePredicate isCategoryHeaderSpacePredicate = new IsCategoryHeaderSpacePredicate(3);
        CategoryHeaderSpaceBinder categoryHeaderSpaceBinder = CategoryHeaderSpaceBinder.instance;
        // Header space rows use the SpaceInflater layout and are matched by
        // IsCategoryHeaderSpacePredicate.
        smileDelegates.addDelegate(new ViewBindingAdapterDelegate<>(spaceInflater, isCategoryHeaderSpacePredicate, dividerSpacingDelegate, categoryHeaderSpaceBinder));
        SmileImageInflater smileImageInflater = SmileImageInflater.instance;
        SmileImageDelegateBinder smileImageDelegateBinder = new SmileImageDelegateBinder(smileInputFieldCallback);
        IsSmileImagePredicate isSmileImagePredicate = new IsSmileImagePredicate(3);
        ParentLayoutInflater parentLayoutInflater = ParentLayoutInflater.instance;
        // Loaded smile images, wired to smileInputFieldCallback for clicks.
        smileDelegates.addDelegate(new ViewBindingAdapterDelegate<>(smileImageInflater, isSmileImagePredicate, smileImageDelegateBinder, parentLayoutInflater));
        LoadingSmileImageInflater loadingSmileImageInflater = LoadingSmileImageInflater.instance;
        LoadingSmileImageDelegateBinder loadingSmileImageDelegateBinder = LoadingSmileImageDelegateBinder.instance;
        IsLoadingSmileImagePredicate isLoadingSmileImagePredicate = new IsLoadingSmileImagePredicate(3);
        CategoryParentLayoutInflater categoryParentLayoutInflater = CategoryParentLayoutInflater.instance;
        // Loading smile placeholders share SmileChatItemBinding with loaded images but get the
        // loading set-up instead.
        smileDelegates.addDelegate(new ViewBindingAdapterDelegate<>(loadingSmileImageInflater, isLoadingSmileImagePredicate, loadingSmileImageDelegateBinder, categoryParentLayoutInflater));
        RefreshErrorInflater refreshErrorInflater = RefreshErrorInflater.instance;
        ErrorViewBinder errorViewBinder = new ErrorViewBinder(smileNoArgAction);
        IsErrorPredicate isErrorPredicate = new IsErrorPredicate(3);
        ParentInflater parentInflater = ParentInflater.instance;
        // Error rows, whose set-up holds smileNoArgAction for the retry button.
        smileDelegates.addDelegate(new ViewBindingAdapterDelegate<>(refreshErrorInflater, isErrorPredicate, errorViewBinder, parentInflater));
        SearchEmptyInflater searchEmptyInflater = SearchEmptyInflater.instance;
        EmptyListDelegate emptyListDelegate = EmptyListDelegate.instance;
        IsSearchEmptyPredicate isSearchEmptyPredicate = new IsSearchEmptyPredicate(3);
        SmileCategoryViewBindingFactory smileCategoryViewBindingFactory = SmileCategoryViewBindingFactory.instance;
        // Search-empty rows, matched by IsSearchEmptyPredicate.
        smileDelegates.addDelegate(new ViewBindingAdapterDelegate<>(searchEmptyInflater, isSearchEmptyPredicate, emptyListDelegate, smileCategoryViewBindingFactory));
        // The field is assigned only after all seven delegates are in place.
        this.smileAdapter = smileAdapter;
        SmileContentClickCallback smileContentClickCallback = new SmileContentClickCallback(this);
        // The category strip gets its own adapter and diff callback, with two delegates of its
        // own.
        DiffItemCallback categoryDiffCallback = DiffItemCallbackKt.createDiffCallback(CategoryItemDiffCallback.instance, null, AlwaysSameContentCallback.instance, 2);
        EvleTroCategoryDelegateAdapter evleTroCategoryDelegateAdapter = new EvleTroCategoryDelegateAdapter(categoryDiffCallback);
        ContentBindingFactory contentBindingFactory = ContentBindingFactory.instance;
        SmileCategoryClickBinder smileCategoryClickBinder = new SmileCategoryClickBinder(smileContentClickCallback);
        ContentItemMatcher contentItemMatcher = new ContentItemMatcher(3);
        ContentInflater contentInflater = ContentInflater.instance;
        // Content delegate; SmileCategoryClickBinder carries smileContentClickCallback, which is
        // built around this instance.
        ViewBindingAdapterDelegate contentDelegate = new ViewBindingAdapterDelegate<>(contentBindingFactory, contentItemMatcher, smileCategoryClickBinder, contentInflater);
        DelegatesManager<List<EvleTroCategoryItem>> categoryDelegates = evleTroCategoryDelegateAdapter.delegatesManager;
        categoryDelegates.addDelegate(contentDelegate);
        CategoryBindingFactory categoryBindingFactory = CategoryBindingFactory.instance;
        SmileCategoryDelegateBinding smileCategoryDelegateBinding = SmileCategoryDelegateBinding.instance;
        LoadingItemMatcher loadingItemMatcher = new LoadingItemMatcher(3);
        CategoryInflater categoryInflater = CategoryInflater.instance;
        categoryDelegates.addDelegate(new ViewBindingAdapterDelegate<>(categoryBindingFactory, loadingItemMatcher, smileCategoryDelegateBinding, categoryInflater));
        this.categoryAdapter = evleTroCategoryDelegateAdapter;
        SmilesViewImplDelegate$smilesLayoutManager$1 layoutManager = new SmilesViewImplDelegate$smilesLayoutManager$1(9);
        // The span lookup gets both this delegate and the layout manager. It reads smileAdapter at
        // call time and returns layoutManager.F for full-width items, so smileAdapter, assigned
        // above, must be set before the grid lays anything out.
        layoutManager.K = new SmileSpanSizeLookup(this, layoutManager);
        layoutManager.M = true;
        this.smileLayoutManager = layoutManager;
        this.smileDecoration = new SmileDecoration();
        // SmileSelectionHelper also receives this instance, like the callbacks above.
        this.selectionHelper = new SmileSelectionHelper(this);
        SmilesStateDispatcher smilesStateDispatcher = new SmilesStateDispatcher();
        // Adds SmilesStateObserver directly to the renderers list, so each state passed to
        // stateDispatcher.render reaches it.
        smilesStateDispatcher.renderers.add(new SmilesStateObserver(this));
        this.stateDispatcher = smilesStateDispatcher;
    }
}
