/*
 * View contract that renders Model values and emits Event values, combining MVIKotlin's
 * ViewRenderer and ViewEvents.
 */
package app.mvi;

import com.arkivanov.mvikotlin.core.view.ViewEvents;
import com.arkivanov.mvikotlin.core.view.ViewRenderer;

public interface MviView<Model, Event> extends
        ViewRenderer<Model>,
        ViewEvents<Event> {
}
