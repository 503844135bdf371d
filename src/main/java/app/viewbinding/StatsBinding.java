/*
 * A holder for three rows, each a LinearLayout paired with a TextView, that the caller builds;
 * nothing here looks up or checks views.
 */
package app.viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Three rows, each a LinearLayout with its own TextView, under a LinearLayout root that getRoot()
 * returns.
 */
public final class StatsBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayout rootLayout;

  public final LinearLayout firstRow;

  public final TextView firstText;

  public final LinearLayout secondRow;

  public final TextView secondText;

  public final LinearLayout thirdRow;

  public final TextView thirdText;

  /**
   * Arguments come as row-then-text pairs, in first, second, third order. The rows share one type
   * and the texts another, so a wrong order compiles but fills the wrong row.
   */
  public StatsBinding(LinearLayout rootView, LinearLayout firstRow,
      TextView firstText, LinearLayout secondRow, TextView secondText,
      LinearLayout thirdRow, TextView thirdText) {
    this.rootLayout = rootView;
    this.firstRow = firstRow;
    this.firstText = firstText;
    this.secondRow = secondRow;
    this.secondText = secondText;
    this.thirdRow = thirdRow;
    this.thirdText = thirdText;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }
}
