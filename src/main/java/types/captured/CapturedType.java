/*
 * Declares a type that exposes the projection it was captured from through getProjection.
 */
package types.captured;

import wj.b1_2;
import wj.h1_2;

public interface CapturedType extends b1_2, zj.c_2 {
    h1_2 getProjection();
}
