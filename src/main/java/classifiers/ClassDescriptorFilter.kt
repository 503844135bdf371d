package classifiers

import descriptors.ClassDescriptor
import descriptors.Descriptor
import utils.DescriptorUtils

/**
 * Matches descriptors of kind 1 whose containing class has its fully qualified name
 * among the keys of [LoggerConfig.classMap].
 */
class ClassDescriptorFilter(private val owner: DescriptorOwner) : (Any?) -> kotlin.Boolean {

    /**
     * Input that is not a Descriptor, including null, throws ClassCastException instead of
     * returning false.
     */
    override fun invoke(obj: Any?): kotlin.Boolean {
        return (obj as Descriptor).kind() == 1
                && run {
            // Only kind 1 reaches this cast. It throws if the container is not a ClassDescriptor.
            val containingDeclaration = obj.containingDeclaration() as ClassDescriptor
            val tag: String = LoggerConfig.TAG
            val fqName = DescriptorUtils.fqNameSafe(containingDeclaration)
            LoggerConfig.classMap.containsKey(fqName)
        }
    }
}
