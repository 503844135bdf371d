package app.viewbinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import live.vkplay.commonui.shimmer.ShimmerLayout;

public final class SwitchingViewBinding implements androidx.viewbinding.ViewBinding {
  public final int tag;
  public final ViewGroup container;
  public final View view;

  /**
   * tag selects what getRoot() returns: 0 gives the container as ShimmerLayout, 1 the view as
   * ConstraintLayout, anything else the container as RecyclerView.
   */
  public SwitchingViewBinding(int tag, View view, ViewGroup container) {
    this.tag = tag;
    this.container = container;
    this.view = view;
  }

  /**
   * Fixes tag to 1, so getRoot() returns rootView.
   */
  public SwitchingViewBinding(ConstraintLayout rootView, ShimmerLayout container) {
    this.tag = 1;
    this.view = rootView;
    this.container = container;
  }

  // The root view depends on which layout this binding was created for.
  @Override
  public View getRoot() {
    switch (tag) {
      case 0:
        return (ShimmerLayout) container;
      case 1:
        return (ConstraintLayout) view;
      default:
        return (RecyclerView) container;
    }
  }
}
