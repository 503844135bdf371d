/*
 * Static helpers, plus empty implementations of the q0_2 callbacks. isBuiltinOverride checks a
 * descriptor against the sets on i_2 and then recurses into the descriptors it overrides.
 * withAttribute and fromSingle build z0_2 attribute sets that hold a wj.i_2 wrapping an h_2.
 * durationOf packs an int count into a long whose low bit tells nanosecond storage from
 * millisecond storage.
 */
package app.core.util;

import android.view.View;

import ck.y_2;
import ck.z_2;

import di.k_2;

import eh.v_2;

import hi.h_2;

import app.core.util.a_2;
import app.core.util.b_2;
import app.core.util.d_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import pi.i_2;

import insets.compat.q0_2;

import wh.f_2;

import wj.x0_2;
import wj.z0_2;

import xh.l_2;

public class CoreUtils implements q0_2 {
    /**
     * The name test against i_2.d gates all other work. A descriptor that passes the v_2.C0 test
     * against i_2.c and has an empty i() matches by itself. Otherwise, if k_2.z accepts it, the
     * method searches its overridden descriptors and stops at the first match. A descriptor with
     * no overridden descriptors gives false.
     */
    public static boolean isBuiltinOverride(gi.b_2 callableMemberDescriptor) {
        Intrinsics.checkNotNullParameter(callableMemberDescriptor, "callableMemberDescriptor");
        if (!i_2.d.contains(callableMemberDescriptor.getName())) {
            return false;
        }
        if (v_2.C0(i_2.c, mj.c_2.c(callableMemberDescriptor)) && callableMemberDescriptor.i().isEmpty()) {
            return true;
        }
        if (!k_2.z(callableMemberDescriptor)) {
            return false;
        }
        Collection overriddenDescriptors = callableMemberDescriptor.v();
        Intrinsics.checkNotNullExpressionValue(overriddenDescriptors, "getOverriddenDescriptors(...)");
        Collection collection = overriddenDescriptors;
        if (!collection.isEmpty()) {
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                gi.b_2 descriptor = (gi.b_2) it.next();
                Intrinsics.checkNotNull(descriptor);
                if (isBuiltinOverride(descriptor)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The view is ignored, and neither callback changes any state.
     */
    @Override
    public void b(View view) {
    }

    @Override
    public void c() {
    }

    /**
     * The early return compares by reference to the value wj.j_2.a reports. Otherwise any existing
     * wj.i_2 entry is dropped, and a new one wrapping types is added, so an empty types value acts
     * as a removal.
     */
    public static final z0_2 withAttribute(z0_2 typeAttributes, h_2 types) {
        Intrinsics.checkNotNullParameter(typeAttributes, "<this>");
        if (wj.j_2.a(typeAttributes) == types) {
            return typeAttributes;
        }
        l_2<Object> property = wj.j_2.a[0];
        ck.a_2.a_3 key = wj.j_2.b;
        key.getClass();
        Intrinsics.checkNotNullParameter(property, "property");
        wj.i_2 with = (wj.i_2) typeAttributes.c().get(key.a);
        if (with != null) {
            z0_2 typeAttributes2 = null;
            if (!typeAttributes.isEmpty()) {
                Iterable items = typeAttributes.a;
                ArrayList list = new ArrayList();
                for (Object element : items) {
                    if (!Intrinsics.areEqual((x0_2) element, with)) {
                        list.add(element);
                    }
                }

                // A new set is built only when filtering removed something; an unchanged size
                // keeps the original instance.
                if (list.size() != typeAttributes.a.c()) {
                    z0_2.b.getClass();
                    typeAttributes2 = z0_2.a_2.a(list);
                }
            }

            if (typeAttributes2 != null) {
                typeAttributes = typeAttributes2;
            }
        }
        if (!types.iterator().hasNext() && types.isEmpty()) {
            return typeAttributes;
        }
        wj.i_2 newType = new wj.i_2(types);
        xh.d_2 kClass = newType.b();
        z0_2.a_2 factory = z0_2.b;
        factory.getClass();
        Intrinsics.checkNotNullParameter(kClass, "kClass");
        String name = kClass.i();
        Intrinsics.checkNotNull(name);
        int id = factory.b(factory.a, name, new y_2((z_2) factory));
        // If the slot id from factory.b for this class name is already occupied, the set is
        // returned as it stands.
        if (typeAttributes.a.get(id) == null) {
            if (typeAttributes.isEmpty()) {
                typeAttributes = new z0_2(ra.a_2.M(newType));
            } else {
                typeAttributes = z0_2.a_2.a(v_2.V0(newType, (Collection) v_2.i1(typeAttributes)));
            }
        }
        return typeAttributes;
    }

    /**
     * An empty h_2 maps to the shared z0_2.c rather than a new set; any other value gives a
     * one-entry set.
     */
    public static final z0_2 fromSingle(h_2 types) {
        z0_2 typeAttributes;
        Intrinsics.checkNotNullParameter(types, "<this>");
        if (types.isEmpty()) {
            z0_2.b.getClass();
            typeAttributes = z0_2.c;
        } else {
            z0_2.a_2 factory = z0_2.b;
            List list = ra.a_2.M(new wj.i_2(types));
            factory.getClass();
            typeAttributes = z0_2.a_2.a(list);
        }
        return typeAttributes;
    }

    /**
     * The count is shifted left one bit; a low bit of 0 means nanoseconds and 1 means
     * milliseconds. For example, durationOf(3, SECONDS) stores 3,000,000,000 ns as 6,000,000,000.
     */
    public static final long durationOf(int toDuration, d_2 unit) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        long result;
        if (unit.compareTo(d_2.SECONDS) <= 0) {
            result = c1.a_2.j(toDuration, unit, d_2.NANOSECONDS) << 1;
        } else {
            long value = toDuration;
            // This is the largest count of the unit that fits the nanosecond limit. For a unit of
            // 86,400 seconds it is about 53,375.
            long maxNsInUnit = c1.a_2.j(4611686018426999999L, d_2.NANOSECONDS, unit);
            long min = -maxNsInUnit;
            f_2 range = new wh.h_2(min, maxNsInUnit);
            if (min <= value && value <= range.b) {
                result = c1.a_2.j(value, unit, d_2.NANOSECONDS) << 1;
            } else {
                // The value is converted to milliseconds and clamped to ±(2^62−1) so the shift
                // cannot overflow, then the low bit is set. For example, 100,000 units of 86,400 s
                // is 8,640,000,000,000 ms, stored as 17,280,000,000,001.
                d_2 targetUnit = d_2.MILLISECONDS;
                Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
                result = (wh.i_2.N(targetUnit.a.convert(value, unit.a), -4611686018427387903L, 4611686018427387903L) << 1) + 1L;
            }
        }
        // Static field reads; the values are unused.
        int staticW = a_2.w;
        int staticA = b_2.a;
        return result;
    }
}
