/*
 * Binds the hidden-categories layout. bind finds the list and the toolbar by ID, in that order,
 * and wraps the LinearLayout root together with the list, throwing when either view is absent.
 */
package app.viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import live.vkplay.app.R;
import live.vkplay.commonui.views.UiToolbar;

public final class CategoriesBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayout rootLayout;

  public final RecyclerView list;

  public CategoriesBinding(LinearLayout rootView, RecyclerView list) {
    this.rootLayout = rootView;
    this.list = list;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }

  public static CategoriesBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that failed. For example,
    // with the list present but no toolbar, the message shows the toolbar's resource name.
    missingId: {
      id = R.id.hidden_categories;
      RecyclerView list = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar must exist, but it is only checked and is not kept in the binding.
      UiToolbar toolbar = (UiToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new CategoriesBinding((LinearLayout) rootView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
