package app.viewbinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Argument order differs from the other bindings: the image comes before the root, which getRoot()
 * returns.
 */
public final class ProfileScreenBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView imageView;

  public final RecyclerView recyclerView;

  public ProfileScreenBinding(ImageView imageView, ConstraintLayout rootView,
      RecyclerView recyclerView) {
    this.rootLayout = rootView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }
}
