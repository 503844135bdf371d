/*
 * Holds one AppComponent reference, set in the constructor and never reassigned.
 */
package app.di4;

public final class AppContextHolder {

  public final AppComponent appComponent;

  public AppContextHolder(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
