/*
 * Builds, once at class load, a fixed list of 50 placeholder HiddenCategory items whose titles are
 * "title" repeated a varying number of times, with zero ids and empty strings. The same list
 * instance is exposed as both zentaTra and initialItems.
 */
package app.profile.hidden;


import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;

import live.vkplay.profile.presentation.personalization.zentatra.HiddenCategoryItem;

public final class HiddenCategoryDefaults {

    public static final ArrayList zentaTra;

    static {
        ArrayList list = new ArrayList(50);
        for (int i = 0; i < 50; i++) {
            // Repeat count by index: 0 gives 3, 1 gives 9, 2 gives 4, 3 gives 9, 4 gives 2, and
            // every index from 5 to 49 gives 4, so "titletitletitle" is item 0.
            list.add(i != 0 ? i != 1 ? i != 2 ? i != 3 ? i != 4 ? StringsKt.repeat("title", 4) : StringsKt.repeat("title", 2) : StringsKt.repeat("title", 9) : StringsKt.repeat("title", 4) : StringsKt.repeat("title", 9) : StringsKt.repeat("title", 3));
        }
        Iterable<String> iterable = list;
        // Capacity is taken from the source list's size, here 50.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (String str : iterable) {
            arrayList.add(new HiddenCategoryItem.HiddenCategory(0L, "", "", 0L, str, true));
        }
        zentaTra = arrayList;
    }

    /** The name ZentaTraComponent reads the placeholder items under. */
    public static final ArrayList initialItems = zentaTra;
}
