package live.boosty.domain.agelimit

// Reference to the factory's executorFactory property; yields the property value itself.
internal class ExecutorFactoryReference(private val receiver: AgeLimitStoreFactory) : () -> Any {
    /**
     * Reads the property on each call, not when the reference is built.
     */
    override fun invoke(): Any = receiver.executorFactory
}
