/*
 * Contract for the suspending processing of a list, plus a mutable shared flow of events.
 */
package app.listprocessing;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableSharedFlow;

public interface  ListProcessor{
    Object  process(List list, Continuation cont);
    MutableSharedFlow getEvents();
}
