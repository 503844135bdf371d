/*
 * Computes the Java type of a parameter's receiver when called as a no-argument function. It
 * returns the containing class's Java type for a matching inherited type-parameter receiver.
 * Otherwise it reads the callable's Java caller and maps the parameter index to its parameter
 * types.
 */
package reflect.cache

import java.lang.reflect.Type
import org.jetbrains.kotlin.descriptors.ClassDescriptor

class ReceiverTypeResolver(val parent: KParameterImpl) : () -> Type {
    override fun invoke(): Type {
        val receiver = parent.descriptor
        val callable = parent.callable
        if (receiver is TypeParameterDescriptor && ReflectionUtils.getOwner(callable.descriptor) == receiver &&
            callable.descriptor.kind == 2
        ) {
            return ReflectionUtils.getJavaType(
                callable.descriptor.containingDeclaration as ClassDescriptor
            )
                ?: throw KotlinReflectionInternalError(
                    "Cannot determine receiver Java type of inherited declaration: $receiver"
                )
        }
        val caller = callable.javaCallable
        if (caller is ParameterizedCaller) {
            val intervals: Array<IntRange> = caller.intervals
            val index: Int = parent.index
            // Maps the Kotlin parameter index to a range of Java parameter positions.
            val interval: IntRange = if (index in intervals.indices) {
                intervals[index]
            } else if (intervals.isEmpty()) {
                // With no intervals, positions match indexes one to one.
                IntRange(index, index)
            } else {
                // Indexes past the intervals continue just after the last interval's end, e.g.
                // intervals [0..0, 1..2] and index 3 give 3 - 2 + 1 + 2 = 4.
                val i: Int = index - intervals.size + 1 + intervals[intervals.lastIndex].last
                IntRange(i, i)
            }
            return parent.createArrayType(
                *caller.parameterTypes.slice(interval).toTypedArray()
            )
        }
        if (caller is ParameterizedCaller.Mapped) {
            return parent.createArrayType(*caller.classes[parent.index].toTypedArray())
        }
        // Fallback reads the Java parameter type at the same index.
        return caller.parameterTypes[parent.index]
    }
}
