package app.di4;

/**
 * Abstract marker combining fg.c_2.c_3 with dagger.hilt.internal.GeneratedComponent. It adds no members.
 */
public abstract class SharedComponentBase implements fg.c_2.c_3, dagger.hilt.internal.GeneratedComponent {
}
