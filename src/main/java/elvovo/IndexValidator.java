/*
 * Predicate that is true for any index except -1; for example, 0 gives true and -1 gives false.
 */
package elvovo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IndexValidator extends Lambda implements Function1 {
    final public static IndexValidator INSTANCE = new IndexValidator(1);

    public IndexValidator(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((Number) obj).intValue() != -1;
    }
}
