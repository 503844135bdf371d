package androidx.activity;

/**
 * Provides an {@link OnBackPressedDispatcher}.
 */
public interface b0_2 extends r1.p_2 {

    /**
     * Implementers return the one dispatcher that back handling is routed through.
     */
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
