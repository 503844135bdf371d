package app.viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one RecyclerView under a LinearLayout root, which getRoot() returns.
 */
public final class ListBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayout rootLayout;

  public final RecyclerView list;

  public ListBinding(LinearLayout rootView, RecyclerView list) {
    this.rootLayout = rootView;
    this.list = list;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }
}
