/*
 * Builds a NamedIntentImpl from a name, with either an empty parameter map or the given one. The
 * create pair returns the concrete type, and the other pair returns the NamedIntent interface.
 */
package events

import store.logging.NamedIntent
import store.logging.NamedIntentImpl

object EventFactory {

    fun createSimpleEvent(name: String): NamedIntent = NamedIntentImpl(name, emptyMap<String, Any?>())

    fun createEvent(name: String, params: Map<String, Any?>): NamedIntent = NamedIntentImpl(name, params)

    fun createWithoutData(name: String): NamedIntentImpl = NamedIntentImpl(name, emptyMap<String, Any?>())

    fun create(name: String, data: Map<String, Any?>): NamedIntentImpl = NamedIntentImpl(name, data)
}
