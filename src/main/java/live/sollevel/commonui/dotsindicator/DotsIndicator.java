/*
 * Base view for pager dot indicators. Subclasses add, remove and select the dots in the shared
 * list and supply the pager observer, while the base fixes the dot geometry in pixels when the
 * view is built.
 */
package live.sollevel.commonui.dotsindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;

import app.dotsindicator.worm.PagerScrollBase;

/**
 * Base of the pager dots indicators: the dots and their size, spacing and corner radius (16 dp
 * dots 4 dp apart, fully rounded).
 */
public abstract class DotsIndicator extends FrameLayout {

    public enum Type {
        WORM
    }

    public interface Pager {
        int getCount();

        void setCurrentItem(int item);

        boolean isEmpty();
    }

    public final ArrayList<ImageView> dots = new ArrayList<>();

    private Pager pager;

    private final float dotsSize;

    private final float dotsSpacing;

    private final float dotsCornerRadius;

    public DotsIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The dp values become pixels through the display density, so at density 2 the dots are 32
        // px wide and 8 px apart.
        dotsSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, getResources().getDisplayMetrics());
        dotsSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, getResources().getDisplayMetrics());
        // A corner radius of half the size draws each dot as a circle, 16 px at that density.
        dotsCornerRadius = dotsSize / 2;
    }

    public Pager getPager() {
        return pager;
    }

    /**
     * In this base the dots are always clickable; a subclass can override this.
     */
    public boolean getDotsClickable() {
        return true;
    }

    public float getDotsSize() {
        return dotsSize;
    }

    public float getDotsSpacing() {
        return dotsSpacing;
    }

    public float getDotsCornerRadius() {
        return dotsCornerRadius;
    }

    public abstract void addDot(int index);

    public abstract void removeDot();

    public abstract PagerScrollBase createPagerObserver();

    public abstract void selectDot(int index);

    public abstract Type getType();
}
