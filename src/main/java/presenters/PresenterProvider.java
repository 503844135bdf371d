package presenters;

/**
 * A screen component that hands out its screen's presenter provider (RalvoVikComponent, through RootScopeBase).
 */
public interface PresenterProvider {

    javax.inject.Provider<?> presenterProvider();
}
