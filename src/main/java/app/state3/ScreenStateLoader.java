/*
 * Declares one suspending fetch whose result is a Flow emitting Results that carry either a
 * CategoriesResult or a FullScreenError.
 */
package app.state3;

import app.dashboard.categories.CategoriesResult;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import result.Result;

import live.vkplay.commonui.error.FullScreenError;

public interface ScreenStateLoader {

    Object fetch(Continuation<? super Flow<? extends Result<CategoriesResult, ? extends FullScreenError>>> continuation);

}
