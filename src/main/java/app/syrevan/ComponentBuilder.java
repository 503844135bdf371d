package app.syrevan;

/**
 * The listing screens' injected builder; the fragments cast it to app.di4.ListingSubcomponentBuilder.
 */
public interface ComponentBuilder {
}
