/*
 * Adds nothing to Entity; any Flow can be passed where an Entity is expected.
 */
package deleteaccount.store;

public interface Flow extends Entity {
}
