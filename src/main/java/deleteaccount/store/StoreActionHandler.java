/*
 * FlowCollector subtype with no members; GraphApi's bindAction and bindStore take it.
 */
package deleteaccount.store;

public interface StoreActionHandler extends FlowCollector {
}
