/*
 * Abstract type joining jg.a_2 and Lifecycle, with no members.
 */
package app.di4;

import lifecycle.Lifecycle;

public abstract class SezamAuthComponentBase implements jg.a_2, Lifecycle {
}
