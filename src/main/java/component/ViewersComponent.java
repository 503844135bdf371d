package component;

import app.viewers.ViewersBottomSheetViewModel;
import javax.inject.Provider;

/**
 * The viewers sheet's component: it hands out the sheet's view model.
 */
public interface ViewersComponent {
    Provider<ViewersBottomSheetViewModel> build();
}
