/*
 * Version number made of int components, with a reader that decodes one from a binary stream.
 * LATEST_VERSION holds the components 1, 0, 7. The reader expects a big-endian int count n
 * followed by n big-endian ints, read with DataInputStream.
 */
package metadata;

import collections.CollectionSizes;
import collections.IntArrays;

import kotlin.jvm.internal.Intrinsics;

import ranges.IntStepIterator;
import ranges.IntStepRange;
import ranges.IntSteps;

import versions.Version;

import java.io.DataInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

public final class MetadataVersion extends Version {

    public static final MetadataVersion LATEST_VERSION;

    public MetadataVersion(int... numbers) {
        // Copies the array so later writes to the caller's array do not reach the version.
        super(Arrays.copyOf(numbers, numbers.length));
        Intrinsics.checkNotNullParameter(numbers, "numbers");
    }

    static {
        MetadataVersion latestVersion = new MetadataVersion(new int[]{1, 0, 7});
        LATEST_VERSION = latestVersion;
        new MetadataVersion();
    }

    public static final class Reader {
        public static MetadataVersion read(InputStream stream) {
            try {
                DataInputStream dataInputStream = new DataInputStream(stream);
                // Loops once per number from 1 to the count: bytes for 3, 1, 0, 7 give a version
                // with components 1, 0, 7.
                IntSteps range = new IntStepRange(1, dataInputStream.readInt(), 1);
                ArrayList arrayList = new ArrayList<>(CollectionSizes.sizeOrDefault(range));
                IntStepIterator it = range.iterator();
                while (it.hasNext) {
                    it.nextInt();
                    arrayList.add(Integer.valueOf(dataInputStream.readInt()));
                }
                int[] numbers = IntArrays.toIntArray(arrayList);
                int[] copy = Arrays.copyOf(numbers, numbers.length);
                return new MetadataVersion(copy);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        // Rethrows any throwable, checked ones included, without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
