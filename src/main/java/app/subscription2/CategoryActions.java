/*
 * Contract for a category source: observe exposes a flow, load suspends and reports success or a
 * ResourceString error, and handleCategory processes one category.
 */
package app.subscription2;

import com.dravotra.core.strings.ResourceString;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import live.sollevel.models.domain.category.Category;

import result.Result;

import kotlinx.coroutines.flow.Flow;

public interface CategoryActions {

    Flow observe();

    Object load(Continuation<? super Result<Unit, ? extends ResourceString>> continuation);

    Object handleCategory(Category category, Continuation<? super Unit> continuation);
}
