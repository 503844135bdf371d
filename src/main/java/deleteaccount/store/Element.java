/*
 * FlowCollector subtype that adds no methods, so every Element is also a FlowCollector.
 */
package deleteaccount.store;

public interface Element extends FlowCollector {
}
