/*
 * No-argument function that asks an injected Provider for a moments PagingSource each time it is
 * invoked, so a pager that calls it on each refresh gets whatever instance the provider hands out.
 */
package app.moments.paging;

import kotlin.jvm.functions.Function0;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.models.data.moments.MomentDto;

import androidx.paging.PagingSource;

public final class MomentsPagingProvider extends Lambda<PagingSource<Integer, MomentDto>> implements Function0<PagingSource<Integer, MomentDto>> {

    public final Provider<PagingSource<Integer, MomentDto>> provider;

    public MomentsPagingProvider(Provider blogMomentsProvider) {
        super(0);
        this.provider = blogMomentsProvider;
    }

    @Override
    public final PagingSource<Integer, MomentDto> invoke() {
        PagingSource<Integer, MomentDto> pagingSource = this.provider.get();
        // A null from the provider fails here, instead of being passed on to the paging library.
        Intrinsics.checkNotNullExpressionValue(pagingSource, "get(...)");
        return pagingSource;
    }
}
