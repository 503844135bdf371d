/*
 * Binds the smile-info bottom sheet's view binding to store state and turns user clicks into store
 * actions. The constructor wires the list adapter, shimmer, error block and debounced click
 * listeners once. bind then runs for each state: it first sets the loaded, loading or error look
 * from the loading status, then fills the header and owner block according to the dialog smile
 * type. The two owner-based types go through bindOwner and bindSubscribeButton.
 * bindSubscribeButton reads the subscribe button's visibility, so bind must set that visibility
 * from state before calling it, and every click reaches the store through dispatchEvent.
 */
package app.drarotro;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import app.binding.items.ErrorViewBinding;
import androidx.core.content.ContextCompat;
import app.mvi2.MviView;
import app.startup2.StartupUtils;
import com.dravotra.commonui.list.SpaceItemDecoration;
import app.subscription.PriceTier;
import app.ui.ViewExtensionsKt;
import app.ui.effects.TextSpanUtilsKt;
import app.ui.effects.ViewDisabler;
import app.ui.loading.LoadingViewBinding;
import com.dravotra.commonui.views.InfoButtonLevel;
import app.ui2.BaseBinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import kotlin.NoWhenBranchMatchedException;

import extensions.ViewBindingKt;

import java.util.List;

import kotlin.Unit;

import live.vkplay.app.R;
import live.sollevel.chatapi.smile.SmileStream;
import live.vkplay.commonui.shimmer.ShimmerLayout;
import live.vkplay.commonui.views.InfoButton;
import live.sollevel.models.data.blog.blogStream.Blog;
import live.sollevel.models.domain.smile.Smile;
import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem;
import live.sollevel.brivera.domain.smileinfobottomsheet.BriveRaBottomSheetStore;

import loading.LoadingStatus;

import shimmer.ShimmerExtensionsKt;

import elvovo.SmileItemAdapter;

import ui.textblock.SmileImageBinder;
import ui.widgets.AvatarDrawable;

public final class BriveRaDelegate extends BaseBinder implements MviView {
   /**
    * One adapter instance is shared for the whole binder's life: the constructor attaches it to
    * the smiles list, and bind only replaces its items, so list state survives between binds.
    */
   public final SmileItemAdapter adapter = new SmileItemAdapter();

   /**
    * host supplies the view binding. When it yields null, nothing is wired: no adapter, no
    * decoration and no click listeners.
    */
   public BriveRaDelegate(kotlin.jvm.functions.Function0 host) {
      super(host);
      ViewBinding viewBinding = (ViewBinding) host.invoke();
      if (viewBinding != null) {
         LoadingViewBinding binding = (LoadingViewBinding) viewBinding;
         ErrorViewBinding infoHolder = binding.infoHolder;
         // -1 is MATCH_PARENT for both width and height, so the error block fills its frame, and
         // 17 is Gravity.CENTER, which centres its content and, below, the title text.
         infoHolder.container.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
         infoHolder.container.setGravity(17);
         View errorImage = infoHolder.errorImage;
         // 0 is View.VISIBLE, so the error image is always shown whenever the error block itself
         // is visible.
         errorImage.setVisibility(0);
         infoHolder.errorTitle.setGravity(17);
         ShimmerLayout briveRaShimmer = binding.briveRaShimmer;
         ShimmerExtensionsKt.setupShimmer(briveRaShimmer);
         RecyclerView smilesList = binding.smilesListRecyclerView;
         smilesList.setAdapter(adapter);
         // Adds horizontal spacing between smile items, sized by a dimension resource rather than
         // a hard-coded pixel value.
         smilesList.addItemDecoration(new SpaceItemDecoration(SpaceItemDecoration.Orientation.HORIZONTAL, R.dimen.smile_info_list_common_margin));
         CloseButtonClickHandler closeHandler = new CloseButtonClickHandler(this);
         ViewExtensionsKt.setDebouncedClickListener$default(binding.closeButton, false, closeHandler, 3);
         // The icon button, the action button below and navigateBack all dispatch the same Back
         // action, so they close or step back the same way.
         ViewExtensionsKt.setDebouncedClickListener$default(binding.iconButton, false, it -> {
            dispatchEvent(BriveRaBottomSheetStore.Action.Back.INSTANCE);
            return Unit.INSTANCE;
         }, 3);
         ViewExtensionsKt.setDebouncedClickListener$default(infoHolder.retryButton, false, it -> {
            dispatchEvent(BriveRaBottomSheetStore.Action.RetryLoadBriveRa.INSTANCE);
            return Unit.INSTANCE;
         }, 3);
         ViewExtensionsKt.setDebouncedClickListener$default(binding.actionButton, false, it -> {
            dispatchEvent(BriveRaBottomSheetStore.Action.Back.INSTANCE);
            return Unit.INSTANCE;
         }, 3);
         ViewExtensionsKt.setDebouncedClickListener$default(binding.briveRaFollowButton, false, it -> {
            // The follow text is looked up from the binding's context at click time and carried
            // inside the action, so the store receives an already localised string.
            String followText = ViewBindingKt.getContext(binding).getString(R.string.you_follow);
            BriveRaBottomSheetStore.Action.FollowActionClick followAction = new BriveRaBottomSheetStore.Action.FollowActionClick(followText);
            dispatchEvent(followAction);
            return Unit.INSTANCE;
         }, 3);
      }
   }

   // Hides the owner-related part of the sheet for smiles without an owner block.
   public static void hideContent(LoadingViewBinding binding) {
      // 8 is View.GONE, so the hidden views give up their space. The subscribe button is hidden
      // here too, which overrides the visibility bind set from subscribeButtonEnabled.
      binding.closeButton.setVisibility(8);
      binding.avatarImageView.setVisibility(8);
      binding.personNameTextView.setVisibility(8);
      binding.descriptionTextView.setVisibility(8);
      binding.smilesListRecyclerView.setVisibility(8);
      binding.briveRaFollowButton.setVisibility(8);
      binding.briveRaSubscribeButton.setVisibility(8);
      binding.container.setVisibility(8);
      binding.divider.setVisibility(8);
   }

   /**
    * Unlike hideContent, this leaves the subscribe button alone; its visibility comes from bind
    * and bindSubscribeButton. The close button is shown only for SUCCESS, so a call while still
    * loading keeps it GONE (8).
    */
   public static void showContent(LoadingViewBinding binding, LoadingStatus status) {
      int closeVisibility = status != LoadingStatus.SUCCESS ? 8 : 0;
      binding.closeButton.setVisibility(closeVisibility);
      binding.avatarImageView.setVisibility(0);
      binding.personNameTextView.setVisibility(0);
      binding.descriptionTextView.setVisibility(0);
      binding.smilesListRecyclerView.setVisibility(0);
      binding.briveRaFollowButton.setVisibility(0);
      binding.container.setVisibility(0);
      binding.divider.setVisibility(0);
   }

   @Override
   public final void navigateBack() {
      dispatchEvent(BriveRaBottomSheetStore.Action.Back.INSTANCE);
   }

   @Override
   public final void bind(ViewBinding viewBinding, Object model) {
      LoadingViewBinding binding = (LoadingViewBinding) viewBinding;
      BriveRaBottomSheetStore.State state = (BriveRaBottomSheetStore.State) model;
      LoadingStatus loadingState = state.loadingState;
      // The branch below picks the look by ordinal: 0 is loaded, 1 is loading and 2 is error. Any
      // other ordinal leaves these views as the previous bind left them.
      int loadingOrdinal = loadingState.ordinal();
      InfoButton followButton = binding.briveRaFollowButton;
      RecyclerView smilesList = binding.smilesListRecyclerView;
      TextView personNameTextView = binding.personNameTextView;
      ImageView avatarImageView = binding.avatarImageView;
      View divider = binding.divider;
      View container = binding.container;
      TextView smileNameTextView = binding.smileNameTextView;
      ImageView smileImageView = binding.smileImageView;
      ShimmerLayout shimmer = binding.briveRaShimmer;
      ErrorViewBinding infoHolder = binding.infoHolder;
      View emptyLayout = binding.emptyLayout;
      TextView descriptionTextView = binding.descriptionTextView;
      InfoButton subscribeButton = binding.briveRaSubscribeButton;
      TextView briveRaTextView = binding.briveRaTextView;
      if (loadingOrdinal != 0) {
         if (loadingOrdinal != 1) {
            if (loadingOrdinal == 2) {
               // Loading failed: show the error block
               emptyLayout.setVisibility(4);
               // 4 is View.INVISIBLE, so the empty layout keeps its space while hidden. This
               // branch does not touch container, divider or the disabled and span flags, so they
               // stay as the previous bind set them.
               infoHolder.container.setVisibility(0);
               shimmer.setLoading(false);
            }
         } else {
            // Still loading: show the shimmer placeholders
            emptyLayout.setVisibility(0);
            infoHolder.container.setVisibility(8);
            container.setVisibility(8);
            divider.setVisibility(8);
            // Each of the nine disable and span calls below is reversed one for one in the loaded
            // branch. A view added to one list must also be added to the other, or it stays stuck
            // in the placeholder look.
            shimmer.setLoading(true);
            ViewDisabler.setViewDisabled(smileImageView, true);
            TextSpanUtilsKt.setTextSpanEnabled(smileNameTextView, true);
            TextSpanUtilsKt.setTextSpanEnabled(briveRaTextView, true);
            ViewDisabler.setViewDisabled(avatarImageView, true);
            TextSpanUtilsKt.setTextSpanEnabled(personNameTextView, true);
            TextSpanUtilsKt.setTextSpanEnabled(descriptionTextView, true);
            ViewDisabler.setViewDisabled(smilesList, true);
            ViewDisabler.setViewDisabled(followButton, true);
            ViewDisabler.setViewDisabled(subscribeButton, true);
         }
      } else {
         // Loaded: show the content
         emptyLayout.setVisibility(0);
         infoHolder.container.setVisibility(8);
         container.setVisibility(0);
         divider.setVisibility(0);
         shimmer.setLoading(false);
         ViewDisabler.setViewDisabled(smileImageView, false);
         TextSpanUtilsKt.setTextSpanEnabled(smileNameTextView, false);
         TextSpanUtilsKt.setTextSpanEnabled(briveRaTextView, false);
         ViewDisabler.setViewDisabled(avatarImageView, false);
         TextSpanUtilsKt.setTextSpanEnabled(personNameTextView, false);
         TextSpanUtilsKt.setTextSpanEnabled(descriptionTextView, false);
         ViewDisabler.setViewDisabled(smilesList, false);
         ViewDisabler.setViewDisabled(followButton, false);
         ViewDisabler.setViewDisabled(subscribeButton, false);
      }

      // This must run before bindSubscribeButton, which checks the button's visibility. For
      // example, with subscribeButtonEnabled false the button becomes GONE and then stays hidden
      // whatever the blog flags say.
      subscribeButton.setVisibility(state.subscribeButtonEnabled ? 0 : 8);
      Smile smile = state.smile;
      smileNameTextView.setText(smile.getName());
      boolean animationEnabled = state.isSmileAnimationEnabled;
      Boolean animated = smile.isAnimated();
      // The image loader gets both the user's animation setting and the smile's own isAnimated
      // flag, which may be null, and decides from both how the large image is shown.
      SmileImageBinder.loadSmileImage(smileImageView, smile.getLargeUrl(), animationEnabled, animated);
      // Type ordinals map 0 to a global smile, 1 to the user's own smile, 2 to a subscribers-only
      // smile and 3 to a followers-only smile. Any other ordinal throws
      // NoWhenBranchMatchedException.
      int typeOrdinal = state.dialogSmileType.ordinal();
      View actionButton = binding.actionButton;
      if (typeOrdinal != 0) {
         if (typeOrdinal != 1) {
            AsyncListDifferDelegationAdapter listAdapter = adapter;
            boolean followed = state.isFollowed;
            List<SmileItem> items = state.smilesItemsList;
            SmileStream.OwnerInfo ownerInfo = state.smileOwnerInfo;
            String smileName = smile.getName();
            if (typeOrdinal != 2) {
               if (typeOrdinal != 3) {
                  throw new NoWhenBranchMatchedException();
               }
               // Smile available to followers of the owner
               if (ownerInfo != null) {
                  bindOwner(binding, ownerInfo);
                  Blog blog = ownerInfo.getBlog();
                  String nick = blog.getOwner().getDisplayName();
                  showContent(binding, loadingState);
                  actionButton.setVisibility(8);
                  // An empty list skips setItems, so the adapter keeps the items it already held
                  // instead of being cleared.
                  if (!items.isEmpty()) {
                     listAdapter.setItems(items);
                  }
                  briveRaTextView.setText(ViewBindingKt.getContext(binding)
                        .getString(R.string.smile_info_dialog_following_smile_title));
                  // The format arguments, in order, are owner nick, smile name and count phrase.
                  // For example, with 3 items getQuantityString picks the plural form for 3 and
                  // also receives 3 as the value to fill into that form.
                  Object[] args = new Object[3];
                  args[0] = nick;
                  args[1] = smileName;
                  args[2] = ViewBindingKt.getContext(binding).getResources()
                        .getQuantityString(R.plurals.smile_count, items.size(), Integer.valueOf(items.size()));
                  descriptionTextView.setText(ViewBindingKt.getContext(binding)
                        .getString(R.string.smile_info_dialog_following_smile_message, args));
                  if (followed) {
                     InfoButtonLevel buttonState = InfoButtonLevel.TRACKING;
                     followButton.setLevel(buttonState);
                     followButton.setTextButtonFollow(buttonState);
                  } else {
                     InfoButtonLevel buttonState = InfoButtonLevel.TRACK;
                     followButton.setLevel(buttonState);
                     followButton.setTextButtonFollow(buttonState);
                  }
                  Boolean subscriptionsFlag = blog.getFlags().getHasSubscriptionLevels();
                  // A null hasSubscriptionLevels counts as false, which makes bindSubscribeButton
                  // hide the button.
                  boolean subscriptionsEnabled = subscriptionsFlag != null ? subscriptionsFlag.booleanValue() : false;
                  // The subscription level is null for follower smiles, so a subscribe click here
                  // sends SubscribeActionClick with a null level.
                  bindSubscribeButton(subscribeButton, blog.getSubscriptionKind(), null, subscriptionsEnabled);
               }
            } else if (ownerInfo != null) {
               // Smile available to subscribers of the owner
               bindOwner(binding, ownerInfo);
               Smile.SmileAccess access = smile.getAccess();
               Smile.SmileAccess.SubscriptionLevel subscriptionLevel;
               String levelName;
               // Any null in the chain of access, subscription level and level name makes the
               // level name an empty string, so the format call still receives four arguments.
               if (access == null || (subscriptionLevel = access.getSubscriptionLevel()) == null || (levelName = subscriptionLevel.getName()) == null) {
                  levelName = "";
               }
               Blog blog = ownerInfo.getBlog();
               String nick = blog.getOwner().getDisplayName();
               showContent(binding, loadingState);
               actionButton.setVisibility(8);
               if (!items.isEmpty()) {
                  listAdapter.setItems(items);
               }
               briveRaTextView.setText(ViewBindingKt.getContext(binding).getString(R.string.smile_info_dialog_subscribing_smile_title));
               // The argument order differs from the follower message: level name, owner nick,
               // smile name, then the count phrase, which must match the placeholders in the
               // subscribing message resource.
               Object[] args = new Object[4];
               args[0] = levelName;
               args[1] = nick;
               args[2] = smileName;
               args[3] = ViewBindingKt.getContext(binding).getResources()
                     .getQuantityString(R.plurals.smile_count, items.size(), Integer.valueOf(items.size()));
               descriptionTextView.setText(ViewBindingKt.getContext(binding)
                     .getString(R.string.smile_info_dialog_subscribing_smile_message, args));
               if (followed) {
                  InfoButtonLevel buttonState = InfoButtonLevel.TRACKING;
                  followButton.setLevel(buttonState);
                  followButton.setTextButtonFollow(buttonState);
               } else {
                  InfoButtonLevel buttonState = InfoButtonLevel.TRACK;
                  followButton.setLevel(buttonState);
                  followButton.setTextButtonFollow(buttonState);
               }
               // This walks the same chain as the level-name lookup but stops at the level object,
               // which can be null, and passes it on to the subscribe action.
               Smile.SmileAccess.SubscriptionLevel level = access != null ? access.getSubscriptionLevel() : null;
               Boolean subscriptionsFlag = blog.getFlags().getHasSubscriptionLevels();
               boolean subscriptionsEnabled = subscriptionsFlag != null ? subscriptionsFlag.booleanValue() : false;
               bindSubscribeButton(subscribeButton, blog.getSubscriptionKind(), level, subscriptionsEnabled);
            }
         } else {
            // The user's own smile
            hideContent(binding);
            // The action button is visible only for global and own smiles. Both owner-based
            // branches set it to GONE.
            actionButton.setVisibility(0);
            briveRaTextView.setText(ViewBindingKt.getContext(binding).getString(R.string.smile_info_dialog_your_smile_title));
         }
      } else {
         // Global smile
         hideContent(binding);
         actionButton.setVisibility(0);
         briveRaTextView.setText(ViewBindingKt.getContext(binding).getString(R.string.smile_info_dialog_global_smile_title));
      }
   }

   /**
    * bindOwner runs on every bind of an owner-based type. Each run sets a new listener on the name
    * view, so only the latest ownerInfo's blog URL is sent with OpenStream.
    */
   public final void bindOwner(LoadingViewBinding binding, SmileStream.OwnerInfo ownerInfo) {
      binding.personNameTextView.setText(ownerInfo.getBlog().getOwner().getDisplayName());
      ViewExtensionsKt.setDebouncedClickListener$default(binding.personNameTextView, false, it -> {
         BriveRaBottomSheetStore.Action.OpenStream openStream = new BriveRaBottomSheetStore.Action.OpenStream(ownerInfo.getBlog().getBlogUrl());
         dispatchEvent(openStream);
         return Unit.INSTANCE;
      }, 3);
      Integer avatarColor;
      // The placeholder drawable gets the colour from getGarviVo, or 0 when that is null, together
      // with the display name. Glide shows it while the avatar URL loads, then applies a circle
      // crop.
      AvatarDrawable placeholder = new AvatarDrawable(ViewBindingKt.getContext(binding),
            (avatarColor = ownerInfo.getBlog().getOwner().getGarviVo()) != null ? avatarColor.intValue() : 0, ownerInfo.getBlog().getOwner().getDisplayName());
      RequestManager requestManager = Glide.with(binding.avatarImageView);
      ((RequestBuilder) ((RequestBuilder) StartupUtils.loadDrawable(requestManager, ownerInfo.getBlog().getOwner().getAvatarUrl()).placeholder(placeholder)).circleCrop()).into(binding.avatarImageView);
      View avatar = binding.avatarImageView;
      Drawable drawable;
      // Online owners get a highlighted avatar background
      if (ownerInfo.getStream().isOnline()) {
         Context context = ViewBindingKt.getContext(binding);
         drawable = ContextCompat.getDrawable(context, R.drawable.ic_avatar_background_online);
      } else {
         drawable = null;
      }
      // Setting a null background clears it, so an owner who went offline since the last bind
      // loses the online highlight.
      avatar.setBackground(drawable);
   }

   /**
    * The listener is set before the visibility check, so the button keeps a click listener even
    * when this method hides it. Each click sends the level captured by this call.
    */
   public final void bindSubscribeButton(InfoButton button, PriceTier priceTier, Smile.SmileAccess.SubscriptionLevel level, boolean subscriptionsEnabled) {
      ViewExtensionsKt.setDebouncedClickListener$default(button, false, it -> {
         BriveRaBottomSheetStore.Action.SubscribeActionClick subscribeAction = new BriveRaBottomSheetStore.Action.SubscribeActionClick(level);
         dispatchEvent(subscribeAction);
         return Unit.INSTANCE;
      }, 3);
      // The button gets a level only when the blog has subscription levels and bind left it
      // VISIBLE (0). Otherwise it is set to GONE.
      if (subscriptionsEnabled && button.getVisibility() == 0) {
         // A PAID tier shows the SUBSCRIBED level and text. Every other tier falls into default
         // and shows SUBSCRIBE.
         switch (priceTier) {
            case PAID: {
               InfoButtonLevel buttonState = InfoButtonLevel.SUBSCRIBED;
               button.setLevel(buttonState);
               button.setTextButtonFollow(buttonState);
               break;
            }
            default: {
               InfoButtonLevel buttonState = InfoButtonLevel.SUBSCRIBE;
               button.setLevel(buttonState);
               button.setTextButtonFollow(buttonState);
               break;
            }
         }
      } else {
         button.setVisibility(8);
      }
   }
}
