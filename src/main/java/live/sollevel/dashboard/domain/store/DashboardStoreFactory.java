/*
 * Collects the collaborators a dashboard store works with and defines the intents that describe
 * changes to the dashboard. The constructor checks every argument for null and stores six
 * collaborators in public fields. It then builds a DashboardStoreExecutor from the dispatchers
 * provider, the two delegate sets and the factory itself, so the executor reaches those
 * collaborators through this object. The nested DashboardIntent subclasses are immutable values.
 * Those carrying data define field-by-field equals, a hashCode built from the same fields and a
 * toString that prints them all. Refresh, Reload and ClearBlocks carry nothing and are used
 * through a shared INSTANCE.
 */
package live.sollevel.dashboard.domain.store;

import com.dravotra.core.auth.User;

import java.util.ArrayList;
import java.util.List;

import app.auth.HashUtils;
import app.auth.ReportFormatter;
import app.auth.SessionManager;
import app.auth.UserEventSource;
import app.config2.ConfigProvider;
import blog.data.BlogDataSource;
import live.sollevel.models.domain.dashboard.ButtonType;
import live.boosty.domain.dashboard.StreamFilterType;
import java.util.Set;
import hashing.StringHashes;
import kotlin.jvm.internal.Intrinsics;
import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.dashboard.DashboardBlock;
import live.sollevel.models.domain.dashboard.DashboardCategory;
import live.sollevel.models.domain.record.Record;
import search.ResourceStrings;
import statekeeper.StateKeeper;
import video.sources.VideoIdSource;
import com.arkivanov.mvikotlin.core.store.StoreFactory;

public final class DashboardStoreFactory {
  /**
   * Every collaborator field is public and final. DashboardStoreImpl.dispose reads stateKeeper
   * from here and calls unregister on it.
   */
  public final StoreFactory storeFactory;
  public final StateKeeper stateKeeper;
  public final VideoIdSource videoManager;
  public final UserEventSource authChannel;
  public final SessionManager userManager;
  public final BlogDataSource channelUrlManager;
  /**
   * Computed once, when the factory is created, by passing the current time in milliseconds and
   * the pattern to ReportFormatter. Being final, it keeps that value for the factory's lifetime.
   */
  public final String stateKey =
      ReportFormatter.format(new Object[] {System.currentTimeMillis()}, 1, "dashboard_store_state_%d", "format(...)");
  /**
   * Apart from stateKey, the only field not copied straight from a constructor argument.
   */
  public final DashboardStoreExecutor executor;

  /**
   * dispatchersProvider and the two delegate sets are not kept as fields; only the executor
   * receives them.
   */
  public DashboardStoreFactory(
      StoreFactory storeFactory,
      StateKeeper stateKeeper,
      VideoIdSource videoManager,
      UserEventSource authChannel,
      SessionManager userManager,
      BlogDataSource channelUrlManager,
      ConfigProvider dispatchersProvider,
      Set actionDelegates,
      Set intentDelegates) {
    // All nine checks run before any assignment, so a null argument makes the constructor fail
    // before anything is stored.
    Intrinsics.checkNotNullParameter(storeFactory, "storeFactory");
    Intrinsics.checkNotNullParameter(stateKeeper, "stateKeeper");
    Intrinsics.checkNotNullParameter(videoManager, "videoManager");
    Intrinsics.checkNotNullParameter(authChannel, "authChannel");
    Intrinsics.checkNotNullParameter(userManager, "userManager");
    Intrinsics.checkNotNullParameter(channelUrlManager, "channelUrlManager");
    Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
    Intrinsics.checkNotNullParameter(actionDelegates, "actionDelegates");
    Intrinsics.checkNotNullParameter(intentDelegates, "intentDelegates");
    this.storeFactory = storeFactory;
    this.stateKeeper = stateKeeper;
    this.videoManager = videoManager;
    this.authChannel = authChannel;
    this.userManager = userManager;
    this.channelUrlManager = channelUrlManager;
    // Must stay after the field assignments. The executor receives this, and creating it earlier
    // would hand it a factory whose collaborator fields are still null. The sets go in as
    // intentDelegates then actionDelegates, the reverse of the constructor's parameter order.
    this.executor = new DashboardStoreExecutor(dispatchersProvider, intentDelegates, actionDelegates, this);
  }

  /**
   * The base type declares no members, so consumers tell the cases apart with instanceof.
   */
  public abstract static class DashboardIntent {

    /**
     * Has no equals override, so equality is identity; compare against INSTANCE rather than
     * creating new objects.
     */
    public static final class Refresh extends DashboardIntent {
        public static final Refresh INSTANCE = new Refresh();
    }

    public static final class Reload extends DashboardIntent {
        public static final Reload INSTANCE = new Reload();
    }

    /**
     * id and sourceUrl are required. title, categories and expandUrl may be null and take part in
     * equality and hashing as nulls.
     */
    public static final class AddCategories extends DashboardIntent {

        public final List<DashboardCategory> categories;

        public final String id;

        public final boolean isAllButtonEnabled;

        public final int index;

        public final String title;

        public final String sourceUrl;

        public final String expandUrl;

        /**
         * Only id and sourceUrl are null-checked. The list reference is stored as given, so later
         * changes to the caller's list show through this intent.
         */
        public AddCategories(String id, int index, String title, boolean isAllButtonEnabled, List<DashboardCategory> categories, String sourceUrl, String expandUrl) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(sourceUrl, "sourceUrl");
            this.id = id;
            this.index = index;
            this.title = title;
            this.isAllButtonEnabled = isAllButtonEnabled;
            this.categories = categories;
            this.sourceUrl = sourceUrl;
            this.expandUrl = expandUrl;
        }

        /**
         * Fields are compared as id, index, title, flag, list, source URL and expand URL,
         * returning false at the first difference. areEqual treats two nulls as equal.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false without a cast.
            if (!(obj instanceof DashboardStoreFactory.DashboardIntent.AddCategories)) {
                return false;
            }
            DashboardIntent.AddCategories addCategories = (DashboardIntent.AddCategories) obj;
            if (!Intrinsics.areEqual(this.id, addCategories.id)) {
                return false;
            }
            int index = this.index;
            int otherIndex = addCategories.index;
            if (index != otherIndex) {
                return false;
            }
            String title = this.title;
            String otherTitle = addCategories.title;
            if (!Intrinsics.areEqual(title, otherTitle)) {
                return false;
            }
            boolean allButtonEnabled = this.isAllButtonEnabled;
            boolean otherAllButtonEnabled = addCategories.isAllButtonEnabled;
            if (allButtonEnabled != otherAllButtonEnabled) {
                return false;
            }
            List list = this.categories;
            List otherList = addCategories.categories;
            if (!Intrinsics.areEqual(list, otherList)) {
                return false;
            }
            String sourceUrl = this.sourceUrl;
            String otherSourceUrl = addCategories.sourceUrl;
            if (!Intrinsics.areEqual(sourceUrl, otherSourceUrl)) {
                return false;
            }
            String expandUrl = this.expandUrl;
            String otherExpandUrl = addCategories.expandUrl;
            if (Intrinsics.areEqual(expandUrl, otherExpandUrl)) {
                return true;
            }
            return false;
        }

        public final int hashCode() {
            int idHash = this.id.hashCode();
            // Combines the same seven fields equals compares, in the same order, passing the
            // running value and the multiplier 31 to each helper. A null title or expandUrl adds 0
            // instead of being dereferenced.
            int indexHash = HashUtils.mixInt(this.index, idHash * 31, 31);
            String title = this.title;
            int enabledHash = HashUtils.mixBoolean(this.isAllButtonEnabled, (indexHash + (title == null ? 0 : title.hashCode())) * 31, 31);
            int sourceUrlHash = StringHashes.combineString(this.sourceUrl, ResourceStrings.combineList(this.categories, enabledHash, 31), 31);
            String expandUrl = this.expandUrl;
            return sourceUrlHash + (expandUrl != null ? expandUrl.hashCode() : 0);
        }

        public final String toString() {
            // StringBuilder appends a null field as the text "null", so printing never fails on
            // the nullable fields.
            return new StringBuilder("AddCategories(id=").append(this.id).append(", index=").append(this.index).append(", title=").append(this.title).append(", isAllButtonEnabled=").append(this.isAllButtonEnabled).append(", categories=").append(this.categories).append(", sourceUrl=").append(this.sourceUrl).append(", expandUrl=").append(this.expandUrl).append(")").toString();
        }
    }

    /**
     * Same shape as AddCategories, holding Record items in the list slot; the seven fields are
     * compared, hashed and printed in the same order.
     */
    public static final class AddRecords extends DashboardIntent {

        public final String id;

        public final int index;

        public final String title;

        public final boolean isAllButtonEnabled;

        public final List<Record> records;

        public final String sourceUrl;

        public final String expandUrl;

        /**
         * The same contract as AddCategories: only id and sourceUrl are rejected when null, and
         * the records list is kept by reference.
         */
        public AddRecords(String id, int index, String title, boolean isAllButtonEnabled, List<Record> records, String sourceUrl, String expandUrl) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(sourceUrl, "sourceUrl");
            this.id = id;
            this.index = index;
            this.title = title;
            this.isAllButtonEnabled = isAllButtonEnabled;
            this.records = records;
            this.sourceUrl = sourceUrl;
            this.expandUrl = expandUrl;
        }

        /**
         * Identical combining steps to AddCategories, so an AddRecords and an AddCategories
         * holding equal values can share a hash; equals still separates them by class.
         */
        public final int hashCode() {
            int idHash = this.id.hashCode();
            int indexHash = HashUtils.mixInt(this.index, idHash * 31, 31);
            String title = this.title;
            int enabledHash = HashUtils.mixBoolean(this.isAllButtonEnabled, (indexHash + (title == null ? 0 : title.hashCode())) * 31, 31);
            int sourceUrlHash = StringHashes.combineString(this.sourceUrl, ResourceStrings.combineList(this.records, enabledHash, 31), 31);
            String expandUrl = this.expandUrl;
            return sourceUrlHash + (expandUrl != null ? expandUrl.hashCode() : 0);
        }

        public final String toString() {
            return new StringBuilder("AddRecords(id=").append(this.id).append(", index=").append(this.index).append(", title=").append(this.title).append(", isAllButtonEnabled=").append(this.isAllButtonEnabled).append(", records=").append(this.records).append(", sourceUrl=").append(this.sourceUrl).append(", expandUrl=").append(this.expandUrl).append(")").toString();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Objects of the other Add* classes fail this check even when every field matches.
            if (!(obj instanceof DashboardStoreFactory.DashboardIntent.AddRecords)) {
                return false;
            }
            DashboardIntent.AddRecords addRecords = (DashboardIntent.AddRecords) obj;
            if (!Intrinsics.areEqual(this.id, addRecords.id)) {
                return false;
            }
            if (this.index != addRecords.index) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, addRecords.title)) {
                return false;
            }
            if (this.isAllButtonEnabled != addRecords.isAllButtonEnabled) {
                return false;
            }
            if (!Intrinsics.areEqual(this.records, addRecords.records)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.sourceUrl, addRecords.sourceUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.expandUrl, addRecords.expandUrl)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Same shape again, with Blog items as the list.
     */
    public static final class AddStreams extends DashboardIntent {

        public final String id;

        public final int index;

        public final String title;

        public final boolean isAllButtonEnabled;

        public final List<Blog> streams;

        public final String sourceUrl;

        public final String expandUrl;

        public AddStreams(String id, int index, String title, boolean isAllButtonEnabled, List<Blog> streams, String sourceUrl, String expandUrl) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(sourceUrl, "sourceUrl");
            this.id = id;
            this.index = index;
            this.title = title;
            this.isAllButtonEnabled = isAllButtonEnabled;
            this.streams = streams;
            this.sourceUrl = sourceUrl;
            this.expandUrl = expandUrl;
        }

        /**
         * The hash follows the AddCategories steps, with the streams list in the list slot.
         */
        public final int hashCode() {
            int idHash = this.id.hashCode();
            int indexHash = HashUtils.mixInt(this.index, idHash * 31, 31);
            String title = this.title;
            int enabledHash = HashUtils.mixBoolean(this.isAllButtonEnabled, (indexHash + (title == null ? 0 : title.hashCode())) * 31, 31);
            int sourceUrlHash = StringHashes.combineString(this.sourceUrl, ResourceStrings.combineList(this.streams, enabledHash, 31), 31);
            String expandUrl = this.expandUrl;
            return sourceUrlHash + (expandUrl != null ? expandUrl.hashCode() : 0);
        }

        public final String toString() {
            return new StringBuilder("AddStreams(id=").append(this.id).append(", index=").append(this.index).append(", title=").append(this.title).append(", isAllButtonEnabled=").append(this.isAllButtonEnabled).append(", streams=").append(this.streams).append(", sourceUrl=").append(this.sourceUrl).append(", expandUrl=").append(this.expandUrl).append(")").toString();
        }

        /**
         * Each check returns early; true is reached only when all seven fields match.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DashboardStoreFactory.DashboardIntent.AddStreams)) {
                return false;
            }
            DashboardIntent.AddStreams addStreams = (DashboardIntent.AddStreams) obj;
            if (!Intrinsics.areEqual(this.id, addStreams.id)) {
                return false;
            }
            if (this.index != addStreams.index) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, addStreams.title)) {
                return false;
            }
            if (this.isAllButtonEnabled != addStreams.isAllButtonEnabled) {
                return false;
            }
            if (!Intrinsics.areEqual(this.streams, addStreams.streams)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.sourceUrl, addStreams.sourceUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.expandUrl, addStreams.expandUrl)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Bundles several intents under one id and title. Equality compares the whole results list, so
     * both order and every element matter.
     */
    public static final class AddGroupBlock extends DashboardIntent {
        public final String id;
        public final int index;
        public final List<DashboardIntent> results;
        public final String title;

        /**
         * Parameter order is index, id, title, results, unlike the Add* constructors that take id
         * first. title may be null; results may not.
         */
        public AddGroupBlock(int index, String id, String title, List results) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(results, "results");
            this.id = id;
            this.index = index;
            this.title = title;
            this.results = results;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DashboardStoreFactory.DashboardIntent.AddGroupBlock)) {
                return false;
            }
            DashboardIntent.AddGroupBlock addGroupBlock = (DashboardIntent.AddGroupBlock) obj;
            if (!Intrinsics.areEqual(this.id, addGroupBlock.id)) {
                return false;
            }
            int index = this.index;
            int otherIndex = addGroupBlock.index;
            if (index != otherIndex) {
                return false;
            }
            String title = this.title;
            String otherTitle = addGroupBlock.title;
            if (Intrinsics.areEqual(title, otherTitle)) {
                // Reached only when id, index and title already match; the list comparison decides
                // the outcome.
                return Intrinsics.areEqual(this.results, addGroupBlock.results);
            }
            return false;
        }

        public final int hashCode() {
            int idHash = this.id.hashCode();
            int indexHash = HashUtils.mixInt(this.index, idHash * 31, 31);
            String title = this.title;
            // The hash is the results hash plus 31 times the sum of the id/index value and the
            // title hash, with a null title counting as 0.
            return this.results.hashCode() + ((indexHash + (title == null ? 0 : title.hashCode())) * 31);
        }

        public final String toString() {
            return "AddGroupBlock(id=" + this.id + ", index=" + this.index + ", title=" + this.title + ", results=" + this.results + ")";
        }
    }

    public static final class UpdateStreamFilterType extends DashboardIntent {

        public final StreamFilterType type;

        /**
         * type is the only field and must not be null.
         */
        public UpdateStreamFilterType(StreamFilterType type) {
            Intrinsics.checkNotNullParameter(type, "type");
            this.type = type;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DashboardStoreFactory.DashboardIntent.UpdateStreamFilterType)) {
                return false;
            }
            // The type is compared by reference with ==, so two intents are equal only when they
            // hold the very same type object.
            return this.type == ((DashboardIntent.UpdateStreamFilterType) obj).type;
        }

        public final int hashCode() {
            return this.type.hashCode();
        }

        public final String toString() {
            return "UpdateStreamFilterType(type=" + this.type + ")";
        }
    }

    public static final class UpdateUser extends DashboardIntent {
        public final User newUser;

        /**
         * Unlike the other data-carrying intents, the constructor accepts a null user without a
         * check.
         */
        public UpdateUser(User user) {
            this.newUser = user;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DashboardStoreFactory.DashboardIntent.UpdateUser)) {
                return false;
            }
            return Intrinsics.areEqual(this.newUser, ((DashboardIntent.UpdateUser) obj).newUser);
        }

        public final int hashCode() {
            // A null user hashes to 0, and two null-user intents are equal through areEqual.
            User user = this.newUser;
            if (user == null) {
                return 0;
            }
            return user.hashCode();
        }

        public final String toString() {
            return "UpdateUser(newUser=" + this.newUser + ")";
        }
    }

    /**
     * Equality and hash use only the id, so two DeleteBlock intents for the same id are
     * interchangeable.
     */
    public static final class DeleteBlock extends DashboardIntent {

        public final String id;

        public DeleteBlock(String id) {
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
        }

        public final String toString() {
            return new StringBuilder("DeleteBlock(id=").append(this.id).append(")").toString();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DashboardStoreFactory.DashboardIntent.DeleteBlock)) {
                return false;
            }
            return Intrinsics.areEqual(this.id, ((DashboardIntent.DeleteBlock) obj).id);
        }

        public final int hashCode() {
            return this.id.hashCode();
        }
    }

    public static final class OnGroupBlockTitleClick extends DashboardIntent {

        public final int blockIndex;

        public final int selectedIndex;

        /**
         * Both indexes are plain ints stored with no range check.
         */
        public OnGroupBlockTitleClick(int blockIndex, int selectedIndex) {
            this.blockIndex = blockIndex;
            this.selectedIndex = selectedIndex;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DashboardStoreFactory.DashboardIntent.OnGroupBlockTitleClick)) {
                return false;
            }
            DashboardIntent.OnGroupBlockTitleClick onGroupBlockTitleClick = (DashboardIntent.OnGroupBlockTitleClick) obj;
            if (this.blockIndex != onGroupBlockTitleClick.blockIndex) {
                return false;
            }
            return this.selectedIndex == onGroupBlockTitleClick.selectedIndex;
        }

        public final int hashCode() {
            // Integer.hashCode returns the value itself. For example, blockIndex 2 and
            // selectedIndex 5 give 5 + 2 × 31 = 67.
            return Integer.hashCode(this.selectedIndex) + (Integer.hashCode(this.blockIndex) * 31);
        }

        public final String toString() {
            return "OnGroupBlockTitleClick(blockIndex=" + this.blockIndex + ", selectedIndex=" + this.selectedIndex + ")";
        }
    }

    /**
     * Like Refresh and Reload it carries no data, and equality is identity.
     */
    public static final class ClearBlocks extends DashboardIntent {
        public static final ClearBlocks INSTANCE = new ClearBlocks();
    }

    /**
     * The constructor accepts only a LoadingBlock, though the field is typed as the general
     * DashboardBlock.
     */
    public static final class AddLoadingBlock extends DashboardIntent {

        public final int index;

        public final DashboardBlock loadingBlock;

        public AddLoadingBlock(int index, DashboardBlock.LoadingBlock loadingBlock) {
            this.index = index;
            this.loadingBlock = loadingBlock;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DashboardStoreFactory.DashboardIntent.AddLoadingBlock)) {
                return false;
            }
            DashboardIntent.AddLoadingBlock addLoadingBlock = (DashboardIntent.AddLoadingBlock) obj;
            if (this.index != addLoadingBlock.index) {
                return false;
            }
            return Intrinsics.areEqual(this.loadingBlock, addLoadingBlock.loadingBlock);
        }

        public final int hashCode() {
            // The block's hash plus 31 times the index; for example, index 1 adds 31 to the
            // block's hash.
            return this.loadingBlock.hashCode() + (Integer.hashCode(this.index) * 31);
        }

        public final String toString() {
            return "AddLoadingBlock(index=" + this.index + ", loadingBlock=" + this.loadingBlock + ")";
        }
    }

    /**
     * Only id is null-checked. The constructor order is index, id, buttons.
     */
    public static final class AddTopButtons extends DashboardIntent {
        public final String id;

        public final int index;

        public final List<ButtonType> buttons;

        /**
         * The parameter is an ArrayList, but it is stored as a List; equality uses List.equals, so
         * any list with the same elements in the same order matches.
         */
        public AddTopButtons(int index, String id, ArrayList buttons) {
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
            this.index = index;
            this.buttons = buttons;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DashboardStoreFactory.DashboardIntent.AddTopButtons)) {
                return false;
            }
            DashboardIntent.AddTopButtons addTopButtons = (DashboardIntent.AddTopButtons) obj;
            if (!Intrinsics.areEqual(this.id, addTopButtons.id)) {
                return false;
            }
            if (this.index != addTopButtons.index) {
                return false;
            }
            return Intrinsics.areEqual(this.buttons, addTopButtons.buttons);
        }

        public final int hashCode() {
            // The buttons hash is added to the helper's combination of the index with 31 times the
            // id hash.
            return this.buttons.hashCode() + HashUtils.mixInt(this.index, this.id.hashCode() * 31, 31);
        }

        public final String toString() {
            return "AddTopButtons(id=" + this.id + ", index=" + this.index + ", buttons=" + this.buttons + ")";
        }
    }
  }
}
