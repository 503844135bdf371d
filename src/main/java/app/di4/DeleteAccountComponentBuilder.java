package app.di4;

/**
 * The delete-account screen's builder type; the screen casts it to DeleteAccountComponentBuilderImpl.
 */
public interface DeleteAccountComponentBuilder {
}
