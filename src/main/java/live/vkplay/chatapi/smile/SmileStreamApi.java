package live.vkplay.chatapi.smile;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import live.sollevel.chatapi.smile.SmileStream;

/**
 * Suspending calls. loadSmiles is scoped to one blog and returns a list of smile sets.
 */
public interface SmileStreamApi {
    Object loadDefaultSmile(Continuation<? super k6.a_2<SmileStream.Smiles, Unit>> continuation);

    Object loadSmiles(String blogName, Continuation<? super k6.a_2<? extends List<SmileStream.Smiles>, Unit>> continuation);
}
