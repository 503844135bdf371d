/*
 * Builds the next bottom-sheet State from each result. A load success fills in the selected smile,
 * its owner, the list of set smiles reachable at that smile's level, the paid-functions flag, the
 * owner's blog subscription flag and an access type. Loading, error and plain success results only
 * set the loading status, and a follow update sets the followed flag. Results it does not
 * recognise end in NoWhenBranchMatchedException.
 */
package live.sollevel.brivera.domain.smileinfobottomsheet;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import live.sollevel.chatapi.smile.SmileStream;
import live.sollevel.models.data.blog.blogStream.Blog;
import live.sollevel.models.domain.smile.Smile;
import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem;

import loading.LoadingStatus;

import kotlin.jvm.internal.Intrinsics;

import app.drarotro.SmileAccessType;
import com.arkivanov.mvikotlin.core.store.Reducer;

/**
 * Folds a BriveRaBottomSheetResult into a new State. Any result subtype not handled below
 * reaches a throw.
 */
public final class BriveRaBottomSheetReducer implements Reducer {
    @Override
    public final Object reduce(Object obj, Object obj2) {
        // Holds the keep-or-drop verdict for the smile in the current loop pass. Zero or less
        // means the smile is kept.
        int compareTo;
        BriveRaBottomSheetStore.State state = (BriveRaBottomSheetStore.State) obj;
        BriveRaBottomSheetStoreComponent.BriveRaBottomSheetResult briveRaBottomSheetResult = (BriveRaBottomSheetStoreComponent.BriveRaBottomSheetResult) obj2;
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(briveRaBottomSheetResult, "result");
        if (briveRaBottomSheetResult instanceof BriveRaBottomSheetStoreComponent.BriveRaBottomSheetResult.BriveRaBottomSheetLoadSuccess) {
            BriveRaBottomSheetStoreComponent.BriveRaBottomSheetResult.BriveRaBottomSheetLoadSuccess briveRaBottomSheetLoadSuccess = (BriveRaBottomSheetStoreComponent.BriveRaBottomSheetResult.BriveRaBottomSheetLoadSuccess) briveRaBottomSheetResult;
            SmileStream.BriveRa briveRa = briveRaBottomSheetLoadSuccess.briveRa;
            SmileStream.Smiles smiles = briveRa.getSet();
            List arrayList2;
            if (smiles != null) {
                // arrayList is the list that goes into State, and arrayList3 collects the smiles
                // that pass the filter before they are wrapped.
                ArrayList arrayList = new ArrayList();
                arrayList2 = arrayList;
                ArrayList arrayList3 = new ArrayList();
                // Keep the smiles of the set that are available at the subscription level of the selected smile
                for (Object obj3 : smiles.getSmiles()) {
                    Smile.SmileAccess access = ((Smile) obj3).getAccess();
                    Smile.SmileAccess.SubscriptionLevel subscriptionLevel = access != null ? access.getSubscriptionLevel() : null;
                    BigDecimal bigDecimal = null;
                    BigDecimal bigDecimal2 = subscriptionLevel != null ? subscriptionLevel.getPrice() : null;
                    Smile.SmileAccess selectedAccess = briveRa.getSmile().getAccess();
                    Smile.SmileAccess.SubscriptionLevel subscriptionLevel2 = selectedAccess != null ? selectedAccess.getSubscriptionLevel() : null;
                    if (subscriptionLevel2 != null) {
                        bigDecimal = subscriptionLevel2.getPrice();
                    }
                    // A price is used only when both prices exist and the candidate's is above
                    // zero. With a selected price of 5, for example, a candidate at 3 gives -1 and
                    // is kept, while a candidate at 7 gives 1 and is dropped.
                    if (bigDecimal2 != null && bigDecimal != null && bigDecimal2.compareTo(BigDecimal.ZERO) > 0) {
                        compareTo = bigDecimal2.compareTo(bigDecimal);
                    } else {
                        // Without usable prices, the smile is kept only when Intrinsics.areEqual matches the two
                        // level names. Otherwise compareTo is 1 and the smile is dropped.
                        String levelName = subscriptionLevel != null ? subscriptionLevel.getName() : null;
                        // When neither smile has a subscription level, both names are null, which
                        // match, so the smile is kept. A candidate priced at zero also lands in
                        // this name check.
                        compareTo = Intrinsics.areEqual(levelName, subscriptionLevel2 != null ? subscriptionLevel2.getName() : null) ? 0 : 1;
                    }
                    if (compareTo <= 0) {
                        arrayList3.add(obj3);
                    }
                }
                // Each kept smile becomes a SmileImage marked FREE that follows the state's
                // animation setting, in the set's order.
                ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
                Iterator it = arrayList3.iterator();
                while (it.hasNext()) {
                    Smile setSmile = (Smile) it.next();
                    Intrinsics.checkNotNullParameter(setSmile, "it");
                    arrayList4.add(new SmileItem.SmileImage(setSmile, state.isSmileAnimationEnabled(), SmileItem.SmileImage.Access.FREE));
                }
                if (!arrayList4.isEmpty()) {
                    arrayList.addAll(arrayList4);
                }
            } else {
                // When there is no set, EmptyList.INSTANCE is used as the list instead of a new one.
                arrayList2 = EmptyList.INSTANCE;
            }
            LoadingStatus loadingStatus = LoadingStatus.SUCCESS;
            Smile smile = briveRa.getSmile();
            SmileStream.OwnerInfo ownerInfo = briveRa.getOwnerInfo();
            boolean z = briveRaBottomSheetLoadSuccess.paidFunctionsAvailable;
            Blog blog = ownerInfo != null ? ownerInfo.getBlog() : null;
            // False when there is no owner info or no blog, not only when the blog reports no
            // subscription.
            boolean z2 = blog != null && blog.isSubscribed();
            SmileStream.Smiles smiles2 = briveRa.getSet();
            SmileStream.Smiles.SmilesType smileSetType = smiles2 != null ? smiles2.getType() : null;
            Smile.SmileAccess smileAccess = smile.getAccess();
            Smile.SmileAccess.SubscriptionLevel subscriptionLevel4 = smileAccess != null ? smileAccess.getSubscriptionLevel() : null;
            SmileAccessType smileAccessType;
            // The access type comes from the set type and the selected smile's own level. No set
            // gives GLOBAL, and SELF_BLOG gives YOUR. Blog or popular sets give SUBSCRIBE for a
            // price above zero, FOLLOW for a zero or missing price, and GLOBAL when the smile has
            // no level.
            if (smileSetType == null) {
                smileAccessType = SmileAccessType.GLOBAL;
            } else {
                switch (smileSetType) {
                    case SELF_BLOG:
                        smileAccessType = SmileAccessType.YOUR;
                        break;
                    case CURRENT_BLOG:
                    case USER_POPULAR:
                    case OTHER_BLOG:
                        if (subscriptionLevel4 != null) {
                            BigDecimal price = subscriptionLevel4.getPrice();
                            // A missing price is read as zero, so a level with a null price ends
                            // as FOLLOW, the same as a level priced 0.
                            if (price == null) {
                                price = BigDecimal.ZERO;
                            }
                            smileAccessType = price.compareTo(BigDecimal.ZERO) > 0 ? SmileAccessType.SUBSCRIBE : SmileAccessType.FOLLOW;
                        } else {
                            smileAccessType = SmileAccessType.GLOBAL;
                        }
                        break;
                    case GLOBAL:
                        smileAccessType = SmileAccessType.GLOBAL;
                        break;
                    // Reached only by a set type that the switch above does not list.
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
            // The filtered list, or EmptyList when there is no set, goes in as the smile list,
            // along with SUCCESS and the derived flags.
            return BriveRaBottomSheetStore.State.copy(state, loadingStatus, smile, ownerInfo, arrayList2, z, z2, smileAccessType, 525);
        } else if (Intrinsics.areEqual(briveRaBottomSheetResult, BriveRaBottomSheetStoreComponent.BriveRaBottomSheetResult.BriveRaBottomSheetLoading.INSTANCE)) {
            // Loading, error and success pass the same arguments except the status, so they differ
            // only in the LoadingStatus they set.
            return BriveRaBottomSheetStore.State.copy(state, LoadingStatus.LOADING, null, null, null, false, false, null, 2045);
        } else {
            if (Intrinsics.areEqual(briveRaBottomSheetResult, BriveRaBottomSheetStoreComponent.BriveRaBottomSheetResult.BriveRaBottomSheetError.INSTANCE)) {
                return BriveRaBottomSheetStore.State.copy(state, LoadingStatus.ERROR, null, null, null, false, false, null, 2045);
            }
            if (Intrinsics.areEqual(briveRaBottomSheetResult, BriveRaBottomSheetStoreComponent.BriveRaBottomSheetResult.BriveRaBottomSheetSuccess.INSTANCE)) {
                return BriveRaBottomSheetStore.State.copy(state, LoadingStatus.SUCCESS, null, null, null, false, false, null, 2045);
            }
            // Any other subtype reaches this throw, including a newly made loading, error or
            // success object that is not INSTANCE.
            if (!(briveRaBottomSheetResult instanceof BriveRaBottomSheetStoreComponent.BriveRaBottomSheetResult.BriveRaBottomSheetUpdateFollowed)) {
                throw new NoWhenBranchMatchedException();
            }
            // Only the followed flag comes from the result here, and the status argument is null.
            return BriveRaBottomSheetStore.State.copy(state, null, null, null, null, false, ((BriveRaBottomSheetStoreComponent.BriveRaBottomSheetResult.BriveRaBottomSheetUpdateFollowed) briveRaBottomSheetResult).isFollowed, null, 1791);
        }
    }
}
