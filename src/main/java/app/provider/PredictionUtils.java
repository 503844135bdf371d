/*
 * Small static helpers for parcel reading, string building, a zero check and color packing.
 */
package app.provider;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.dravotra.core.strings.ResourceString;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.jvm.internal.Intrinsics;

public final class PredictionUtils {
   /**
    * Creates one element from the parcel, appends it to the list and returns value plus step. For
    * example, value 3 and step 1 return 4.
    */
   public static int readAndAccumulate(Parcelable.Creator creator, Parcel parcel, ArrayList list, int value, int step) {
      list.add(creator.createFromParcel(parcel));
      return value + step;
   }

   public static String appendResource(StringBuilder builder, ResourceString resource, String suffix) {
      // The resource is appended through its string form, and the whole builder is returned,
      // including earlier contents.
      builder.append(resource);
      builder.append(suffix);
      return builder.toString();
   }

   public static void requireNonZero(int value) {
      if (value == 0) {
         // Zero is reported as a NullPointerException; any other value returns normally.
         NullPointerException exception = new NullPointerException();
         throw exception;
      }
   }

   public static void putColor(int red, int green, int blue, HashMap map, String key) {
      // Color.rgb packs an opaque color, so 255, 0, 0 is stored as 0xFFFF0000. An existing key is
      // overwritten.
      map.put(key, Color.rgb(red, green, blue));
   }

   public PredictionUtils() {
   }
}
