package app.di4;

/**
 * Abstract marker combining fg.c_2.c_3 with jg.a_2. It adds no members.
 */
public abstract class SharedComponentBase implements fg.c_2.c_3, jg.a_2 {
}
