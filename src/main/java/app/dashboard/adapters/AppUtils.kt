package app.dashboard.adapters

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import annotations.Annotations
import annotations.CompositeAnnotations
import api.Platform
import api.RetrofitClient
import api.ServiceInvocationHandler
import barcode.BarcodeFormat
import barcode.Writer
import barcode.WriterException
import builders.ListBuilder
import dagger.internal.SetBuilder
import builtins.KotlinBuiltIns
import callbacks.Callback
import com.google.android.gms.internal.play_billing.p0_2
import common.SharedHelpers
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import coroutines.Active
import kotlinx.coroutines.CancellableContinuationImpl
import coroutines.CompletedContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.DispatcherExecutor
import coroutines.ExecutorDispatcher
import coroutines.Pdf417Writer
import kotlinx.coroutines.ThreadLocalEventLoop
import kotlinx.coroutines.YieldContext
import descriptors.CallableDescriptor
import descriptors.ClassDescriptor
import descriptors.ClassKind
import descriptors.ValueParameterDescriptor
import kotlinx.coroutines.internal.DispatchedContinuation
import dispatch.ReusableMarkers
import kotlinx.coroutines.internal.UndeliveredElementException
import flows.DerivedFlow
import flows.UpstreamFlow
import impl.ValueParameterDescriptorImpl
import initialization.ComponentInitializer
import javascopes.JavaStaticScope
import jobs.CoroutineSupport
import jvm.JvmClassName
import kinds.DescriptorKinds
import linear.CodabarWriter
import linear.Code128Writer
import linear.Code39Writer
import linear.Code93Writer
import linear.Ean13Writer
import linear.Ean8Writer
import linear.ItfWriter
import linear.UpcEWriter
import matrix.BitMatrix
import media.DiscardingTrackOutput
import media.ExtractorOutput
import media.SeekMap
import media.TrackOutput
import names.Name
import operators.FlowOperators
import platform.JavaToKotlinClassMap
import network.CoroutineProxyHandler
import renderer.RenderingKeywords
import resolve.DescriptorUtils
import app.retrieval.PopularSignalFlatMap
import app.retrieval.SourceSignalFlatMap
import state.StateSource
import typemapping.DefaultTypeMappingConfiguration
import types.KotlinType
import upc.UpcAWriter
import writers.MatrixCodeWriter
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import java.util.ArrayDeque
import java.util.Collections
import java.util.Deque
import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class AppUtils : ExtractorOutput, Writer, Callback {
    companion object {
        @JvmStatic
        fun buildJvmSignature(classDescriptor: ClassDescriptor, jvmDescriptor: String): String {
            // If the class has a Java counterpart, that class's internal name is used. Otherwise
            // the name is computed from the descriptor. For example, internal name "a/B" and
            // descriptor "f()V" give "a/B.f()V".
            val fqName = DescriptorUtils.getFqNameSafe(classDescriptor).toUnsafe()
            val classId = JavaToKotlinClassMap.mapKotlinToJava(fqName)
            val globalInternalName = if (classId != null) {
                JvmClassName.byClassId(classId).getInternalName()
            } else {
                p0_2.f(classDescriptor, DefaultTypeMappingConfiguration.INSTANCE)
            }

            return "${globalInternalName}.${jvmDescriptor}"
        }

        @JvmStatic
        public fun isNullableVersionOf(lower: String, upper: String): Boolean = lower == upper.replace("?", "") ||
                        (upper.endsWith("?") && lower + "?" == upper) ||
                        "($lower)?" == upper

        @JvmStatic
        fun resumeEventLoop(continuation: Continuation<Any?>): Any {
            val context = continuation.context
            // Cancellation is checked before anything else, so a cancelled job throws instead of
            // yielding.
            CoroutineSupport.ensureActive(context)
            val intercepted = CoroutineSupport.intercepted(continuation)
            val dispatched: DispatchedContinuation<*>? =
                if (intercepted is DispatchedContinuation<*>) intercepted else null
            val result: Any
            // A continuation that is not dispatched has nothing to yield to, so it returns Unit
            // without suspending.
            if (dispatched == null) {
                result = Unit
            } else {
                val dispatcher = dispatched.dispatcher
                if (dispatcher.isDispatchNeeded()) {
                    dispatched.state = Unit
                    dispatched.resumeMode = 1
                    dispatcher.dispatch(context, dispatched)
                    result = COROUTINE_SUSPENDED
                } else {
                    // YieldContext lets the dispatcher report that it is unconfined. If the
                    // dispatcher leaves the flag unset, the call suspends.
                    val yieldContext = YieldContext()
                    val contextWithYield = context + yieldContext
                    dispatched.state = Unit
                    dispatched.resumeMode = 1
                    dispatcher.dispatch(contextWithYield, dispatched)
                    if (yieldContext.dispatcherWasUnconfined) {
                        val eventLoop = ThreadLocalEventLoop.getEventLoop()
                        val queue = eventLoop.unconfinedQueue
                        // An empty unconfined queue means no other work is waiting, so the call
                        // continues without suspending.
                        if (queue != null && !queue.isEmpty()) {
                            // While the unconfined loop is already running on this thread, the
                            // continuation is queued rather than run in a nested loop.
                            if (eventLoop.isUnconfinedLoopActive()) {
                                dispatched.state = Unit
                                dispatched.resumeMode = 1
                                eventLoop.dispatchUnconfined(dispatched)
                                result = COROUTINE_SUSPENDED
                            } else {
                                // The use count is raised while the queue drains. The finally
                                // block lowers it even when run() throws.
                                eventLoop.incrementUseCount(true)
                                try {
                                    dispatched.run()
                                    while (eventLoop.processUnconfinedEvent()) {
                                    }
                                } catch (failure: Throwable) {
                                    dispatched.handleFatalException(failure, null)
                                } finally {
                                    eventLoop.decrementUseCount(true)
                                }
                                result = Unit
                            }
                        } else {
                            result = Unit
                        }
                    } else {
                        result = COROUTINE_SUSPENDED
                    }
                }
            }
            if (result === COROUTINE_SUSPENDED) {
                return result
            }
            return Unit
        }

        @JvmStatic
        public fun getTypedBundleValue(bundle: Bundle, key: String?, expectedType: Class<*>, defaultValue: Any?): Any? {
            // A missing key or a null value yields defaultValue. Subclasses of expectedType are
            // accepted. Any other type throws IllegalStateException.
            val value = bundle[key] ?: return defaultValue
            val valueType: Class<*> = value.javaClass
            if (!expectedType.isAssignableFrom(valueType)) {
                throw IllegalStateException(
                    String.format(
                        "Invalid conditional user property field type. '%s' expected [%s] but was [%s]",
                        key,
                        expectedType.canonicalName,
                        valueType.canonicalName
                    )
                )
            }
            return value
        }

        @JvmStatic
        public fun lookupMappedValue(`in`: String?, matchFrom: Array<String?>, matchTo: Array<String?>): String? {
            // Pairs are matched by index, and extra entries in the longer array are ignored. The
            // first match wins, and a null input matches a null entry. A null result is ambiguous:
            // it can mean no match or a null mapping.
            val limit: Int = Math.min(matchFrom.size, matchTo.size)
            for (i in 0 until limit) {
                val compareFrom: String? = matchFrom[i]
                if (`in` == null && compareFrom == null || `in` != null && `in`.equals(compareFrom)) {
                    return matchTo[i]
                }
            }
            return null
        }

        @JvmStatic
        public fun putValueInBundle(bundle: Bundle, value: Any) {
            // Only Double and Long keep their type under "value". Every other value is stored
            // through toString(), so Int 5 becomes "5".
            if (value is Double) {
                bundle.putDouble("value", value)
                return
            } else if (value is Long) {
                bundle.putLong("value", value)
                return
            }
            bundle.putString("value", value.toString())
        }

        @JvmStatic
        public fun insertPair(
            array: Array<Any?>, index: Int, key: Any?,
            value: Any?,
        ): Array<Any?> {
            // Opens a two-slot gap at index. For example, [a,b,c,d] with index 2 becomes
            // [a,b,key,value,c,d]. Index must be within 0..size.
            val result: Array<Any?> = arrayOfNulls(array.size + 2)
            array.copyInto(result, endIndex = index)
            array.copyInto(result, index + 2, index, array.size)
            result[index] = key
            result[index + 1] = value
            return result
        }

        @JvmStatic
        public fun removePair(index: Int, array: Array<Any?>): Array<Any?> {
            // Drops the slots at index and index+1. For example, [a,b,k,v,c,d] with index 2
            // becomes [a,b,c,d]. Requires index+2 <= size.
            val result: Array<Any?> = arrayOfNulls(array.size - 2)
            array.copyInto(result, endIndex = index)
            array.copyInto(result, index, index + 2, array.size)
            return result
        }

        @JvmStatic
        public fun finishBuilder(g: SetBuilder<*>): SetBuilder<*> {
            val node = g.backing
            // The check runs before the builder is frozen. An empty result is replaced by the
            // shared SetBuilder.EMPTY, so the returned value is not always g.
            node.checkIsMutable()
            node.isReadOnly = true
            return if (node.length <= 0) SetBuilder.EMPTY else g;
        }

        @JvmStatic
        public fun callUndeliveredHandler(
            onUndeliveredElement: Function1<Any?, Unit>, element: Any?,
            failure: UndeliveredElementException?,
        ): UndeliveredElementException? {
            // The first failure is kept and later ones are attached as suppressed. An exception
            // that is already its cause is not added again. A new exception is created only when
            // failure is null.
            try {
                onUndeliveredElement(element)
            } catch (ex: Throwable) {
                // multiple handlers might throw exceptions, combine them all into one exception
                if (failure != null && failure.cause !== ex) failure.addSuppressed(ex)
                else return UndeliveredElementException("Exception in undelivered element handler for $element", ex)
            }
            return failure
        }

        @JvmStatic
        public fun `checkNoNulls`(n: Int, array: Array<Any?>) {
            // Only the first n slots are checked. If n exceeds the array size, the loop throws
            // ArrayIndexOutOfBoundsException.
            for (i in 0 until n) {
                if (array[i] == null) {
                    throw NullPointerException("at index $i")
                }
            }
        }

        @JvmStatic
        public fun combineScopes(first: Annotations, second: Annotations): Annotations =
            when {
                // An empty side is dropped so no composite wrapper is built around nothing.
                first.isEmpty() -> second
                second.isEmpty() -> first
                else -> CompositeAnnotations(first, second)
            }

        @JvmStatic
        public fun copyValueParameters(
            newValueParameterTypes: ArrayList<KotlinType>,
            oldValueParameters: Collection<ValueParameterDescriptor>,
            newOwner: CallableDescriptor,
        ): ArrayList<ValueParameterDescriptorImpl> {
            newValueParameterTypes.size
            oldValueParameters.size
            // zip stops at the shorter list, so surplus types or parameters are dropped. Index,
            // name and flags come from the old parameter. Vararg parameters get their element type
            // from the new array type.
            val tuples = newValueParameterTypes.zip(oldValueParameters)
            val list: ArrayList<ValueParameterDescriptorImpl> = ArrayList(tuples.size)
            for ((newType, oldParameter) in tuples) {
                val newParameter = ValueParameterDescriptorImpl(
                    newOwner, null, oldParameter.getIndex(), oldParameter.getAnnotations(), oldParameter.getName(), newType,
                    oldParameter.declaresDefaultValue(), oldParameter.isCrossinline(),
                    oldParameter.isNoinline(),
                    if (oldParameter.getVarargElementType() != null) DescriptorUtils.getModule(newOwner).getBuiltIns().getArrayElementType(newType) else null,
                    oldParameter.getSource()
                )
                list.add(newParameter)
            }
            return list
        }

        @JvmStatic
        public fun createApiProxy(
            retrofit: RetrofitClient,
            dispatcher: CoroutineDispatcher,
            api: Class<*>,
        ): Any {
            if (!api.isInterface) {
                throw IllegalArgumentException("API declarations must be interfaces.")
            }
            // Rejects generic API interfaces, including the interfaces they extend
            val deque: Deque<Class<*>> = ArrayDeque(1)
            deque.add(api)
            while (!deque.isEmpty()) {
                val candidate = deque.removeFirst()
                if (candidate.typeParameters.size != 0) {
                    val message = StringBuilder("Type parameters are unsupported on ")
                        .append(candidate.name)
                    if (candidate != api) {
                        message.append(" which is an interface of ")
                            .append(api.name)
                    }
                    throw IllegalArgumentException(message.toString())
                }
                Collections.addAll(deque, *candidate.interfaces)
            }
            // Eager validation loads every non-static declared method up front. This way bad
            // declarations fail at creation instead of at first call. Inherited methods are not
            // covered.
            if (retrofit.validateEagerly) {
                val platform = Platform.CURRENT
                `for`@ for (method in api.declaredMethods) {
                    when {
                        platform.supportsDefaultMethods && (method.isDefault) -> {
                            // default methods are not loaded eagerly
                        }

                        !Modifier.isStatic(method.modifiers) -> {
                            retrofit.loadServiceMethod(method)
                        }

                        else -> continue@`for`
                    }
                }
            }
            val h = ServiceInvocationHandler(
                retrofit,
                api
            )
            val pr : Any = java.lang.reflect.Proxy.newProxyInstance(
                api.classLoader, arrayOf(api), h
            )

            // Callers receive this outer proxy. It forwards to the inner service proxy through
            // CoroutineProxyHandler, using dispatcher.
            var handler = CoroutineProxyHandler(pr, dispatcher)
            return Proxy.newProxyInstance(
                api.classLoader, arrayOf(api), handler
            )
        }

        @JvmStatic
        public fun createFlowFromSource(
            c: UpstreamFlow,
            source: StateSource,
            initialValueOrSource: Function1<Any?, Any?>,
            mapBlock: Function1<Any?, Any?>,
        ): DerivedFlow {
            // Each upstream emission switches to a new inner flow built by PopularSignalFlatMap.
            return FlowOperators.flatMapLatest(
                c,
                PopularSignalFlatMap(
                    null,
                    source,
                    initialValueOrSource,
                    mapBlock
                )
            )
        }

        @JvmStatic
        public fun createFlowFromProducer(
            c: UpstreamFlow,
            source: StateSource,
            mapBlock: Function2<Any?, Any?, Any?>,
            initialValueOrProducer: Function1<Any?, Any?>,
        ): DerivedFlow {
            return FlowOperators.flatMapLatest(
                c,
                SourceSignalFlatMap(
                    null,
                    initialValueOrProducer,
                    mapBlock,
                    source
                )
            )
        }
        @JvmStatic
        fun wrapExecutor(executor: Executor): ExecutorDispatcher {
            if (executor is DispatcherExecutor) {
                executor
            }
            return ExecutorDispatcher(executor)
        }
        @JvmStatic
        public fun getComponent(type: Class<*>, component: Any): Any? {
            // Managers are unwrapped recursively until a GeneratedComponent is reached. type.cast
            // throws ClassCastException if that component is not of type.
            when (component) {
                is GeneratedComponent -> {
                    return type.cast(component)
                }

                !is GeneratedComponentManager -> {
                    throw IllegalStateException(
                        String.format(
                            "Given component holder %s does not implement %s or %s",
                            component.javaClass, GeneratedComponent::class.java,
                            GeneratedComponentManager::class.java
                        )
                    )
                }
                else -> return getComponent(type, (component as GeneratedComponentManager).generatedComponent())
            }
        }
        @JvmStatic
        public fun getOrCreateCancellable(continuation: Continuation<Any?>): CancellableContinuationImpl<*> {
            if (continuation !is DispatchedContinuation<*>) {
                // Only a DispatchedContinuation can hold a reusable instance. Any other
                // continuation always gets a new one.
                return CancellableContinuationImpl(1, continuation)
            }
            var claimed: CancellableContinuationImpl<*>? = null
            loop@ while (true) {
                val updater = DispatchedContinuation.REUSABLE_CANCELLABLE_CONTINUATION
                val cur = updater.get(continuation)
                val claimedMarker = ReusableMarkers.REUSABLE_CLAIMED
                // null -- move to the claimed state
                if (cur == null) {
                    updater.set(continuation, claimedMarker)
                    claimed = null
                    break
                }
                if (cur is CancellableContinuationImpl<*>) {
                    // The CAS is retried while the slot still holds cur. Once cur changes, the
                    // outer loop re-reads the new state.
                    do {
                        if (updater.compareAndSet(continuation, cur, claimedMarker)) {
                            claimed = cur
                            break@loop
                        }
                    } while (updater.get(continuation) === cur)
                    continue
                }
                // A claimed marker or a Throwable leaves the slot to another party, so the loop
                // spins until it changes. Any other value is a broken state.
                if (cur !== claimedMarker && cur !is Throwable) {
                    throw IllegalStateException("Inconsistent state $cur")
                }
            }
            if (claimed != null) {
                val stateUpdater = CancellableContinuationImpl.STATE
                val state = stateUpdater.get(claimed)
                var reusable: CancellableContinuationImpl<*>? = null
                // An instance that completed with a cancel handler cannot be reused. It is
                // detached, and a new one is created.
                if (state is CompletedContinuation && state.cancelHandler != null) {
                    claimed.detachChild()
                } else {
                    // The reclaimed instance gets its decision/index and state reset to Active
                    // before it is reused.
                    CancellableContinuationImpl.DECISION_AND_INDEX.set(claimed, 536870911)
                    stateUpdater.set(claimed, Active.INSTANCE)
                    reusable = claimed
                }
                if (reusable != null) {
                    return reusable
                }
            }
            return CancellableContinuationImpl(2, continuation)
        }
        @JvmStatic
        public fun findSourceElement(classDescriptor: ClassDescriptor): JavaStaticScope? {
            var superClass: ClassDescriptor? = null
            // Takes the first supertype that is a class or an enum class, skipping Any and
            // ignoring interfaces. The search climbs until a superclass has a JavaStaticScope, and
            // returns null when none does.
            for (supertype in classDescriptor.getDefaultType().getConstructor().getSupertypes()) {
                if (KotlinBuiltIns.isAny(supertype)) {
                    continue
                }
                val classifier = supertype.getConstructor().getDeclarationDescriptor()
                if (DescriptorKinds.isKind(classifier, ClassKind.CLASS) || DescriptorKinds.isKind(classifier, ClassKind.ENUM_CLASS)) {
                    superClass = classifier as ClassDescriptor
                    break
                }
            }
            if (superClass == null) {
                return null
            }
            val staticScope = superClass.getStaticScope() as? JavaStaticScope
            return staticScope ?: findSourceElement(superClass)
        }

        @JvmStatic
        public fun getStringResourceByName(context: Context, aString: String): String? {
            val packageName = context.packageName
            val resources: Resources =context.getResources()
            // getIdentifier returns 0 for an unknown name, which maps to null instead of a
            // Resources.NotFoundException.
            val resId: Int = resources.getIdentifier(aString, "string", packageName)
            return if (resId == 0) {
                null
            } else resources.getString(resId)
        }

        @JvmStatic
        public fun extractBits(value: Int, type: Int) = value shr type and 0x1F
        @JvmStatic
        @Throws(IllegalAccessException::class, InstantiationException::class)
        fun instantiateWithDependencies(initializerClass: Class<*>, pres: ListBuilder<ComponentInitializer>) {

                if (!pres.isEmpty()) {
                    // An initializer whose class is already in pres is skipped, so shared
                    // dependencies are created once.
                    if(pres.any { it.javaClass == initializerClass }) return
                }

                val initializer: ComponentInitializer = initializerClass.newInstance() as ComponentInitializer

                // Dependencies are added before the initializer itself, so pres ends up in
                // dependency order.
                for (dep in initializer.dependencies()) {
                    instantiateWithDependencies(dep as Class<*>, pres)
                }
                pres.add(initializer)

        }
        @JvmStatic
        public fun renderName(name: Name): String {
            val identifier = name.asString()
            // Keywords, empty names, names with characters other than letters, digits or '_', and
            // names without a valid start character get backticks. For example, "fun" becomes
            // "`fun`" and "1x" becomes "`1x`".
            return if (identifier in RenderingKeywords.KEYWORDS ||
                (0 until identifier.length).any { index -> !identifier[index].isLetterOrDigit() && identifier[index] != '_' } ||
                (identifier.isEmpty() || !Character.isJavaIdentifierStart(identifier.codePointAt(0)))) {
                "`${name.asString()}`"
            } else {
                name.asString()
            }
        }
        @JvmStatic
        public fun renderPath(path: List<Name>): String {
            // Parts are joined with '.', for example [a, fun] gives "a.`fun`".
            return buildString {
                for (name in path) {
                    if (isNotEmpty()) append('.')
                    append(renderName(name))
                }
            }
        }

        @JvmStatic
        public fun foldFlexibleRendering(lowerRendered: String, lowerPrefix: String, upperRendered: String, upperPrefix: String, foldedPrefix: String): String? { return if (lowerRendered.startsWith(lowerPrefix, false) && upperRendered.startsWith(upperPrefix, false)) {
            val lowerBound = lowerRendered.substring(lowerPrefix.length)
            val upperBound = upperRendered.substring(upperPrefix.length)
            val builder = foldedPrefix + lowerBound
            if (lowerBound == upperBound) {
                builder
            } else if (isNullableVersionOf(lowerBound, upperBound)) {
                builder + '!'
            } else null
        } else null }
    @JvmStatic
    public fun <T> singletonSet(t: T): Set<T> = Collections.singleton(t)
    @JvmStatic
    public fun toSetOrEmpty(vararg elements: Any?): Set<Any?> = if (elements.size > 0) elements.toSet() else emptySet()
    }

    override fun seekMap(seekMap: SeekMap) {

    }

    @Throws(WriterException::class)
    override fun encode(contents: String, format: BarcodeFormat, width: Int, height: Int): BitMatrix {
        // The writer is chosen by ordinal, so reordering BarcodeFormat changes the encoder.
        // Ordinals 9, 12, 13 and any above 15 throw.
        var encoder: Writer = when (format.ordinal) {
            0 -> MatrixCodeWriter(13)
            1 -> CodabarWriter()
            2 -> Code39Writer()
            3 -> Code93Writer()
            4 -> Code128Writer()
            5 -> MatrixCodeWriter(14)
            6 -> Ean8Writer()
            7 -> Ean13Writer()
            8 -> ItfWriter()
            10 -> Pdf417Writer()
            11 -> SharedHelpers()
            14 -> UpcAWriter(10)
            15 -> UpcEWriter()
            else -> throw IllegalArgumentException("No encoder available for format $format")
        }
        return encoder.encode(contents, format, width, height)
    }

    override fun track(id: Int, type: Int): TrackOutput {
        // Each track gets its own discarding output, so extracted samples are dropped.
        return DiscardingTrackOutput()
    }

    override fun endTracks() {

    }
}
