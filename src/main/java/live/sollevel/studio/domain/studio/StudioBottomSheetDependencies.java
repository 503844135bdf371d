/*
 * Holds what the studio bottom sheet store is built from, and defines the Action values that its
 * processor dispatches and its reducer consumes. The constructor keeps the arguments, store
 * factory and state keeper, and derives a state key for this instance. It builds the
 * StudioBottomSheetProcessor last and hands it this object, so the processor can read args from it
 * later. Parameterless Action subtypes are singletons that compare equal by type. Data-carrying
 * ones compare and hash field by field, so two actions with the same payload are interchangeable.
 */
package live.sollevel.studio.domain.studio;

import java.util.ArrayList;
import java.util.List;

import app.config2.ConfigProvider;

import app.auth.ReportFormatter;

import search.ResourceStrings;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import live.sollevel.models.data.accessRestriction.SubscriptionLevelForContent;
import live.sollevel.models.domain.category.Category;
import live.sollevel.models.domain.studio.StudioArgs;
import live.sollevel.models.domain.textblock.TextBlock;
import live.sollevel.models.domain.user.BaseUser;

import statekeeper.StateKeeper;
import com.arkivanov.mvikotlin.core.store.StoreFactory;

public final class StudioBottomSheetDependencies {
    public final StudioArgs args;
    public final StoreFactory storeFactory;
    public final StateKeeper stateKeeper;
    /**
     * Derived once in the constructor and never reassigned, so it stays fixed for the life of this
     * dependencies object.
     */
    public final String stateKey;
    public final StudioBottomSheetProcessor processor;

    /**
     * args, storeFactory, stateKeeper, intentDelegates and configProvider are null-checked before
     * any field is assigned, so a missing one fails here rather than later inside the store or
     * processor.
     */
    public StudioBottomSheetDependencies(StudioArgs studioArgs, StoreFactory storeFactory, StateKeeper stateKeeper, Set intentDelegates, Set intentDelegatesFactory, ConfigProvider configProvider) {
        Intrinsics.checkNotNullParameter(studioArgs, "args");
        Intrinsics.checkNotNullParameter(storeFactory, "storeFactory");
        Intrinsics.checkNotNullParameter(stateKeeper, "stateKeeper");
        Intrinsics.checkNotNullParameter(intentDelegates, "intentDelegates");
        Intrinsics.checkNotNullParameter(configProvider, "dispatchersProvider");
        this.args = studioArgs;
        this.storeFactory = storeFactory;
        this.stateKeeper = stateKeeper;
        // The pattern and a one-element array holding System.currentTimeMillis() go to
        // ReportFormatter.format, so the clock reading at construction time is the only varying
        // input to the key.
        this.stateKey = ReportFormatter.format(new Object[]{Long.valueOf(System.currentTimeMillis())}, 1, "studio_bottom_sheet_store_state_%d", "format(...)");
        // Built last because it receives this: args, storeFactory, stateKeeper and stateKey are
        // already assigned when the processor gets the reference, while the processor field itself
        // is still unset until this line completes.
        this.processor = new StudioBottomSheetProcessor(configProvider, intentDelegates, intentDelegatesFactory, this);
    }

    /**
     * Results that the processor dispatches and StudioBottomSheetReducer turns into a new State.
     * The reducer matches singletons with areEqual and data actions with instanceof, and throws
     * NoWhenBranchMatchedException for any subtype it does not list, so a new subtype needs its
     * own reducer branch.
     */
    public abstract static class Action {

        /**
         * Singleton action: equals accepts any ShowError, and hashCode returns one constant, so
         * every instance hashes alike and the equals/hashCode contract holds.
         */
        public static final class ShowError extends Action {
            public static final ShowError INSTANCE = new ShowError();

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return obj instanceof ShowError;
            }

            public final int hashCode() {
                return -783342044;
            }

            public final String toString() {
                return "ShowError";
            }
        }

        /**
         * The reducer removes the first title block on this action, so it may only be dispatched
         * while the title holds at least one block; on an empty list the removal throws.
         */
        public static final class DeleteMention extends Action {
            public static final DeleteMention INSTANCE = new DeleteMention();

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return obj instanceof DeleteMention;
            }

            public final int hashCode() {
                return -361423272;
            }

            public final String toString() {
                return "DeleteMention";
            }
        }

        /**
         * The reducer answers with the shared placeholder list MentionLoadingItems.LOADING_ITEMS,
         * and UpdateMentions later fills the same state slot with mapped users.
         */
        public static final class SetMentionLoading extends Action {
            public static final SetMentionLoading INSTANCE = new SetMentionLoading();

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return obj instanceof SetMentionLoading;
            }

            public final int hashCode() {
                return -1585343219;
            }

            public final String toString() {
                return "SetMentionLoading";
            }
        }

        /**
         * Paired with StopSaveButtonLoading: in the reducer the two use the same keep mask and
         * differ only in one boolean passed to copy, true here and false there.
         */
        public static final class StartSaveButtonLoading extends Action {
            public static final StartSaveButtonLoading INSTANCE = new StartSaveButtonLoading();

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return obj instanceof StartSaveButtonLoading;
            }

            public final int hashCode() {
                return -2130195854;
            }

            public final String toString() {
                return "StartSaveButtonLoading";
            }
        }

        public static final class StopSaveButtonLoading extends Action {
            public static final StopSaveButtonLoading INSTANCE = new StopSaveButtonLoading();

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return obj instanceof StopSaveButtonLoading;
            }

            public final int hashCode() {
                return 661167844;
            }

            public final String toString() {
                return "StopSaveButtonLoading";
            }
        }

        /**
         * The reducer resets both the edited and the original stream state to EMPTY_STREAM_STATE,
         * so a close click with confirmation requested skips the dialog until new data arrives.
         */
        public static final class ShowFullScreenLoading extends Action {
            public static final ShowFullScreenLoading INSTANCE = new ShowFullScreenLoading();

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return obj instanceof ShowFullScreenLoading;
            }

            public final int hashCode() {
                return -461005059;
            }

            public final String toString() {
                return "ShowFullScreenLoading";
            }
        }

        /**
         * Carries freshly loaded stream data. The reducer stores one StreamState built from it as
         * both the edited and the original state, so right after loading the two are equal and
         * nothing counts as changed.
         */
        public static final class ShowStreamData extends Action {
            public final Category category;
            public final SubscriptionLevelForContent currentSubscriptionLevel;
            public final boolean isOnline;
            public final List<SubscriptionLevelForContent> subscriptionLevels;
            public final List<TextBlock> titleData;

            /**
             * Only titleData is null-checked. category and currentSubscriptionLevel may be null,
             * and the reducer swaps a null level for SubscriptionLevelForContent's default level.
             * Parameter order differs from field order: the list of levels comes fourth and the
             * online flag last.
             */
            public ShowStreamData(List<TextBlock> list, Category category, SubscriptionLevelForContent subscriptionLevelForContent, ArrayList arrayList, boolean z) {
                super();
                Intrinsics.checkNotNullParameter(list, "titleData");
                this.titleData = list;
                this.category = category;
                this.currentSubscriptionLevel = subscriptionLevelForContent;
                this.subscriptionLevels = arrayList;
                this.isOnline = z;
            }

            public final int hashCode() {
                // Folds fields in declaration order with multiplier 31: titleData first, then
                // category and currentSubscriptionLevel with 0 standing in for null. The running
                // hash then goes with subscriptionLevels and 31 to ResourceStrings.combineList,
                // and the online flag's hash is added last.
                int hashCode = this.titleData.hashCode() * 31;
                Category category = this.category;
                int hashCode2 = (hashCode + (category == null ? 0 : category.hashCode())) * 31;
                SubscriptionLevelForContent subscriptionLevelForContent = this.currentSubscriptionLevel;
                return Boolean.hashCode(this.isOnline) + ResourceStrings.combineList(this.subscriptionLevels, (hashCode2 + (subscriptionLevelForContent != null ? subscriptionLevelForContent.hashCode() : 0)) * 31, 31);
            }

            public final String toString() {
                List<TextBlock> list = this.titleData;
                Category category = this.category;
                SubscriptionLevelForContent subscriptionLevelForContent = this.currentSubscriptionLevel;
                List<SubscriptionLevelForContent> list2 = this.subscriptionLevels;
                boolean z = this.isOnline;
                StringBuilder sb = new StringBuilder("ShowStreamData(titleData=");
                sb.append(list);
                sb.append(", category=");
                sb.append(category);
                sb.append(", currentSubscriptionLevel=");
                sb.append(subscriptionLevelForContent);
                sb.append(", subscriptionLevels=");
                sb.append(list2);
                sb.append(", isOnline=");
                return sb.append(z).append(")").toString();
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ShowStreamData)) {
                    return false;
                }
                ShowStreamData showStreamData = (ShowStreamData) obj;
                // All five fields must match. Intrinsics.areEqual treats two nulls as equal, so
                // two loads that both lack a category and a level still compare equal.
                return Intrinsics.areEqual(this.titleData, showStreamData.titleData) && Intrinsics.areEqual(this.category, showStreamData.category) && Intrinsics.areEqual(this.currentSubscriptionLevel, showStreamData.currentSubscriptionLevel) && Intrinsics.areEqual(this.subscriptionLevels, showStreamData.subscriptionLevels) && this.isOnline == showStreamData.isOnline;
            }
        }

        /**
         * Carries a non-null category picked on the category screen. The reducer writes it into
         * the category slot of the edited StreamState and leaves the original stream state as
         * loaded.
         */
        public static final class SelectCategory extends Action {
            public final Category category;

            public SelectCategory(Category category) {
                super();
                Intrinsics.checkNotNullParameter(category, "category");
                this.category = category;
            }

            public final int hashCode() {
                return this.category.hashCode();
            }

            public final String toString() {
                return "SelectCategory(category=" + this.category + ")";
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SelectCategory)) {
                    return false;
                }
                return Intrinsics.areEqual(this.category, ((SelectCategory) obj).category);
            }
        }

        /**
         * Same shape as SelectCategory, but for the access level: a non-null level that the
         * reducer writes into the edited StreamState only.
         */
        public static final class SelectSubscriptionLevel extends Action {
            public final SubscriptionLevelForContent level;

            public SelectSubscriptionLevel(SubscriptionLevelForContent subscriptionLevelForContent) {
                super();
                Intrinsics.checkNotNullParameter(subscriptionLevelForContent, "level");
                this.level = subscriptionLevelForContent;
            }

            public final int hashCode() {
                return this.level.hashCode();
            }

            public final String toString() {
                return "SelectSubscriptionLevel(level=" + this.level + ")";
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SelectSubscriptionLevel)) {
                    return false;
                }
                return Intrinsics.areEqual(this.level, ((SelectSubscriptionLevel) obj).level);
            }
        }

        /**
         * The position is not range-checked here; whatever int the ChangeStreamTitle event carried
         * becomes the caret position in the state.
         */
        public static final class SetCaretPosition extends Action {
            public final int position;

            public SetCaretPosition(int i) {
                this.position = i;
            }

            public final String toString() {
                return ReportFormatter.appendInt(new StringBuilder("SetCaretPosition(position="), this.position, ")");
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SetCaretPosition)) {
                    return false;
                }
                return this.position == ((SetCaretPosition) obj).position;
            }

            public final int hashCode() {
                return Integer.hashCode(this.position);
            }
        }

        /**
         * users is stored without a null check, but hashCode and the reducer's MentionMapper call
         * both use it directly, so callers must pass a non-null list.
         */
        public static final class UpdateMentions extends Action {
            public final List<BaseUser> users;

            public UpdateMentions(List<BaseUser> list) {
                this.users = list;
            }

            public final String toString() {
                return ReportFormatter.appendList(new StringBuilder("UpdateMentions(users="), this.users, ")");
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdateMentions)) {
                    return false;
                }
                return Intrinsics.areEqual(this.users, ((UpdateMentions) obj).users);
            }

            public final int hashCode() {
                return this.users.hashCode();
            }
        }

        public static final class UpdateTitleText extends Action {
            public final int position;
            public final List<TextBlock> text;

            /**
             * Takes the caret position first and the text second, the reverse of the order used by
             * equals, hashCode and toString.
             */
            public UpdateTitleText(int i, List list) {
                super();
                Intrinsics.checkNotNullParameter(list, "text");
                this.text = list;
                this.position = i;
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdateTitleText)) {
                    return false;
                }
                UpdateTitleText updateTitleText = (UpdateTitleText) obj;
                return Intrinsics.areEqual(this.text, updateTitleText.text) && this.position == updateTitleText.position;
            }

            public final int hashCode() {
                // Example: position 2 and a text list whose hash is 10 give 2 + 10 * 31 = 312,
                // since Integer.hashCode(2) is 2.
                return Integer.hashCode(this.position) + (this.text.hashCode() * 31);
            }

            public final String toString() {
                return "UpdateTitleText(text=" + this.text + ", position=" + this.position + ")";
            }
        }
    }
}
