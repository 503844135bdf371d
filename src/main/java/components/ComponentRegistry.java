package components;

/**
 * Marks a hand-built component as a generated one, so AppUtils.getComponent hands it out (as BaseDialogComponent
 * does with GeneratedComponent directly).
 */
public interface ComponentRegistry extends dagger.hilt.internal.GeneratedComponent {
}
