/*
 * ImageView that logs each change of image source, alpha, horizontal scale, translation and
 * visibility through DebugTrace, then passes the call unchanged to AppCompatImageView. Each log
 * line names the view by resource entry name and tag. Image-source setters also add the instance
 * hashCode in hex, so views sharing one id can be told apart. Logging happens before the
 * superclass call, so the requested value is recorded even if that call later fails.
 */
package ru.pelraro.toolkit.diagnostics.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import tracing.DebugTrace;

@SuppressLint( "AppCompatCustomView" )
public class DebugImageView extends AppCompatImageView {

    /**
     * Only the three-argument constructor is declared, and it forwards straight to
     * AppCompatImageView.
     */
    public DebugImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAlpha( final float alpha ) {
        // Alpha is printed with two decimals, so 0.5 logs as 0.50.
        DebugTrace.traceFormat(
                    "id/%s (%s).alpha = %.2f",
                this.getResources().getResourceEntryName ( this.getId ()   ),
                            this.getTag( )     , alpha
        );
        super.setAlpha( alpha );
    }

    @Override
    public void setImageBitmap( final Bitmap bitmap ) {
        // %X prints hashCode in hexadecimal, so 255 appears as FF. %s prints the bitmap's
        // toString, or "null" when the bitmap is cleared.
        DebugTrace.traceFormat(
                "id/%s (%X) %s.bitmap = %s",
                this.getResources().getResourceEntryName ( this.getId () ),
                       hashCode(),
                       this.getTag( )   ,    bitmap
        );
        super.setImageBitmap( bitmap );
    }

    @Override
    public void setImageDrawable( final Drawable drawable ) {
        // Same layout as the bitmap trace. A null drawable is logged as "null".
        DebugTrace.traceFormat(
                "id/%s (%X) %s.imageDrawable = %s",
                this.getResources().getResourceEntryName ( this.getId () ),
                       hashCode(),
                       this.getTag( )   , drawable
        );
        super.setImageDrawable( drawable );
    }

    @Override
    public void setImageResource( final int resId ) {
        final Resources resources = this.getResources();
        // Both the view id and resId are resolved through the same Resources. A resId with no
        // resource throws Resources.NotFoundException before super.setImageResource runs.
        DebugTrace.traceFormat(
                "id/%s (%X) %s.imageResource = R.drawable.%s",
                resources.getResourceEntryName ( this.getId () ),
                                 hashCode(),
                                 this.getTag( )   ,   resources.getResourceEntryName( resId )
        );
        super.setImageResource( resId );
    }

    @Override
    public void setImageURI( final Uri uri ) {
        // The URI is printed through its toString, so the full scheme and path appear in the log.
        DebugTrace.traceFormat(
                "id/%s (%X) %s.uri = %s",
                this.getResources().getResourceEntryName ( this.getId () ),
                       hashCode(),
                       this.getTag( )   ,    uri
        );
        super.setImageURI( uri );
    }

    @Override
    public void setScaleX( final float scaleX ) {
        // Only the X scale is traced, under the label "scale".
        DebugTrace.traceFormat(
                "id/%s (%s).scale = %.2f",
                this.getResources().getResourceEntryName ( this.getId () ),
                              this.getTag( ),            scaleX
        );
        super.setScaleX( scaleX );
    }

    @Override
    public void setTranslationX( final float x ) {
        // Translations use one decimal, so 12.36 logs as 12.4, unlike alpha's two.
        DebugTrace.traceFormat(
                "id/%s (%s).translationX = %.1f",
                this.getResources().getResourceEntryName ( this.getId () ),
                              this.getTag( ),            x
        );
        super.setTranslationX( x );
    }

    @Override
    public void setTranslationY( final float y ) {
        DebugTrace.traceFormat(
                "id/%s (%s).translationY = %.1f",
                this.getResources().getResourceEntryName ( this.getId () ),
                              this.getTag( ),            y
        );
        super.setTranslationY( y );
    }

    @Override
    public void setVisibility( final int visibility ) {
        // Visibility is logged as the raw int constant, for example 8 for GONE.
        DebugTrace.traceFormat(
                "id/%s (%s).visibility = %d",
                this.getResources().getResourceEntryName ( this.getId () ),
                              this.getTag( ),            visibility
        );
        super.setVisibility( visibility );
    }

}
