/*
 * Reads category JSON through a Moshi built with no added adapters, so the category classes go
 * through whatever adapters Moshi finds for them. It also round-trips a Category through a Bundle
 * written to a Parcel. The tests cover unknown keys, missing optional fields, missing required
 * fields and Parcelable equality.
 */
package live.sollevel.models.data.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;
import android.os.Parcel;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The category list as the API's JSON reads through the generated adapters, and as a screen's
 * arguments carry a category. */
@RunWith(RobolectricTestRunner.class)
public class CategoriesJsonTest {

    private final Moshi moshi = new Moshi.Builder().build();

    @Test
    public void readsCategoriesWithTheirCountsAndDefaults() throws Exception {
        // The "extra" key has no matching property and is skipped; "Talk" leaves out count and
        // cover URL, which read as null.
        Categories categories = moshi.adapter(Categories.class).fromJson(
                "{\"categories\":[{\"id\":\"7\",\"title\":\"Chess\",\"type\":\"game\",\"count\":{\"viewers\":12},"
                        + "\"isFollowed\":true,\"extra\":1},{\"id\":\"8\",\"title\":\"Talk\",\"type\":\"irl\"}]}");

        assertEquals(2, categories.getCategories().size());
        Category chess = categories.getCategories().get(0);
        assertEquals(12L, chess.getCount().getViewers());
        assertEquals(Boolean.TRUE, chess.isFollowed());
        Category talk = categories.getCategories().get(1);
        assertNull(talk.getCount());
        assertNull(talk.getCoverUrl());
    }

    @Test
    public void refusesACategoryWithoutTitleOrAViewerCount() {
        // A category without a title, and a count object without viewers, each fail with
        // JsonDataException.
        assertThrows(JsonDataException.class, () -> moshi.adapter(Category.class)
                .fromJson("{\"id\":\"7\",\"type\":\"game\"}"));
        assertThrows(JsonDataException.class, () -> moshi.adapter(CategoryCount.class).fromJson("{}"));
    }

    @Test
    public void aCategoryGoesThroughScreenArguments() {
        Category chess = new Category("7", new CategoryCount(12), null, "Chess", true, null, "game");
        Bundle args = new Bundle();
        args.putParcelable("category", chess);
        Parcel parcel = Parcel.obtain();
        args.writeToParcel(parcel, 0);
        // Rewinds the parcel so the Bundle is read from its start.
        parcel.setDataPosition(0);
        Bundle read = Bundle.CREATOR.createFromParcel(parcel);
        // Without this class loader the Bundle cannot find Category's Parcelable creator when
        // getParcelable unparcels it.
        read.setClassLoader(Category.class.getClassLoader());

        // Passes only if Category's equals finds every field equal after the parcel round trip.
        assertEquals(chess, read.getParcelable("category"));
    }
}
