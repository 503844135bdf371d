/*
 * Injects dependencies into an ElvoVoFragment. HiltBottomSheetFragment calls inject once, on the
 * fragment's first attach.
 */
package elvovo;

public interface ElvoVoInjector {
    void inject(ElvoVoFragment fragment);
}
