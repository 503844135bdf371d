package app.cache.delegate;

import live.sollevel.models.data.stream.cache.StreamWithCategory;

import rh.Intrinsics;

import wf.JsonAdapter;

import wf.Moshi;

public final class StreamWithCategoryAdapter {

    public final JsonAdapter<StreamWithCategory> adapter;

    public StreamWithCategoryAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Created once per instance so every caller shares the same StreamWithCategory adapter.
        adapter = moshi.adapter(StreamWithCategory.class);
    }
}
