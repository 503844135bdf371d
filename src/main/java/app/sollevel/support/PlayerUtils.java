/*
 * Static helpers used separately: callers pass Android URIs to read path segments, the content
 * kind or the "tc" query value, pass text to reformat, and pass coroutine pieces to launch or
 * switch context. No fields or shared state exist, so the methods can be called in any order. Each
 * URI reader gets the path segments from the Uri and returns null rather than a blank segment. The
 * remaining helpers build messages, a JSON-path string or comparison results from their arguments
 * alone.
 */
package app.sollevel.support;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import reflect.cache.AnalyticsEventFactory;

import android.net.Uri;
import android.os.Bundle;
import android.text.BidiFormatter;
import android.util.Log;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import content.ContentType;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import okhttp3.Interceptor;

import app.layout.TextFormats;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.locks.LockSupport;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.text.StringsKt;

/**
 * Groups static helpers for URIs, text, adapter positions and coroutines.
 */
public class PlayerUtils {
   public static final String replaceDotsWithCommas(String value) {
      Intrinsics.checkNotNullParameter(value, "<this>");
      // Every dot is replaced, so "1.5" becomes "1,5" and "1.000.5" becomes "1,000,5".
      return StringsKt.replace(value, ".", ",", false);
   }

   /**
    * Returns the space-separated word around position. For "ab cd ef" and position 4, index is 3,
    * start becomes 3 and end becomes 6, so "cd " is trimmed to "cd".
    */
   public static final String trimSpacesAround(int position, CharSequence text) {
      Intrinsics.checkNotNullParameter(text, "<this>");
      if (text.length() == 0) {
         return "";
      }
      int start = 0;
      int index;
      // Position 0 would give index -1, so it is clamped to the first character.
      if (position == 0) {
         index = 0;
      } else {
         index = position - 1;
      }
      int end = text.length();
      // Nearest space before the position marks the start of the word
      for (int i = index; -1 < i; i--) {
         // The start == 0 guard keeps the first space met scanning down, which is the nearest one;
         // with no space the word starts at 0.
         if (start == 0 && text.charAt(i) == ' ') {
            start = i + 1;
         }
      }
      int lastIndex = StringsKt.getLastIndex(text);
      if (index <= lastIndex) {
         while (true) {
            // The first space at or after index ends the word; end includes that space, and the
            // final trim drops it.
            if (end == text.length() && text.charAt(index) == ' ') {
               end = index + 1;
            }
            if (index == lastIndex) {
               break;
            }
            index++;
         }
      }
      return StringsKt.trim(text.subSequence(start, end).toString()).toString();
   }

   /**
    * Runs block in the continuation's context combined with context.
    */
   public static final Object runWithContext(Continuation continuation, CoroutineContext context, Function2 block) {
      // From Java this returns the block's result, or the coroutine suspension marker when the
      // call suspends.
      return BuildersKt.withContext(context, block, continuation);
   }

   /**
    * Always throws; index picks the parameter and method names, so 5 gives "subtype" of
    * assertSubtype and 3 gives "a" of assertEqualTypeConstructors.
    */
   public static void throwNotNullViolation(int index) {
      Object[] arguments = new Object[3];
      switch (index) {
         case 1:
         case 4:
            arguments[0] = "b";
            break;
         case 2:
         case 7:
            arguments[0] = "typeCheckingProcedure";
            break;
         case 5:
         case 10:
            arguments[0] = "subtype";
            break;
         case 6:
         case 11:
            arguments[0] = "supertype";
            break;
         case 8:
            arguments[0] = "type";
            break;
         case 9:
            arguments[0] = "typeProjection";
            break;
         default:
            arguments[0] = "a";
            break;
      }
      arguments[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl";
      switch (index) {
         case 3:
         case 4:
            arguments[2] = "assertEqualTypeConstructors";
            break;
         case 5:
         case 6:
         case 7:
            arguments[2] = "assertSubtype";
            break;
         case 8:
         case 9:
            arguments[2] = "capture";
            break;
         case 10:
         case 11:
            arguments[2] = "noCorrespondingSupertype";
            break;
         default:
            arguments[2] = "assertEqualTypes";
            break;
      }
      String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", arguments);
      throw new IllegalArgumentException(message);
   }

   /**
    * Only builds the text, a half-open range; from 5 and until 5 give "Random range is empty: [5,
    * 5).".
    */
   public static final String randomRangeError(Number from, Number until) {
      Intrinsics.checkNotNullParameter(from, "from");
      Intrinsics.checkNotNullParameter(until, "until");
      return "Random range is empty: [" + from + ", " + until + ").";
   }

   public static int compareNullable(Comparable first, Comparable second) {
      // Identity covers two nulls, which count as equal; otherwise null sorts before any value.
      if (first == second) {
         return 0;
      }
      if (first == null) {
         return -1;
      }
      if (second == null) {
         return 1;
      }
      return first.compareTo(second);
   }

   public static final void acceptIfPresent(AdapterDelegateViewBindingViewHolder holder, Function1 consumer) {
      Intrinsics.checkNotNullParameter(holder, "<this>");
      Intrinsics.checkNotNullParameter(consumer, "consumer");
      Number position = holder.getPosition();
      // A position of -1 is treated as absent, so the consumer is not called.
      if (position.intValue() == -1) {
         position = null;
      }
      if (position != null) {
         consumer.invoke(position.intValue());
      }
   }

   public static final String getLastPathSegment(Uri uri) {
      Intrinsics.checkNotNullParameter(uri, "<this>");
      int size = uri.getPathSegments().size();
      String segment = null;
      // Only paths of one to four segments count; "/a/b" gives "b", while an empty path or five
      // segments give null.
      if (1 <= size && size < 5) {
         List<String> pathSegments = uri.getPathSegments();
         Intrinsics.checkNotNullExpressionValue(pathSegments, "getPathSegments(...)");
         String last = CollectionsKt.last(pathSegments);
         Intrinsics.checkNotNull(last);
         segment = !StringsKt.isBlank(last) ? last : null;
      }
      return segment;
   }

   public static final String getSecondPathSegment(Uri uri) {
      Intrinsics.checkNotNullParameter(uri, "<this>");
      int size = uri.getPathSegments().size();
      String segment = null;
      // Needs at least two segments; "/x/y" gives "y".
      if (size > 1) {
         String second = uri.getPathSegments().get(1);
         Intrinsics.checkNotNull(second);
         segment = !StringsKt.isBlank(second) ? second : null;
      }
      return segment;
   }

   public static final String getThirdPathSegment(Uri uri) {
      Intrinsics.checkNotNullParameter(uri, "<this>");
      int size = uri.getPathSegments().size();
      String segment = null;
      if (size >= 3) {
         String third = uri.getPathSegments().get(2);
         Intrinsics.checkNotNull(third);
         segment = !StringsKt.isBlank(third) ? third : null;
      }
      return segment;
   }

   public static final String getSecondSegmentIfDeep(Uri uri) {
      Intrinsics.checkNotNullParameter(uri, "<this>");
      int size = uri.getPathSegments().size();
      String segment = null;
      // Reads the second segment but requires at least three, so "/x/y" gives null and "/x/y/z"
      // gives "y".
      if (size >= 3) {
         String second = uri.getPathSegments().get(1);
         Intrinsics.checkNotNull(second);
         segment = !StringsKt.isBlank(second) ? second : null;
      }
      return segment;
   }

   /**
    * Scopes 1 and 2 append "[index]", scopes 3 to 5 append "." plus the name if present, and other
    * scopes append nothing. Depth 2, scopes {3, 1}, names {"items", null}, indices {0, 2} give
    * "$.items[2]".
    */
   public static String buildJsonPath(int depth, int[] scopes, String[] names, int[] indices) {
      StringBuilder builder = new StringBuilder("$");
      for (int i = 0; i < depth; i++) {
         int scope = scopes[i];
         if (scope != 1 && scope != 2) {
            if (scope == 3 || scope == 4 || scope == 5) {
               builder.append('.');
               String name = names[i];
               if (name != null) {
                  builder.append(name);
               }
            }
         } else {
            builder.append('[');
            builder.append(indices[i]);
            builder.append(']');
         }
      }
      return builder.toString();
   }

   public static final ContentType getContentKind(Uri uri) {
      Intrinsics.checkNotNullParameter(uri, "<this>");
      List<String> pathSegments = uri.getPathSegments();
      Intrinsics.checkNotNullExpressionValue(pathSegments, "getPathSegments(...)");
      ContentType kind;
      // Only the last segment is checked: "records" gives RECORD, "video_clips" gives MOMENT,
      // anything else or an empty path gives null.
      if (Intrinsics.areEqual(CollectionsKt.lastOrNull(pathSegments), "records")) {
         kind = ContentType.RECORD;
      } else {
         List<String> segments = uri.getPathSegments();
         Intrinsics.checkNotNullExpressionValue(segments, "getPathSegments(...)");
         kind = Intrinsics.areEqual(CollectionsKt.lastOrNull(segments), "video_clips") ? ContentType.MOMENT : null;
      }
      return kind;
   }

   /**
    * For query "tc=12&x=1" the map holds tc to "12" and x to "1", so "12" is returned. Without a
    * query, or without a tc key, the result is null.
    */
   public static final String getTimecodeParam(Uri uri) {
      try {
         Intrinsics.checkNotNullParameter(uri, "<this>");
         String query = uri.getQuery();
         String missing = null;
         Map params;
         if (query != null) {
            Iterable pairs = (Iterable) StringsKt.split(query, new String[]{"&"}, false, 0);
            ArrayList parts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pairs, 10));
            for (String pair : (Iterable<String>) pairs) {
               // Each pair is split on every "=", and only parts 0 and 1 are used below. A pair
               // with no "=" has one part, so get(1) throws and the catch passes that on.
               parts.add(StringsKt.split(pair, new String[]{"="}, false, 0));
            }
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(parts, 10));
            // The map starts with room for at least 16 entries.
            int size = capacity < 16 ? 16 : capacity;
            params = new LinkedHashMap<>(size);
            for (List part : (ArrayList<List>) parts) {
               // Keys and values are URL-decoded as UTF-8. A key repeated later in the query
               // overwrites the earlier value.
               params.put(URLDecoder.decode((String) part.get(0), "UTF-8"),
                     URLDecoder.decode((String) part.get(1), "UTF-8"));
            }
         } else {
            params = null;
         }
         return params != null ? (String) params.get("tc") : missing;
      } catch (Throwable thrown) {
         // A checked exception from decoding leaves here unchanged, without being wrapped.
         throw rethrow(thrown);
      }
   }

   /**
    * Bit 1 of mask replaces context with the empty context, and bit 2 sets start to 1 (DEFAULT); start
    * counts the CoroutineStart values from 1. Other arguments are used as passed.
    */
   public static Job startCoroutineAt(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
      if ((mask & 1) != 0) {
         context = EmptyCoroutineContext.INSTANCE;
      }
      if ((mask & 2) != 0) {
         start = 1;
      }
      // Start is 1-based, so 1 selects values()[0], DEFAULT. Mask 3 gives the empty context and
      // DEFAULT together.
      return BuildersKt.launch(scope, context, CoroutineStart.values()[start - 1], block);
   }

   public static final String wrapBidi(String value) {
      Intrinsics.checkNotNullParameter(value, "<this>");
      // Right-to-left text is surrounded by direction marks
      return value.length() != 0 && BidiFormatter.getInstance().isRtl(value)
            ? TextFormats.concatThreeStrings("\u200e\u200f", value, "\u200e")
            : value;
   }

   public void logEvent(Bundle bundle) {
      // Priority 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
      // that tag. The bundle is not used.
      if (Log.isLoggable("FirebaseCrashlytics", 3)) {
         Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Because of erasure the cast to T checks nothing at run time, so the original throwable is
      // thrown as is.
      throw (T) thrown;
   }

   /** A random value of the range (both ends included), as the raid check's delay picks it. */
   public static int nextLong(kotlin.random.Random random, kotlin.ranges.IntRange range) {
      // IntRange is closed, so 1..3 can give 1, 2 or 3. An empty range makes random throw instead
      // of returning.
      return kotlin.ranges.RangesKt.random(range, random);
   }
}
