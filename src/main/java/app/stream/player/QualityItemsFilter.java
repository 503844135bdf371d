/*
 * Receives the player's item list, passed in through prepare, and loads it into the controller's
 * adapter. For record arguments every item is shown. Otherwise only quality items and titles of
 * type QUALITY are kept, and all other items and titles are dropped.
 */
package app.stream.player;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.models.presentation.args.blog.BlogArgsMapper;
import live.sollevel.player.presentation.player.PlayerItem;
import settings.TitleType;

public final class QualityItemsFilter extends Lambda<Unit> implements Function1<List<? extends PlayerItem>, Unit> {
    public final FullscreenPlayerController presenter;


    public QualityItemsFilter(FullscreenPlayerController view) {
        super(1);
        this.presenter = view;
    }

    @Override
    public final Unit invoke(List<? extends PlayerItem> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        FullscreenPlayerController view = this.presenter;
        boolean isRecord = BlogArgsMapper.isRecordArgs(view.blogArgs);
        com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter adapter = view.adapter;
        if (isRecord) {
            adapter.setItems(list);
        } else {
            // Order is preserved. For example, [quality title, quality item, other title, speed
            // item] becomes [quality title, quality item], and an empty list stays empty.
            ArrayList filtered = new ArrayList();
            for (Object obj : (Iterable) list) {
                PlayerItem playerItem = (PlayerItem) obj;
                if ((playerItem instanceof PlayerItem.QualityItem) || ((playerItem instanceof PlayerItem.TitleItem) && ((PlayerItem.TitleItem) playerItem).type == TitleType.QUALITY)) {
                    filtered.add(obj);
                }
            }
            adapter.setItems(filtered);
        }

        return Unit.INSTANCE;
    }
}
