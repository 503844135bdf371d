package live.boosty.domain.stream.chat.garvozo

// Reference to the factory's executorFactory property
private class ExecutorFactoryReference(
    private val receiver: GarvoZoBottomSheetStoreFactory,
) : () -> Any {
    /**
     * Reads the property on every call, so a later value is picked up.
     */
    override fun invoke(): Any = receiver.executorFactory
}
