/*
 * q looks up the non-public Typeface.createFromFamiliesWithDefault reflectively. k wraps one font
 * family object in an array and invokes l statically to get a Typeface.
 */
package app.fonts;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.fonts.g_2;

/**
 * Creates typefaces through the hidden Typeface.createFromFamiliesWithDefault method.
 */
public final class ReflectiveTypefaceFactory extends g_2 {
    @Override
    public final Method q(Class<?> fontFamilyClass) throws NoSuchMethodException {
        // The one-element array exists only so that array.getClass() yields the array type the
        // signature needs. A missing method reaches the caller as NoSuchMethodException.
        final Object array = Array.newInstance(fontFamilyClass, 1);
        // The method is not public API, so it is looked up and opened by reflection.
        Method method = Typeface.class.getDeclaredMethod(
                "createFromFamiliesWithDefault",
                array.getClass(),
                String.class,
                int.class,
                int.class
        );
        method.setAccessible(true);
        return method;
    }

    @Override
    public final Typeface k(Object fontFamily) {
        try {
            Object fontFamilyArray = Array.newInstance(f, 1);
            Array.set(fontFamilyArray, 0, fontFamily);
            // The call passes a null receiver, the single-family array, the string "sans-serif"
            // and -1 for both int parameters. Reflective failures are rethrown unchecked.
            return (Typeface) l.invoke(null, fontFamilyArray, "sans-serif", -1, -1);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }
}
