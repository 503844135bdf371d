package events

import store.logging.NamedIntent
import store.logging.NamedIntentImpl

object EventFactory {

    fun createSimpleEvent(name: String): NamedIntent = NamedIntentImpl(name, emptyMap<String, Any?>())

    fun createEvent(name: String, params: Map<String, Any?>): NamedIntent = NamedIntentImpl(name, params)
}
