package app.mvi;

import app.view.ViewEvents;
import app.view.ViewRenderer;

/**
 * Combines rendering and event sources. Model and Event are not used in the body. They
 * parameterize the binders.
 */
public interface MviView<Model, Event> extends
        ViewRenderer,
        ViewEvents {
}
