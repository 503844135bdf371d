/*
 * Converts a list of users into chat mention items, one per user, in input order.
 */
package app.mentions.mapping;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import live.sollevel.models.domain.user.BaseUser;
import live.boosty.presentation.stream.pelreza.chat.mention.MentionItem;
import kotlin.jvm.internal.Intrinsics;

public final class MentionMapper {
    public static final ArrayList toMentions(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable<BaseUser> iterable = (Iterable) list;
        // Capacity starts at the input's size, or 10 when it is not a collection. An empty input
        // gives an empty list, and an element that is not a BaseUser throws ClassCastException.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (BaseUser baseUser : iterable) {
            arrayList.add(new MentionItem.Mention(baseUser.id, baseUser.displayName, baseUser.avatarUrl, baseUser.garviVo));
        }
        return arrayList;
    }
}
