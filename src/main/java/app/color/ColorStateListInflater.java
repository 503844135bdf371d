/*
 * Inflates a selector XML resource into a ColorStateList, reading from each item child its color,
 * an optional alpha multiplier, an optional L* target and its state attributes. createFromXml
 * skips to the first start tag and hands off to createFromXmlInner, which walks the items and
 * recurses into createFromXml when an item's color points at another resource. Colors and state
 * specs are collected in two parallel arrays that grow as needed. When an L* target is set, a
 * nested bisection over CAM16 chroma and lightness picks a color with the item's hue at that L*,
 * with Cam16 and ColorMath supplying the conversions.
 */
package app.color;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import java.io.IOException;
import java.lang.reflect.Array;

import live.vkplay.app.R;

import org.xmlpull.v1.XmlPullParserException;

import util.ViewFinder;

public final class ColorStateListInflater {
    /**
     * Each thread reuses one TypedValue for resource lookups instead of allocating one per item. A
     * nested inflation reuses it only after the outer lookup has read its type.
     */
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();

    /**
     * In XmlPullParser, event 2 is START_TAG and event 1 is END_DOCUMENT. A document with no
     * element throws instead of returning an empty list. The AttributeSet is a view of the parser,
     * so it reflects whichever tag is current.
     */
    public static ColorStateList createFromXml(Resources resources, XmlResourceParser xmlResourceParser, Resources.Theme theme) throws XmlPullParserException, IOException {
        int next;
        AttributeSet asAttributeSet = Xml.asAttributeSet(xmlResourceParser);
        do {
            next = xmlResourceParser.next();
            if (next == 2) {
                break;
            }
        } while (next != 1);
        if (next == 2) {
            return createFromXmlInner(resources, xmlResourceParser, asAttributeSet, theme);
        }
        throw new XmlPullParserException("No start tag found");
    }

    /**
     * Expects the parser to sit on the root start tag. Any root other than selector is rejected,
     * and the message includes the parser's position.
     */
    public static ColorStateList createFromXmlInner(Resources resources, XmlResourceParser xmlResourceParser, AttributeSet attributeSet, Resources.Theme theme) throws XmlPullParserException, IOException {
        String name = xmlResourceParser.getName();
        if (!name.equals("selector")) {
            throw new XmlPullParserException(xmlResourceParser.getPositionDescription() + ": invalid color state list tag " + name);
        }
        // Items are taken only one level below selector. The loop stops at end of document or at
        // an end tag (event 3) shallower than the item level, which is the closing selector.
        int innerDepth = xmlResourceParser.getDepth() + 1;
        int[][] stateSpecs = new int[20][];
        int[] colors = new int[20];
        int count = 0;
        while (true) {
            int next = xmlResourceParser.next();
            if (next == 1) {
                break;
            }
            int depth = xmlResourceParser.getDepth();
            if (depth < innerDepth && next == 3) {
                break;
            }
            if (next == 2 && depth <= innerDepth && xmlResourceParser.getName().equals("item")) {
                // The indices 0 to 4 used below are positions in this attribute array.
                int[] attrs = e0.a_2.a;
                TypedArray typedArray;
                if (theme == null) {
                    typedArray = resources.obtainAttributes(attributeSet, attrs);
                } else {
                    typedArray = theme.obtainStyledAttributes(attributeSet, attrs, 0, 0);
                }
                // -1 means the color attribute holds a literal value, not a resource reference.
                int resourceId = typedArray.getResourceId(0, -1);
                int color;
                if (resourceId != -1) {
                    ThreadLocal<TypedValue> threadLocal = typedValueCache;
                    TypedValue typedValue = threadLocal.get();
                    if (typedValue == null) {
                        typedValue = new TypedValue();
                        threadLocal.set(typedValue);
                    }
                    resources.getValue(resourceId, typedValue, true);
                    int type = typedValue.type;
                    // not a plain color value: try to inflate it as a nested color state list
                    if (type < 28 || type > 31) {
                        try {
                            // A nested selector contributes only its default color. If inflating
                            // it throws for any reason, the item falls back to the attribute's
                            // color, or to -65281 when that is absent.
                            color = createFromXml(resources, resources.getXml(resourceId), theme).getDefaultColor();
                        } catch (Exception e) {
                            color = typedArray.getColor(0, -65281);
                        }
                    } else {
                        color = typedArray.getColor(0, -65281);
                    }
                } else {
                    color = typedArray.getColor(0, -65281);
                }
                float alphaMod;
                // Index 1 wins over index 3 when both are set. With neither set the multiplier is
                // 1, which skips the adjustment below unless an L* target exists.
                if (typedArray.hasValue(1)) {
                    alphaMod = typedArray.getFloat(1, 1.0f);
                } else if (typedArray.hasValue(3)) {
                    alphaMod = typedArray.getFloat(3, 1.0f);
                } else {
                    alphaMod = 1.0f;
                }
                float lStar;
                // Index 2 is consulted only on API 31 and up. -1 means no target, since any value
                // outside [0, 100] leaves hasLStar false.
                if (Build.VERSION.SDK_INT >= 31 && typedArray.hasValue(2)) {
                    lStar = typedArray.getFloat(2, -1.0f);
                } else {
                    lStar = typedArray.getFloat(4, -1.0f);
                }
                // The array is recycled before the scan below, which reads the AttributeSet
                // directly.
                typedArray.recycle();
                int attributeCount = attributeSet.getAttributeCount();
                int[] stateSpec = new int[attributeCount];
                int stateCount = 0;
                // Every attribute except the four excluded ids becomes a state. A true value
                // stores the attribute id and a false value stores its negation, so an attribute
                // with id 5 set to false stores -5.
                for (int index = 0; index < attributeCount; index++) {
                    int attributeNameResource = attributeSet.getAttributeNameResource(index);
                    if (attributeNameResource != 16843173 && attributeNameResource != 16843551 && attributeNameResource != R.attr.alpha && attributeNameResource != R.attr.lStar) {
                        int nextStateCount = stateCount + 1;
                        stateSpec[stateCount] = attributeSet.getAttributeBooleanValue(index, false) ? attributeNameResource : -attributeNameResource;
                        stateCount = nextStateCount;
                    }
                }
                // stateSpec was sized for every attribute, so it is cut to the stateCount entries
                // actually filled.
                int[] trimStateSet = StateSet.trimStateSet(stateSpec, stateCount);
                boolean hasLStar = lStar >= 0.0f && lStar <= 100.0f;
                if (alphaMod != 1.0f || hasLStar) {
                    // Adding 0.5 before truncation rounds the result: alpha 255 with multiplier
                    // 0.5 gives 127.5 + 0.5 = 128.
                    int alpha = ViewFinder.clamp((int) (Color.alpha(color) * alphaMod + 0.5f), 0, 255);
                    // move the color to the requested L* while keeping its hue and as much chroma as possible
                    lStarSearch:
                    if (hasLStar) {
                        Cam16 cam16 = Cam16.fromArgb(color);
                        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
                        float highChroma = cam16.chroma;
                        // If chroma is under 1, or L* rounds to 0 or 100, the search is skipped
                        // and a gray of that L* is used.
                        if (!(highChroma < 1.0) && !(Math.round(lStar) <= 0.0) && !(Math.round(lStar) >= 100.0)) {
                            float sourceHue = cam16.hue;
                            float hue;
                            if (sourceHue < 0.0f) {
                                hue = 0.0f;
                            } else {
                                hue = Math.min(360.0f, sourceHue);
                            }
                            float lowChroma = 0.0f;
                            float midChroma = highChroma;
                            Cam16 best = null;
                            boolean firstPass = true;
                            // Outer bisection over chroma. The first pass tries the source chroma
                            // itself, and later passes halve [lowChroma, highChroma] until the gap
                            // is under 0.4. If a source chroma of 40 fails, the gap runs 40, 20,
                            // 10, 5, 2.5, 1.25, 0.625, 0.3125, which takes seven more passes.
                            while (Math.abs(lowChroma - highChroma) >= 0.4f) {
                                float bestDeltaL = 1000.0f;
                                float lowLightness = 0.0f;
                                float highLightness = 100.0f;
                                float bestDeltaE = 1000.0f;
                                Cam16 candidate = null;
                                // Inner bisection over CAM16 lightness J in [0, 100], continuing
                                // until the interval is 0.01 wide. Each step moves toward the
                                // target by comparing the produced color's L* with it.
                                while (Math.abs(lowLightness - highLightness) > 0.01f) {
                                    float midLightness = (highLightness - lowLightness) / 2.0f + lowLightness;
                                    int argb = Cam16.fromJch(midLightness, midChroma, hue).toArgb(ViewingConditions.DEFAULT);
                                    float red = ColorMath.linearize(Color.red(argb));
                                    float green = ColorMath.linearize(Color.green(argb));
                                    float blue = ColorMath.linearize(Color.blue(argb));
                                    float[] yRow = ColorMath.linearRgbToXyz[1];
                                    // Only the Y row is needed. Dividing by 100 puts Y on a 0 to 1
                                    // scale for the CIE L* formula, whose linear branch covers
                                    // values at or below 0.008856.
                                    float y = (yRow[0] * red + yRow[1] * green + yRow[2] * blue) / 100.0f;
                                    float resultLStar;
                                    if (y <= 0.008856452f) {
                                        resultLStar = y * 903.2963f;
                                    } else {
                                        resultLStar = (float) Math.cbrt(y) * 116.0f - 16.0f;
                                    }
                                    float deltaL = Math.abs(lStar - resultLStar);
                                    // A sample counts only if its L* is within 0.2 of the target
                                    // and it survives the round trip through RGB with deltaE at
                                    // most 1. deltaE compares the sample against a color with the
                                    // same lightness and chroma at the requested hue, using the
                                    // brightness, colorfulness and saturation fields. Each
                                    // accepted sample replaces the previous candidate.
                                    if (deltaL < 0.2f) {
                                        Cam16 resultCam = Cam16.fromArgb(argb);
                                        Cam16 reference = Cam16.fromJch(resultCam.lightness, resultCam.chroma, hue);
                                        float deltaJ = resultCam.brightness - reference.brightness;
                                        float deltaA = resultCam.colorfulness - reference.colorfulness;
                                        float deltaB = resultCam.saturation - reference.saturation;
                                        float deltaE = (float) (Math.pow(Math.sqrt(deltaB * deltaB + (deltaA * deltaA + deltaJ * deltaJ)), 0.63) * 1.41);
                                        if (deltaE <= 1.0f) {
                                            bestDeltaE = deltaE;
                                            candidate = resultCam;
                                            bestDeltaL = deltaL;
                                        }
                                    }
                                    // Stops early only when both measures are exactly zero.
                                    if (bestDeltaL == 0.0f && bestDeltaE == 0.0f) {
                                        break;
                                    }
                                    if (resultLStar < lStar) {
                                        lowLightness = midLightness;
                                    } else {
                                        highLightness = midLightness;
                                    }
                                }
                                // If the source chroma already yields a candidate, that color is
                                // used and the labeled block is left at once. Otherwise bisection
                                // starts from half the chroma.
                                if (firstPass) {
                                    if (candidate != null) {
                                        color = candidate.toArgb(viewingConditions);
                                        break lStarSearch;
                                    }
                                    midChroma = (highChroma - lowChroma) / 2.0f + lowChroma;
                                    firstPass = false;
                                } else {
                                    // A chroma with no accepted sample lowers the upper bound,
                                    // while a hit is remembered and raises the lower bound. best
                                    // therefore ends as the highest chroma that worked.
                                    if (candidate == null) {
                                        highChroma = midChroma;
                                    } else {
                                        best = candidate;
                                        lowChroma = midChroma;
                                    }
                                    midChroma = (highChroma - lowChroma) / 2.0f + lowChroma;
                                }
                            }
                            // If no chroma succeeded, a gray of the target L* is used.
                            if (best == null) {
                                color = ColorMath.grayArgb(lStar);
                            } else {
                                color = best.toArgb(viewingConditions);
                            }
                        } else {
                            color = ColorMath.grayArgb(lStar);
                        }
                    }
                    // The computed alpha replaces the top byte, and only the RGB bits of the
                    // chosen color are kept.
                    color = 0xffffff & color | alpha << 24;
                }
                int newCount = count + 1;
                if (newCount > colors.length) {
                    // Capacity starts at 20, so growth first happens at the 21st item, which
                    // doubles it from 20 to 40. The branch to 8 applies only when count is 4 or
                    // less.
                    int[] grownColors = new int[count <= 4 ? 8 : count * 2];
                    System.arraycopy(colors, 0, grownColors, 0, count);
                    colors = grownColors;
                }
                colors[count] = color;
                if (newCount > stateSpecs.length) {
                    Class<?> componentType = stateSpecs.getClass().getComponentType();
                    // Creating the array with the int[] component type lets the result be cast
                    // back to int[][].
                    Object[] grownSpecs = (Object[]) Array.newInstance(componentType, count <= 4 ? 8 : count * 2);
                    System.arraycopy(stateSpecs, 0, grownSpecs, 0, count);
                    stateSpecs = (int[][]) grownSpecs;
                }
                stateSpecs[count] = trimStateSet;
                count = newCount;
            }
        }
        // Both arrays are trimmed to the item count, so a selector with no items yields a
        // ColorStateList with no entries.
        int[] resultColors = new int[count];
        int[][] resultSpecs = new int[count][];
        System.arraycopy(colors, 0, resultColors, 0, count);
        System.arraycopy(stateSpecs, 0, resultSpecs, 0, count);
        return new ColorStateList(resultSpecs, resultColors);
    }
}
