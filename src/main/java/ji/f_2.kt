/*
 * Produces, on each call of e(), a fresh list of t0_2 objects built from the constructors of the
 * class returned by y() on b, after b is cast to uj.n_2. If y() returns null, the list is empty.
 * For each constructor, a substitutor from o1_2.d(owner.d0()) is applied to the constructor, its
 * value parameters and its receiver types. A new t0_2 is then set up through Y0 and added to the
 * list. Any step that yields null skips only that constructor, not the whole list.
 */
package ji

import wj.o1_2
import wj.t1_2

public class f_2(@JvmField val b: g_2) : kotlin.jvm.internal.Lambda<List<t0_2>>(0), kotlin.jvm.functions.Function0<List<t0_2>> {
    override fun e(): List<t0_2> {
        val owner = b as uj.n_2
        val ownerClass = owner.y() ?: return emptyList()
        val constructors = ArrayList<t0_2>()

        // Each constructor of the underlying class is substituted and re-created for this descriptor
        for (constructor in ownerClass.p()) {
            val storageManager = b.x

            // owner.y() is checked again here, so a null at this point skips this constructor. A
            // null from o1_2.d skips it as well.
            val typeSubstitutor =
                (if (owner.y() == null)
                    null
                else
                    o1_2.d(owner.d0())) ?: continue

            val substitutedConstructor = constructor.c(typeSubstitutor) ?: continue

            val aliasConstructor = t0_2(
                storageManager,
                b,
                substitutedConstructor,
                null,
                constructor.A(),
                constructor.j(),
                b.l()
            )

            val valueParameters =
                y_2.X0(aliasConstructor, constructor.i(), typeSubstitutor, false, false, null) ?: continue

            val returnType = wj.p0_2.c(ra.a_2.P(substitutedConstructor.m().a1()), owner.z())

            val receiverParameter = constructor.n0()?.let {
                ij.g_2.h(aliasConstructor, typeSubstitutor.h(it.a(), t1_2.INVARIANT), hi.h_2.a_2.a)
            }

            val receiverClass = owner.y()
            val contextReceivers =
                if (receiverClass != null)
                    // Each name is fj.g_2.b, then an underscore, then the receiver's position, so
                    // the first two end in _0 and _1.
                    constructor.y0().mapIndexed { index, receiver ->
                        val receiverType = typeSubstitutor.h(receiver.a(), t1_2.INVARIANT)
                        val label = (receiver.value as qj.f_2).b()
                        // Context receivers are named by their index
                        p0_2(
                            receiverClass,
                            qj.b_2(receiverClass, receiverType, label),
                            hi.h_2.a_2.a,
                            fj.f_2.r(fj.g_2.b + "_" + index)
                        )
                    }
                else
                    emptyList()

            aliasConstructor.Y0(
                receiverParameter,
                null,
                contextReceivers,
                b.D(),
                valueParameters,
                returnType,
                gi.b0_2.FINAL,
                b.y
            )

            constructors.add(aliasConstructor)
        }

        return constructors
    }
}
