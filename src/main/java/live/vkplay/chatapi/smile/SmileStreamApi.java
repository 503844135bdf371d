/*
 * Loads smile sets. Both methods are Kotlin suspend functions seen from Java, so each takes a
 * Continuation and returns Object. Each result either holds the loaded data or fails with Unit.
 * loadDefaultSmile returns a single set, and loadSmiles returns a list of sets for the named blog.
 */
package live.vkplay.chatapi.smile;

import java.util.List;

import kotlin.Unit;
import result.Result;
import kotlin.coroutines.Continuation;
import live.sollevel.chatapi.smile.SmileStream;

public interface SmileStreamApi {
    Object loadDefaultSmile(Continuation<? super Result<SmileStream.Smiles, Unit>> continuation);

    Object loadSmiles(String blogName, Continuation<? super Result<? extends List<SmileStream.Smiles>, Unit>> continuation);
}
