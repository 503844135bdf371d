/*
 * Element subtype with no members, so it is also a FlowCollector and can be used anywhere either
 * type is expected.
 */
package deleteaccount.store;

public interface StreamSource extends Element {
}
