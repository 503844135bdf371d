package app.mvi2;

/**
 * Enhances the MviView interface by adding the functionality to navigate back from the current view.
 */
public interface MviView<Model, Event> extends app.mvi.MviView<Model, Event> {

	/**
	 * Navigates back from the current view.
	 */
	public void navigateBack();
}
