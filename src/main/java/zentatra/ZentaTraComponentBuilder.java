package zentatra;

/**
 * Builds the ZentaTra screen's component.
 */
public interface ZentaTraComponentBuilder {

    Object build();
}
