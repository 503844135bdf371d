/*
 * Entity subtype with no members; GraphApi.resolve takes it.
 */
package deleteaccount.store;

public interface Marker extends Entity {
}
