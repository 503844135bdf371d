/*
 * Creates a Moshi JSON adapter for StreamWithBlog once, at construction, and keeps it in a public
 * field; a null Moshi throws.
 */
package app.cache.delegate;

import app.blog.model.StreamWithBlog;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;

import com.squareup.moshi.Moshi;

public final class ProfileAdapter {

    public final JsonAdapter<StreamWithBlog> adapter;

    public ProfileAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        adapter = moshi.adapter(StreamWithBlog.class);
    }
}
