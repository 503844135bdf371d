/*
 * RelativeLayout that logs, through DebugTrace, each window-inset call and each change of alpha,
 * selection, vertical translation and visibility. It then passes the call unchanged to the
 * superclass. The inset methods are final, so subclasses cannot skip their tracing. The property
 * setters log the view's resource entry name, its tag and the new value.
 */
package ru.pelraro.toolkit.diagnostics.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.RelativeLayout;

import tracing.DebugTrace;

public class DbgRelativeLayout extends RelativeLayout {

    /**
     * Only the three-argument constructor is declared, and it forwards all arguments to
     * RelativeLayout.
     */
    public DbgRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final WindowInsets computeSystemWindowInsets( WindowInsets in, Rect outLocalInsets ) {
        // Logs only that the call happened; the insets themselves are not printed.
        DebugTrace.traceCall();
        return super.computeSystemWindowInsets( in, outLocalInsets );
    }

    @Override
    public final WindowInsets dispatchApplyWindowInsets( WindowInsets insets ) {
        DebugTrace.traceCall();
        return super.dispatchApplyWindowInsets( insets );
    }

    @Override
    public final WindowInsets onApplyWindowInsets( WindowInsets insets ) {
        DebugTrace.traceCall();
        return super.onApplyWindowInsets( insets );
    }

    @Override
    public final void requestApplyInsets() {
        DebugTrace.traceCall();
        super.requestApplyInsets();
    }

    @Override
    public void setAlpha( final float alpha ) {
        // getResourceEntryName turns the view id into its entry name, so R.id.header logs as
        // "header". It throws Resources.NotFoundException for an id with no resource, such as a
        // view without an id.
        DebugTrace.traceFormat(
                "id/%s (%s).alpha = %.2f",
                this.getResources().getResourceEntryName ( this.getId ()   ),
                              this.getTag( )     , alpha
        );
        super.setAlpha( alpha );
    }

    @Override
    public void setSelected( final boolean isSelected ) {
        // Logs only the boolean, without the id or tag used by the other setters.
        DebugTrace.trace( String.valueOf( isSelected ) );
        super.setSelected( isSelected );
    }

    @Override
    public void setTranslationY( final float y ) {
        DebugTrace.traceFormat(
                "id/%s (%s).translationY = %.2f",
                this.getResources().getResourceEntryName ( this.getId ()   ),
                              this.getTag( ),            y
        );
        super.setTranslationY( y );
    }

    @Override
    public void setVisibility( final int visibility ) {
        // Visibility is logged as the raw int: 0 for VISIBLE, 4 for INVISIBLE, 8 for GONE.
        DebugTrace.traceFormat(
                "id/%s (%s).visibility = %d",
                this.getResources().getResourceEntryName ( this.getId () ),
                              this.getTag( ),            visibility
        );
        super.setVisibility( visibility );
    }

}
