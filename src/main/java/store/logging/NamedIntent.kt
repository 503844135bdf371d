/*
 * An intent that exposes a name and a map of named parameters.
 */
package store.logging

interface NamedIntent {
    val params: Map<String, Any?>

    val name: String
}
