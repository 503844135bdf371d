/*
 * Holds what one stream info store instance needs: the store factory, the state keeper, the blog
 * arguments, a chat state store, a state key unique to this context, and the executor that handles
 * intents. The constructor checks every argument for null, derives the key from the blog key and
 * the current time, and builds the executor last, passing itself so the executor can read
 * blogArgs. The nested StreamInfoAction types are the executor's internal messages; most are value
 * classes whose equals, hashCode and toString cover all their fields, and four are field-less
 * singletons.
 */
package live.sollevel.streaminfo.domain.store;

import java.util.ArrayList;
import java.util.List;

import chat.ChatTvState;
import chattv.ChatTvStateStore;
import com.arkivanov.mvikotlin.core.store.StoreFactory;
import app.config2.ConfigProvider;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import live.sollevel.models.domain.boxes.CampaignData;
import live.sollevel.models.domain.category.Category;
import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.description.DescriptionCustomBlock;
import live.sollevel.models.domain.moment.MomentWithBlog;
import live.sollevel.models.domain.record.Record;
import live.sollevel.models.domain.textblock.TextBlock;
import live.vkplay.models.presentation.args.blog.ArgsCommon;
import org.jetbrains.annotations.NotNull;
import statekeeper.StateKeeper;
import app.subscription.PriceTier;

/**
 * Instances do not change after construction: every field is final and set once in the
 * constructor.
 */
public final class StreamInfoStoreContext {
    /**
     * Stored for whoever builds the store from this context; nothing inside this class uses it.
     */
    public final StoreFactory storeFactory;
    public final ArgsCommon.BlogArgs blogArgs;
    /**
     * StreamInfoStoreImpl.dispose calls unregister on this keeper after disposing its delegate.
     */
    public final StateKeeper stateKeeper;
    /**
     * Set once in the constructor, so it names this context's kept state for the whole life of the
     * context.
     */
    public final String storeStateKey;
    /**
     * Stored for the store's builder; this class only null-checks it.
     */
    public final ChatTvStateStore sharedPrefManager;
    /**
     * Created by this context and holding a reference back to it, so the two share one blogArgs
     * value.
     */
    public final StreamInfoExecutor executor;

    /**
     * Mind the order: the delegate sets arrive here as actionDelegates then intentDelegates, but
     * the executor takes intentDelegates first, so swapping them at the call below would hand each
     * set to the other slot.
     */
    public StreamInfoStoreContext(@NotNull StoreFactory storeFactory,
                                  @NotNull StateKeeper stateKeeper,
                                  @NotNull ArgsCommon.BlogArgs blogArgs,
                                  @NotNull ChatTvStateStore sharedPrefManager,
                                  @NotNull ConfigProvider dispatchersProvider,
                                  @NotNull Set actionDelegates,
                                  @NotNull Set intentDelegates) {
        // Any null argument throws here, before a single field is assigned.
        Intrinsics.checkNotNullParameter(storeFactory, "storeFactory");
        Intrinsics.checkNotNullParameter(stateKeeper, "stateKeeper");
        Intrinsics.checkNotNullParameter(blogArgs, "blogArgs");
        Intrinsics.checkNotNullParameter(sharedPrefManager, "sharedPrefManager");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        Intrinsics.checkNotNullParameter(actionDelegates, "actionDelegates");
        Intrinsics.checkNotNullParameter(intentDelegates, "intentDelegates");
        this.storeFactory = storeFactory;
        this.stateKeeper = stateKeeper;
        this.blogArgs = blogArgs;
        this.sharedPrefManager = sharedPrefManager;

        // Key for the kept store state, unique per blog and creation time
        String format = String.format("stream_info_store_state_%s_%d", blogArgs.getKey(), System.currentTimeMillis());
        // For a blog key abc and a clock reading of 42 ms the key is
        // stream_info_store_state_abc_42; two contexts for the same blog get different keys unless
        // they are created in the same millisecond.
        this.storeStateKey = format;

        // Built as the last step, after every other field is set, because it receives this context
        // while the constructor is still running.
        this.executor = new StreamInfoExecutor(dispatchersProvider, intentDelegates, actionDelegates, this);
    }


    /**
     * Base of the executor's internal actions; value subclasses compare by their fields, so two
     * actions built from equal data are equal and hash alike.
     */
    public abstract static class StreamInfoAction {

        /**
         * Carries a non-null blog; a null one throws in the constructor.
         */
        public static final class UpdateBlogStream extends StreamInfoAction {
            public final Blog blog;

            public UpdateBlogStream(Blog blog) {
                Intrinsics.checkNotNullParameter(blog, "blog");
                this.blog = blog;
            }

            @Override
            public final String toString() {
                return "UpdateBlogStream(blog=" + this.blog + ")";
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof UpdateBlogStream)) {
                    return false;
                }
                UpdateBlogStream other = (UpdateBlogStream) o;
                // areEqual is null-safe, though the constructor already rules out a null blog.
                if (!Intrinsics.areEqual(this.blog, other.blog)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Built only from blog, matching equals, so equal actions hash alike.
                return this.blog.hashCode();
            }
        }


        /**
         * Carries a stream time as a raw long; no unit or range is checked.
         */
        public static final class UpdateTimeStream extends StreamInfoAction {
            public final long streamTime;

            public UpdateTimeStream(long streamTime) {
                this.streamTime = streamTime;
            }

            @Override
            public final String toString() {
                return "UpdateTimeStream(streamTime=" + this.streamTime + ")";
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof UpdateTimeStream)) {
                    return false;
                }
                UpdateTimeStream other = (UpdateTimeStream) o;
                return this.streamTime == other.streamTime;
            }

            @Override
            public final int hashCode() {
                // Long.hashCode folds the high 32 bits into the low ones: a time of 5 hashes to 5.
                return Long.hashCode(this.streamTime);
            }
        }


        /**
         * Wraps a non-null PriceTier.
         */
        public static final class UpdateButtonFollow extends StreamInfoAction {
            public final PriceTier subscriptionKind;

            public UpdateButtonFollow(PriceTier subscriptionKind) {
                Intrinsics.checkNotNullParameter(subscriptionKind, "subscriptionKind");
                this.subscriptionKind = subscriptionKind;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof UpdateButtonFollow)) {
                    return false;
                }
                UpdateButtonFollow other = (UpdateButtonFollow) o;
                // Compared with ==, so two actions are equal only when they hold the same
                // PriceTier instance, not merely equal ones.
                return this.subscriptionKind == other.subscriptionKind;
            }

            @Override
            public final int hashCode() {
                return this.subscriptionKind.hashCode();
            }

            @Override
            public final String toString() {
                return "UpdateButtonFollow(subscriptionKind=" + this.subscriptionKind + ")";
            }
        }


        /**
         * Likes count as a long; negative values are accepted as they are.
         */
        public static final class UpdateLikes extends StreamInfoAction {
            public final long likes;

            public UpdateLikes(long likes) {
                this.likes = likes;
            }

            @Override
            public final String toString() {
                return "UpdateLikes(likes=" + this.likes + ")";
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof UpdateLikes)) {
                    return false;
                }
                UpdateLikes other = (UpdateLikes) o;
                return this.likes == other.likes;
            }

            @Override
            public final int hashCode() {
                // Hashes of distinct counts can collide: likes of -1 and 0 both hash to 0, because
                // -1 has all 64 bits set and its two halves cancel.
                return Long.hashCode(this.likes);
            }
        }


        /**
         * Viewer count as a long, with the same equality and hashing rules as UpdateLikes; two
         * actions with equal counts are equal.
         */
        public static final class UpdateViewers extends StreamInfoAction {
            public final long viewers;

            public UpdateViewers(long viewers) {
                this.viewers = viewers;
            }

            @Override
            public final String toString() {
                return "UpdateViewers(viewers=" + this.viewers + ")";
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof UpdateViewers)) {
                    return false;
                }
                UpdateViewers other = (UpdateViewers) o;
                return this.viewers == other.viewers;
            }

            @Override
            public final int hashCode() {
                return Long.hashCode(this.viewers);
            }
        }


        /**
         * One boolean flag; equality and hash depend only on it.
         */
        public static final class UpdateStreamStatus extends StreamInfoAction {
            public final boolean isOffline;

            public UpdateStreamStatus(boolean isOffline) {
                this.isOffline = isOffline;
            }

            @Override
            public final String toString() {
                return "UpdateStreamStatus(isOffline=" + this.isOffline + ")";
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof UpdateStreamStatus)) {
                    return false;
                }
                UpdateStreamStatus other = (UpdateStreamStatus) o;
                return this.isOffline == other.isOffline;
            }

            @Override
            public final int hashCode() {
                // Boolean.hashCode gives 1231 for true and 1237 for false, so only two hashes are
                // possible.
                return Boolean.hashCode(this.isOffline);
            }
        }


        /**
         * Paused flag, handled exactly like UpdateStreamStatus in equals, hashCode and toString.
         */
        public static final class UpdateStreamPaused extends StreamInfoAction {
            public final boolean isPaused;

            public UpdateStreamPaused(boolean isPaused) {
                this.isPaused = isPaused;
            }

            @Override
            public final String toString() {
                return "UpdateStreamPaused(isPaused=" + this.isPaused + ")";
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof UpdateStreamPaused)) {
                    return false;
                }
                UpdateStreamPaused other = (UpdateStreamPaused) o;
                return this.isPaused == other.isPaused;
            }

            @Override
            public final int hashCode() {
                return Boolean.hashCode(this.isPaused);
            }
        }


        /**
         * Follow-enabled flag; equal flags give equal actions and the same 1231 or 1237 hash.
         */
        public static final class UpdateFollowEnabled extends StreamInfoAction {
            public final boolean followEnabled;

            public UpdateFollowEnabled(boolean followEnabled) {
                this.followEnabled = followEnabled;
            }

            @Override
            public final String toString() {
                return "UpdateFollowEnabled(followEnabled=" + this.followEnabled + ")";
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof UpdateFollowEnabled)) {
                    return false;
                }
                UpdateFollowEnabled other = (UpdateFollowEnabled) o;
                return this.followEnabled == other.followEnabled;
            }

            @Override
            public final int hashCode() {
                return Boolean.hashCode(this.followEnabled);
            }
        }


        /**
         * Holds a non-null description list; equality is List equality, so order and each block's
         * equals matter.
         */
        public static final class UpdateDescription extends StreamInfoAction {
            public final List<DescriptionCustomBlock> description;

            public UpdateDescription(@NotNull List<DescriptionCustomBlock> description) {
                Intrinsics.checkNotNullParameter(description, "description");
                this.description = description;
            }

            @Override
            public final String toString() {
                return "UpdateDescription(description=" + this.description + ")";
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof UpdateDescription)) {
                    return false;
                }
                UpdateDescription other = (UpdateDescription) o;
                if (!Intrinsics.areEqual(this.description, other.description)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // List.hashCode combines element hashes in order; an empty list hashes to 1.
                return this.description.hashCode();
            }
        }


        /**
         * Carries title blocks, a category that may be null, and a non-null nick; all three take
         * part in equals and hashCode.
         */
        public static final class UpdateStreamInfo extends StreamInfoAction {
            public final List<TextBlock> titleData;
            public final Category category;
            public final String daNick;

            /**
             * Only daNick is null-checked; the ArrayList is stored by reference without a copy, so
             * changing that list later also changes this action's titleData.
             */
            public UpdateStreamInfo(ArrayList titleData, Category category, String daNick) {
                Intrinsics.checkNotNullParameter(daNick, "daNick");
                this.titleData = titleData;
                this.category = category;
                this.daNick = daNick;
            }

            @Override
            public final String toString() {
                return "UpdateStreamInfo(titleData=" + this.titleData + ", category=" + this.category
                        + ", daNick=" + this.daNick + ")";
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof UpdateStreamInfo)) {
                    return false;
                }
                UpdateStreamInfo other = (UpdateStreamInfo) o;
                if (!Intrinsics.areEqual(this.titleData, other.titleData)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.category, other.category)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.daNick, other.daNick)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Computes (titleHash * 31 + categoryHash) * 31 + nickHash in int arithmetic that
                // wraps on overflow: an empty title list (1), a null category (0) and a nick a
                // (97) give (1*31 + 0)*31 + 97 = 1058.
                int result = this.titleData.hashCode() * 31;
                result = (result + (this.category == null ? 0 : this.category.hashCode())) * 31;
                return this.daNick.hashCode() + result;
            }
        }


        /**
         * Holds the campaign list by reference; the field is typed List<CampaignData> though the
         * constructor takes a raw ArrayList.
         */
        public static final class UpdateBoxCampaignList extends StreamInfoAction {
            public final List<CampaignData> boxCampaignProgressList;

            public UpdateBoxCampaignList(ArrayList boxCampaignProgressList) {
                this.boxCampaignProgressList = boxCampaignProgressList;
            }

            @Override
            public final String toString() {
                return "UpdateBoxCampaignList(boxCampaignProgressList=" + this.boxCampaignProgressList + ")";
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof UpdateBoxCampaignList)) {
                    return false;
                }
                UpdateBoxCampaignList other = (UpdateBoxCampaignList) o;
                // areEqual returns true when both lists are null and otherwise uses List equality.
                if (!Intrinsics.areEqual(this.boxCampaignProgressList, other.boxCampaignProgressList)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.boxCampaignProgressList.hashCode();
            }
        }


        /**
         * Same shape and rules as UpdateBoxCampaignList but a separate type, so a list action and
         * a progress action never equal each other, even with the same list.
         */
        public static final class UpdateBoxCampaignProgress extends StreamInfoAction {
            public final List<CampaignData> boxCampaignProgress;

            public UpdateBoxCampaignProgress(ArrayList boxCampaignProgress) {
                this.boxCampaignProgress = boxCampaignProgress;
            }

            @Override
            public final String toString() {
                return "UpdateBoxCampaignProgress(boxCampaignProgress=" + this.boxCampaignProgress + ")";
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof UpdateBoxCampaignProgress)) {
                    return false;
                }
                UpdateBoxCampaignProgress other = (UpdateBoxCampaignProgress) o;
                if (!Intrinsics.areEqual(this.boxCampaignProgress, other.boxCampaignProgress)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.boxCampaignProgress.hashCode();
            }
        }


        /**
         * Carries two independent flags; both must match for two actions to be equal.
         */
        public static final class UpdateFeature extends StreamInfoAction {
            public final boolean enableDonat;
            public final boolean enableSubscribe;

            public UpdateFeature(boolean enableDonat, boolean enableSubscribe) {
                this.enableDonat = enableDonat;
                this.enableSubscribe = enableSubscribe;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof UpdateFeature)) {
                    return false;
                }
                UpdateFeature other = (UpdateFeature) o;
                if (this.enableDonat != other.enableDonat) {
                    return false;
                }
                return this.enableSubscribe == other.enableSubscribe;
            }

            @Override
            public final int hashCode() {
                // Combines the flags as donatHash * 31 + subscribeHash: (true, false) gives
                // 1231*31 + 1237 = 39398 while (false, true) gives 1237*31 + 1231 = 39578, so
                // swapping the flags changes the hash.
                int result = Boolean.hashCode(this.enableDonat) * 31;
                return Boolean.hashCode(this.enableSubscribe) + result;
            }

            @Override
            public final String toString() {
                return "UpdateFeature(enableDonat=" + this.enableDonat + ", enableSubscribe=" + this.enableSubscribe + ")";
            }
        }


        /**
         * Holds a non-null MomentWithBlog; equality delegates to its equals.
         */
        public static final class UpdateMoment extends StreamInfoAction {
            public final MomentWithBlog moment;

            public UpdateMoment(MomentWithBlog moment) {
                Intrinsics.checkNotNullParameter(moment, "moment");
                this.moment = moment;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof UpdateMoment)) {
                    return false;
                }
                UpdateMoment other = (UpdateMoment) o;
                if (!Intrinsics.areEqual(this.moment, other.moment)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.moment.hashCode();
            }

            @Override
            public final String toString() {
                return "UpdateMoment(moment=" + this.moment + ")";
            }
        }


        /**
         * One boolean flag, compared and hashed by value.
         */
        public static final class UpdateNotifySubscription extends StreamInfoAction {
            public final boolean notifySubscriptionEnabled;

            public UpdateNotifySubscription(boolean enabled) {
                this.notifySubscriptionEnabled = enabled;
            }

            @Override
            public final String toString() {
                // The printed label reads enabled, the constructor parameter name, rather than the
                // field name.
                return "UpdateNotifySubscription(enabled=" + this.notifySubscriptionEnabled + ")";
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof UpdateNotifySubscription)) {
                    return false;
                }
                UpdateNotifySubscription other = (UpdateNotifySubscription) o;
                return this.notifySubscriptionEnabled == other.notifySubscriptionEnabled;
            }

            @Override
            public final int hashCode() {
                return Boolean.hashCode(this.notifySubscriptionEnabled);
            }
        }


        /**
         * Holds a ChatTvState with no null check in the constructor.
         */
        public static final class ChangeChatState extends StreamInfoAction {
            public final ChatTvState chatState;

            public ChangeChatState(ChatTvState state) {

                this.chatState = state;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof ChangeChatState)) {
                    return false;
                }
                ChangeChatState other = (ChangeChatState) o;
                // Compared with ==, so equality means the same ChatTvState instance; hashCode
                // still calls the state's own hashCode.
                return this.chatState == other.chatState;
            }

            @Override
            public final int hashCode() {
                return this.chatState.hashCode();
            }

            @Override
            public final String toString() {
                return "ChangeChatState(state=" + this.chatState + ")";
            }
        }


        /**
         * Holds a non-null Record; a null one throws in the constructor.
         */
        public static final class UpdateRecord extends StreamInfoAction {
            public final Record record;

            public UpdateRecord(Record record) {
                Intrinsics.checkNotNullParameter(record, "record");
                this.record = record;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof UpdateRecord)) {
                    return false;
                }
                UpdateRecord other = (UpdateRecord) o;
                if (!Intrinsics.areEqual(this.record, other.record)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.record.hashCode();
            }

            @Override
            public final String toString() {
                return "UpdateRecord(record=" + this.record + ")";
            }
        }


        /**
         * Carries title blocks and a category that may be null; the executor builds it from
         * UpdateRecordInfoArgs when an UpdateRecordInfo intent arrives.
         */
        public static final class UpdateRecordInfo extends StreamInfoAction {
            public final List<TextBlock> titleData;
            public final Category category;

            public UpdateRecordInfo(List<? extends TextBlock> titleData, Category category) {
                Intrinsics.checkNotNullParameter(titleData, "titleData");

                // The cast only changes the static element type from ? extends TextBlock to
                // TextBlock; the same list object is kept.
                this.titleData = (List<TextBlock>) titleData;
                this.category = category;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof UpdateRecordInfo)) {
                    return false;
                }
                UpdateRecordInfo other = (UpdateRecordInfo) o;
                if (!Intrinsics.areEqual(this.titleData, other.titleData)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.category, other.category)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Computes titleHash * 31 + categoryHash, using 0 for a null category: an empty
                // title list with no category hashes to 1*31 + 0 = 31.
                int result = this.titleData.hashCode() * 31;
                return result + (this.category == null ? 0 : this.category.hashCode());
            }

            @Override
            public final String toString() {
                return "UpdateRecordInfo(titleData=" + this.titleData + ", category=" + this.category + ")";
            }
        }


        /**
         * Carries one flag, stored under the name pinnedMessageHide and compared by value.
         */
        public static final class ChangeButtonFixVisible extends StreamInfoAction {
            public final boolean pinnedMessageHide;

            public ChangeButtonFixVisible(boolean pinnedMessageHide) {
                this.pinnedMessageHide = pinnedMessageHide;
            }

            @Override
            public final String toString() {
                return "ChangeButtonFixVisible(pinnedMessageHide=" + this.pinnedMessageHide + ")";
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof ChangeButtonFixVisible)) {
                    return false;
                }
                ChangeButtonFixVisible other = (ChangeButtonFixVisible) o;
                return this.pinnedMessageHide == other.pinnedMessageHide;
            }

            @Override
            public final int hashCode() {
                return Boolean.hashCode(this.pinnedMessageHide);
            }
        }

        /**
         * Has no fields and no equals override, so equality is identity; code matching on it
         * should compare with INSTANCE or use instanceof.
         */
        public static final class RefreshAction extends StreamInfoAction {
            public static final RefreshAction INSTANCE = new RefreshAction();
        }

        /**
         * Field-less singleton like RefreshAction, with identity equality, so INSTANCE is the
         * value to share.
         */
        public static final class ReloadAction extends StreamInfoAction {
            public static final ReloadAction INSTANCE = new ReloadAction();
        }

        /**
         * Field-less singleton with identity equality, like RefreshAction.
         */
        public static final class ClearAction extends StreamInfoAction {
            public static final ClearAction INSTANCE = new ClearAction();
        }

        /**
         * Field-less singleton; a fresh instance would not equal INSTANCE, since equals is
         * Object's.
         */
        public static final class DecrementAction extends StreamInfoAction {
            public static final DecrementAction INSTANCE = new DecrementAction();
        }
    }
}
