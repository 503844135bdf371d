package reflect.cache

import store.logging.NamedIntentImpl

object AnalyticsEventFactory {
    @JvmStatic
    fun create(name: String, params: Map<String, Any?>): NamedIntentImpl = NamedIntentImpl(name, params)

    @JvmStatic
    fun isMention(text: String): Boolean = text.startsWith("@")
}
