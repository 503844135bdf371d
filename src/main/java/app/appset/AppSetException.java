/*
 * Checked exception that AppSetTask reports when storing the app set ID fails.
 */
package app.appset;

public final class AppSetException extends Exception {

    public AppSetException(String message) {
        super(message);
    }
}
