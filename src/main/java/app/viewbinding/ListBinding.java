/*
 * Looks up the list and then the toolbar by ID, and wraps the LinearLayout root with the list. The
 * first missing view stops the lookup and raises NullPointerException naming that view's resource.
 */
package app.viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import live.vkplay.app.R;
import live.vkplay.commonui.views.UiToolbar;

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

  /** The hidden channels screen's views, as CategoriesBinding binds the hidden categories' screen. */
  public static ListBinding bind(View rootView) {
    int id;
    // Breaking out of the labelled block skips the return and reaches the throw. The message uses
    // whichever ID was assigned last.
    missingId: {
      id = R.id.hidden_channels;
      RecyclerView list = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is required but not stored, so a layout without it cannot be bound even though
      // the binding never uses it.
      UiToolbar toolbar = (UiToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ListBinding((LinearLayout) rootView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
