/*
 * Supplies a registry object to callers through one getter.
 */
package app.registry;

import m70.r_2;

public interface RegistryProvider {
	r_2 getRegistry();
}
