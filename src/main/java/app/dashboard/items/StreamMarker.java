/*
 * Empty final class with no fields, constructors or methods declared.
 */
package app.dashboard.items;

public final class StreamMarker {
}
