/*
 * Converts between packed ARGB colors and CAM16 appearance values, using ViewingConditions.DEFAULT
 * when reading a color and caller-supplied conditions when writing one. fromArgb runs a color
 * forward: it linearizes the channels, applies the RGB-to-XYZ and XYZ-to-cone matrices from
 * ColorMath, then the rgbD discount and a compressive response, and finally the opponent, hue,
 * lightness and chroma formulas. toArgb walks the same chain backwards with coneToXyz and androidx
 * ColorUtils. fromJch builds an instance straight from lightness, chroma and hue with no RGB step,
 * so search code can feed its result to toArgb. Instances are immutable.
 */
package app.color;

import android.graphics.Color;

public final class Cam16 {
    /**
     * Both factories fill brightness with 1.7J/(0.007J+1), and fill colorfulness and saturation
     * with the a* and b* coordinates of the M* polar form. Together these three act as a
     * uniform-space triple for distance checks.
     */
    public final float brightness;
    public final float chroma;
    public final float colorfulness;
    public final float hue;
    public final float lightness;
    public final float saturation;

    public Cam16(float hue, float chroma, float lightness, float brightness, float colorfulness, float saturation) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.brightness = brightness;
        this.colorfulness = colorfulness;
        this.saturation = saturation;
    }

    /**
     * Alpha is ignored and only the three channels are read. Each matrix row is applied as a dot
     * product with the previous triple.
     */
    public static Cam16 fromArgb(int argb) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        float red = ColorMath.linearize(Color.red(argb));
        float green = ColorMath.linearize(Color.green(argb));
        float blue = ColorMath.linearize(Color.blue(argb));
        // linear RGB -> XYZ
        float[] xRow = ColorMath.linearRgbToXyz[0];
        float x = xRow[0] * red + xRow[1] * green + xRow[2] * blue;
        float[] yRow = ColorMath.linearRgbToXyz[1];
        float y = yRow[0] * red + yRow[1] * green + yRow[2] * blue;
        float[] zRow = ColorMath.linearRgbToXyz[2];
        float z = zRow[0] * red + zRow[1] * green + zRow[2] * blue;
        // XYZ -> cone responses
        float[] rRow = ColorMath.xyzToCone[0];
        float rCone = rRow[0] * x + rRow[1] * y + rRow[2] * z;
        float[] gRow = ColorMath.xyzToCone[1];
        float gCone = gRow[0] * x + gRow[1] * y + gRow[2] * z;
        float[] bRow = ColorMath.xyzToCone[2];
        float bCone = bRow[0] * x + bRow[1] * y + bRow[2] * z;
        float[] rgbD = viewingConditions.rgbD;
        float rD = rgbD[0] * rCone;
        float gD = rgbD[1] * gCone;
        float bD = rgbD[2] * bCone;
        float fl = viewingConditions.fl;
        // The compression works on magnitudes, and signum below restores the sign. The response
        // saturates toward 400: for example, rAF = 27.13 gives 400 * 27.13 / 54.26 = 200.
        float rAF = (float) Math.pow(Math.abs(rD) * fl / 100.0, 0.42);
        float gAF = (float) Math.pow(Math.abs(gD) * fl / 100.0, 0.42);
        float bAF = (float) Math.pow(Math.abs(bD) * fl / 100.0, 0.42);
        float rA = Math.signum(rD) * 400.0F * rAF / (rAF + 27.13F);
        float gA = Math.signum(gD) * 400.0F * gAF / (gAF + 27.13F);
        float bA = Math.signum(bD) * 400.0F * bAF / (bAF + 27.13F);
        double blueAdapted = bA;
        // a is the red-green opponent value and b the yellow-blue one. u feeds the chroma
        // denominator, and p2 is the achromatic response before nbb scaling.
        float a = (float) (gA * -12.0 + rA * 11.0 + blueAdapted) / 11.0F;
        float b = (float) (rA + gA - blueAdapted * 2.0) / 9.0F;
        float greenScaled = gA * 20.0F;
        float u = (21.0F * bA + (rA * 20.0F + greenScaled)) / 20.0F;
        float p2 = (rA * 40.0F + greenScaled + bA) / 20.0F;
        // hue angle in degrees, wrapped into [0, 360)
        float hue = (float) Math.atan2(b, a) * 180.0F / 3.1415927F;
        // atan2 yields degrees in [-180, 180], so a result of -90 becomes 270.
        if (hue < 0.0F) {
            hue += 360.0F;
        } else if (hue >= 360.0F) {
            hue -= 360.0F;
        }
        float hueRadians = 3.1415927F * hue / 180.0F;
        float ac = p2 * viewingConditions.nbb;
        float aw = viewingConditions.aw;
        float surround = viewingConditions.surround;
        // J is 100 times the ratio of this color's achromatic response to the white's, raised to z
        // * surround. A color whose response equals aw gets J = 100.
        float j = (float) Math.pow(ac / aw, viewingConditions.z * surround) * 100.0F;
        Math.sqrt(j / 100.0F);
        float awPlus4 = aw + 4.0F;
        // The eccentricity factor is 0.25 * (cos(h + 2) + 3.8) with h in radians. For hue 0, h
        // becomes 360 degrees = 2π, cos(2π + 2) ≈ -0.416, and the factor is 0.25 * 3.384 ≈ 0.846.
        float t = (float) (Math.cos((hue < 20.14 ? 360.0F + hue : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25F * 3846.1538F * viewingConditions.nc * viewingConditions.ncb * (float) Math.sqrt(b * b + a * a) / (u + 0.305F);
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73) * (float) Math.pow(t, 0.9);
        // Chroma scales alpha by the square root of J/100, so J = 0 always yields chroma 0.
        float chroma = alpha * (float) Math.sqrt(j / 100.0);
        float m = viewingConditions.fLRoot * chroma;
        Math.sqrt(alpha * surround / awPlus4);
        // M* = ln(1 + 0.0228 M) * 43.85965, where 43.85965 is 1/0.0228. a* and b* then place M* on
        // the hue angle.
        float mstar = (float) Math.log(m * 0.0228F + 1.0F) * 43.85965F;
        double hueRadiansDouble = hueRadians;
        float astar = mstar * (float) Math.cos(hueRadiansDouble);
        float bstar = mstar * (float) Math.sin(hueRadiansDouble);
        // Example: for J = 50 the brightness slot gets 85 / 1.35 ≈ 62.96.
        return new Cam16(hue, chroma, j, 1.7F * j / (0.007F * j + 1.0F), astar, bstar);
    }

    /**
     * Fills the same fields as fromArgb from J, C and h alone. Hue is stored in degrees as given,
     * without wrapping, and lightness is stored unchanged.
     */
    public static Cam16 fromJch(float lightness, float chroma, float hue) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        double lightnessRatio = lightness / 100.0;
        Math.sqrt(lightnessRatio);
        float awPlus4 = viewingConditions.aw + 4.0F;
        float m = viewingConditions.fLRoot * chroma;
        Math.sqrt(chroma / (float) Math.sqrt(lightnessRatio) * viewingConditions.surround / awPlus4);
        float mstar = (float) Math.log(m * 0.0228 + 1.0) * 43.85965F;
        double hueRadians = 3.1415927F * hue / 180.0F;
        float astar = mstar * (float) Math.cos(hueRadians);
        float bstar = mstar * (float) Math.sin(hueRadians);
        return new Cam16(hue, chroma, lightness, 1.7F * lightness / (0.007F * lightness + 1.0F), astar, bstar);
    }

    /**
     * Inverts fromArgb step by step. Chroma and lightness give the achromatic and opponent
     * responses, which are then uncompressed, divided by rgbD and mapped back to XYZ.
     */
    public final int toArgb(ViewingConditions viewingConditions) {
        float chroma = this.chroma;
        float lightness = this.lightness;
        float alpha;
        // With J = 0 the square root would be zero and the code would divide by it, so black and
        // zero-chroma colors take alpha 0. That zeroes t and gamma, which leaves rA, gA and bA
        // equal: a neutral gray.
        if (chroma != 0.0 && lightness != 0.0) {
            alpha = chroma / (float) Math.sqrt(lightness / 100.0);
        } else {
            alpha = 0.0F;
        }
        // 1.1111 is 1/0.9, which undoes the t^0.9 step of fromArgb.
        float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73), 1.1111111111111112);
        double hueRadians = this.hue * 3.1415927F / 180.0F;
        float eHue = (float) (Math.cos(2.0 + hueRadians) + 3.8) * 0.25F;
        // Inverse of the J formula: raising J/100 to 1/(surround * z) recovers the ratio of this
        // color's achromatic response to aw.
        float lightnessRoot = (float) Math.pow(lightness / 100.0, 1.0 / viewingConditions.surround / viewingConditions.z);
        float ac = viewingConditions.aw * lightnessRoot;
        float p1 = eHue * 3846.1538F * viewingConditions.nc * viewingConditions.ncb;
        float p2 = ac / viewingConditions.nbb;
        float hueSin = (float) Math.sin(hueRadians);
        float hueCos = (float) Math.cos(hueRadians);
        // gamma is the magnitude of the (a, b) opponent vector, solved from the hue direction. a
        // and b then split it by cosine and sine.
        float gamma = (0.305F + p2) * 23.0F * t / (t * 108.0F * hueSin + (11.0F * t * hueCos + p1 * 23.0F));
        float a = hueCos * gamma;
        float b = gamma * hueSin;
        float p2Scaled = p2 * 460.0F;
        // Dividing by 1403 completes solving the opponent equations back into compressed cone
        // responses.
        float rA = (288.0F * b + (451.0F * a + p2Scaled)) / 1403.0F;
        float gA = (p2Scaled - 891.0F * a - 261.0F * b) / 1403.0F;
        float bA = (p2Scaled - a * 220.0F - b * 6300.0F) / 1403.0F;
        // undo the nonlinear adaptation of each cone response
        float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float flScale = 100.0F / viewingConditions.fl;
        // max(0, ...) yields 0 once |rA| reaches 400, where the denominator turns non-positive.
        // 2.380952 is 1/0.42, which undoes the compression exponent, and flScale undoes the fl/100
        // factor.
        float rC = Math.signum(rA) * flScale * (float) Math.pow(rCBase, 2.380952380952381);
        float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float gC = Math.signum(gA) * flScale * (float) Math.pow(gCBase, 2.380952380952381);
        float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float bC = Math.signum(bA) * flScale * (float) Math.pow(bCBase, 2.380952380952381);
        float[] rgbD = viewingConditions.rgbD;
        // Dividing by rgbD reverses the discount applied in fromArgb.
        float rF = rC / rgbD[0];
        float gF = gC / rgbD[1];
        float bF = bC / rgbD[2];
        float[] xRow = ColorMath.coneToXyz[0];
        float x = xRow[0] * rF + xRow[1] * gF + xRow[2] * bF;
        float[] yRow = ColorMath.coneToXyz[1];
        float y = yRow[0] * rF + yRow[1] * gF + yRow[2] * bF;
        float[] zRow = ColorMath.coneToXyz[2];
        float z = zRow[0] * rF + zRow[1] * gF + zRow[2] * bF;
        return androidx.core.graphics.ColorUtils.XYZToColor(x, y, z);
    }
}
