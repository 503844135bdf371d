package app.viewbinding;

import android.view.View;
import android.widget.ImageView;

/**
 * Both the root and first are ImageViews. getRoot() returns the root.
 */
public final class DualImageBinding implements androidx.viewbinding.ViewBinding {
  public final ImageView rootLayout;

  public final ImageView first;

  public DualImageBinding(ImageView rootView, ImageView first) {
    this.rootLayout = rootView;
    this.first = first;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }
}
