/*
 * Entity subtype with no members; GraphApi.typeOf takes it.
 */
package deleteaccount.store;

public interface LoggerConfig extends Entity {
}
