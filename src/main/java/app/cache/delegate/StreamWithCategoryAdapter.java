/*
 * Creates a Moshi JSON adapter for StreamWithCategory once, at construction, and exposes it for
 * reuse in a public field; a null Moshi throws.
 */
package app.cache.delegate;

import live.sollevel.models.data.stream.cache.StreamWithCategory;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;

import com.squareup.moshi.Moshi;

public final class StreamWithCategoryAdapter {

    public final JsonAdapter<StreamWithCategory> adapter;

    public StreamWithCategoryAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        adapter = moshi.adapter(StreamWithCategory.class);
    }
}
