/*
 * Exposes one getter, getState, which returns an ErrorSink.
 */
package app.state3;

import app.flow2.ErrorSink;

public interface StateProvider {

    ErrorSink getState();

}
