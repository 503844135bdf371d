/*
 * Builds three fixed lists of listing blocks once, when the class is first loaded: stream blocks,
 * record blocks and category blocks. Each list comes from a list of sample inputs walked in order.
 * The position of each input supplies every numeric and string id of the models made from it, so
 * ids run 0, 1, 2 and so on within each list, even where inputs repeat. The lists are public and
 * mutable, so every caller shares the same instances and can change them.
 */
package live.boosty.domain.listing;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import live.sollevel.models.domain.access.AccessRestrictions;
import live.sollevel.models.domain.category.Category;
import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.dashboard.Stream;
import live.sollevel.models.domain.record.Record;
import live.sollevel.models.domain.user.BaseUser;

import app.subscription.PriceTier;

import app.syrevan.SyreVan;

public final class SampleListings {
    /**
     * Three blocks, one per sample pair, each wrapping a Blog that carries its Stream.
     */
    public static final ArrayList<ListingBlock> streamBlocks;
    /**
     * Seven blocks whose Blog carries no stream.
     */
    public static final ArrayList<ListingBlock> recordBlocks;
    /**
     * Twelve blocks, one per name, repeated names included.
     */
    public static final ArrayList<ListingBlock> categoryBlocks;

    static {
        // Each SyreVan supplies an ownerName and a title; the title goes on the Stream and the
        // ownerName on the Blog's user.
        List streamSamples = CollectionsKt.listOf(new SyreVan[]{new SyreVan("Анна Смирнова", "Вечерний стрим"), new SyreVan("Петя Соколов", "Большой тестдрайв в пустыне и прогулки по вечернему городу"), new SyreVan("nightowl", "Смотрю тиктоки")});
        // collectionSizeOrDefault returns the list's own size because it is a collection, so the
        // ArrayList is sized to exactly three; the 10 applies only to iterables that are not
        // collections.
        ArrayList streamList = new ArrayList(CollectionsKt.collectionSizeOrDefault(streamSamples, 10));
        int index = 0;
        for (Object next : streamSamples) {
            int nextIndex = index + 1;
            // index can only go negative after int overflow; throwIndexOverflow throws in that
            // case, so the following throw null is not reached.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // The index serves as the stream id, as its string id and as the id of its placeholder
            // Category, so the third sample gets id 2 and string id "2"; access restrictions use
            // Display(true).
            Stream stream = new Stream((long) index, String.valueOf(index), false, ((SyreVan) next).title, null, 0L, 0L, false, "", "", "", null, null, new Category((long) index, "", "", 0L, "", false, false, false, ""), null, 0L, 0L, "", "", "", "", "", "", null, Boolean.FALSE, false, Boolean.FALSE, new AccessRestrictions(new AccessRestrictions.Display(true)), null, 0L, null);
            // The Blog reuses the index as its own id and as its user's id, and embeds the stream
            // built above.
            streamList.add(new ListingBlock.Stream(new Blog((long) index, "", false, new BaseUser(String.valueOf(index), ((SyreVan) next).ownerName), false, PriceTier.NONE, false, 0L, stream, "", false, "", "", true), true));
            index = nextIndex;
        }
        streamBlocks = streamList;
        // Seven samples that cycle through the same three pairs; every copy gets its own index, so
        // the first pair appears with ids 0, 3 and 6.
        List recordSamples = CollectionsKt.listOf(new SyreVan[]{new SyreVan("Анна Смирнова", "Вечерний стрим"), new SyreVan("Петя Соколов", "Большой тестдрайв в пустыне и прогулки по вечернему городу"), new SyreVan("nightowl", "Смотрю тиктоки"), new SyreVan("Анна Смирнова", "Вечерний стрим"), new SyreVan("Петя Соколов", "Большой тестдрайв в пустыне и прогулки по вечернему городу"), new SyreVan("nightowl", "Смотрю тиктоки"), new SyreVan("Анна Смирнова", "Вечерний стрим")});
        ArrayList recordList = new ArrayList(CollectionsKt.collectionSizeOrDefault(recordSamples, 10));
        int recordIndex = 0;
        for (Object next : recordSamples) {
            int nextRecordIndex = recordIndex + 1;
            if (recordIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            SyreVan syreVan = (SyreVan) next;
            String recordId = String.valueOf(recordIndex);
            String userId = String.valueOf(recordIndex);
            String ownerName = syreVan.ownerName;
            // Unlike the stream samples, this Blog passes null where the stream goes.
            Blog blog = new Blog((long) recordIndex, "", false, new BaseUser(userId, ownerName), false, PriceTier.NONE, false, 0L, null, "", false, "", "", true);
            String title = syreVan.title;
            Record.RecordCount recordCount = new Record.RecordCount(0L, 0L);
            // Record id, string id, blog id and user id all come from the same index; access
            // restrictions use Display(false), the opposite of the stream samples.
            recordList.add(new ListingBlock.RecordWithDescriptionItem(new Record((long) recordIndex, recordId, null, blog, title, null, "", recordCount, 0L, 0L, false, null, null, new AccessRestrictions(new AccessRestrictions.Display(false)), null, 0L, ""), true));
            recordIndex = nextRecordIndex;
        }
        recordBlocks = recordList;
        // The names include repeats and one very long entry; ids come from the position, so the
        // two copies of the first name get ids 0 and 9.
        List categoryNames = CollectionsKt.listOf(new String[]{"Among Us", "VeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeryLong", "APEX LEGen", "VeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeryLong", "pubg1", "APEX LEGen", "APEX LEGen", "ROCKET LEAgue2", "ROCKET LEAgue2", "Among Us", "Rocket League", "Roblox"});
        ArrayList categoryList = new ArrayList(CollectionsKt.collectionSizeOrDefault(categoryNames, 10));
        int categoryIndex = 0;
        for (Object next : categoryNames) {
            int nextCategoryIndex = categoryIndex + 1;
            if (categoryIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // The name goes in the Category's third argument and the index in its id; the other
            // fields are empty or false.
            categoryList.add(new ListingBlock.Category(new Category((long) categoryIndex, "", (String) next, 0L, "", false, false, false, ""), true, null));
            categoryIndex = nextCategoryIndex;
        }
        categoryBlocks = categoryList;
    }
}
