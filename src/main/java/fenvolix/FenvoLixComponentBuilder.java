package fenvolix;

/**
 * Builds the FenvoLix screen's component.
 */
public interface FenvoLixComponentBuilder {

    Object build();
}
