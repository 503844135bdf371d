/*
 * Handles only the GetSuggest chat event, searching every smile group in the current state for
 * smiles whose name or base name starts with the requested text, ignoring case. A group whose
 * owner's display name starts with that text adds all of its smiles instead. Results are
 * deduplicated by smile id, then ordered by the selector's status, with ties kept in access order
 * and then id order. They are dispatched as an UpdateSuggest action, which is empty unless one to
 * five smiles remain.
 */
package mention.suggest;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import com.dravotra.mvi.common.SuspendDelegationExecutor;

import app.chat.effects.ChatEventEffect;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import live.vkplay.chat.domain.chat.ChatStore;
import live.sollevel.chat.domain.chat.ChatStore2;
import live.sollevel.chatapi.smile.SmileStream;
import live.sollevel.models.data.blog.Blog;
import live.sollevel.models.data.user.BaseUserDto;
import live.sollevel.models.domain.smile.Smile;

public final class SearchMentionsEffect implements ChatEventEffect {
    @Override
    public final Object executeIntent(SuspendDelegationExecutor storeContext, ChatStore.Event event, Continuation continuation) {
        Object result;
        ChatStore.Event chatEvent = (ChatStore.Event) event;
        // The state is read once at the start, so later state changes do not affect this search.
        ChatStore.State state = (ChatStore.State) storeContext.stateHolder.get();
        if (chatEvent instanceof ChatStore.Event.GetSuggest) {
            ArrayList found = new ArrayList();
            for (SmileStream.Smiles smiles : state.smilesState.rawSmiles) {
                Blog blog = smiles.getBlog();
                List<Smile> list = smiles.getSmiles();
                // Groups with no blog, no owner or no display name fall through to per-smile
                // matching.
                if (blog != null) {
                    BaseUserDto baseUserDto = blog.getOwner();
                    String nick = baseUserDto != null ? baseUserDto.getDisplayName() : null;
                    // A matching owner contributes all of its smiles
                    if (nick != null && StringsKt.startsWith(nick, ((ChatStore.Event.GetSuggest) chatEvent).getName(), true)) {
                        found.addAll(list);
                        continue;
                    }
                }
                Iterable iterable = (Iterable) list;
                ArrayList matching = new ArrayList();
                for (Object element : iterable) {
                    Smile smile = (Smile) element;
                    if (StringsKt.startsWith(smile.getName(), ((ChatStore.Event.GetSuggest) chatEvent).getName(), true) || StringsKt.startsWith(smile.getBaseName(), ((ChatStore.Event.GetSuggest) chatEvent).getName(), true)) {
                        matching.add(element);
                    }
                }
                found.addAll(matching);
            }
            // Smiles with equal ids collapse to one, and the first one added is kept.
            TreeSet uniqueSmiles = new TreeSet(new SmileNameComparator());
            CollectionsKt.toCollection(found, uniqueSmiles);
            // Both sorts are stable, so the second sort by status keeps the access order among
            // equal statuses.
            List sorted = CollectionsKt.sortedWith((Iterable) CollectionsKt.sortedWith(uniqueSmiles, new SmileAccessComparator()), new SmileStatusComparator());
            // For example, zero matches and seven matches both dispatch an empty list, which
            // clears the suggestions.
            int size = sorted.size();
            // Suggestions are offered only for one to five matches
            result = storeContext.dispatch(1 <= size && size < 6 ? new ChatStore2.ChatAction.SuggestAction.UpdateSuggest(CollectionsKt.toList((Iterable) sorted)) : new ChatStore2.ChatAction.SuggestAction.UpdateSuggest(CollectionsKt.emptyList()), continuation);
            // When dispatch suspends, the suspension marker is returned as it is, so the caller
            // knows the coroutine will resume later.
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                result = Unit.INSTANCE;
            }
        } else {
            result = Unit.INSTANCE;
        }
        return result;
    }
}
