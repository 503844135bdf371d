/*
 * Builds one Moshi JSON adapter for AuthorEntity when constructed and keeps it in a public field;
 * a null Moshi is rejected with an exception.
 */
package app.cache.delegate;

import live.sollevel.models.data.author.cache.AuthorEntity;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;

import com.squareup.moshi.Moshi;

public final class AuthorEntityAdapter {

    public final JsonAdapter<AuthorEntity> adapter;

    public AuthorEntityAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        adapter = moshi.adapter(AuthorEntity.class);
    }
}
