package encoding;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Text, byte and numeric compaction of message data into codewords.
 */
public final class CompactionEncoder {

    public static final byte[] textSet1 = {};
    public static final byte[] textSet2 = {};
    public static final byte[] textIndex1 = new byte[128]; // ASCII to text set 1 position index
    public static final byte[] textIndex2 = new byte[128]; // ASCII to text set 2 position index
    public static final Charset latin1 = StandardCharsets.ISO_8859_1;

    static {
        Arrays.fill(textIndex1, (byte) -1);
        Arrays.fill(textIndex2, (byte) -1);
        for (int i = 0; i < textSet1.length; i++) {
            if (textSet1[i] > 0) { // exclude 0 and -1 (use -1 for missing char elements)
                textIndex1[textSet1[i]] = (byte) i;
            }
        }
        for (int i = 0; i < textSet2.length; i++) {
            if (textSet2[i] > 0) {
                textIndex2[textSet2[i]] = (byte) i;
            }
        }
    }

    public static void encodeBytes(byte[] msgBytes, int count, int startMode, StringBuilder sb) {
        final int NUMBER_OF_CODE_WORDS = 6;
        final char CODE_300 = 0x039C;
        final char MODE_LATCH_TO_BYTE_COMPACTION = 0x0391;
        final char MODE_LATCH_TO_BYTE_COMPACTION_INITIAL = 0x0385;

        // A single byte in mode 0 has its own code; otherwise the code depends on whether the count is a multiple of 6
        if (count == 1 && startMode == 0) {
            sb.append(MODE_LATCH_TO_BYTE_COMPACTION);
        } else if (count % NUMBER_OF_CODE_WORDS == 0) {
            sb.append(CODE_300);
        } else {
            sb.append(MODE_LATCH_TO_BYTE_COMPACTION_INITIAL);
        }

        int idx = 0;
        if (count >= NUMBER_OF_CODE_WORDS) {
            final char[] chars = new char[5];
            final int atMost = count - NUMBER_OF_CODE_WORDS;
            while (idx <= atMost) {
                long t = 0;
                for (int i = 0; i < NUMBER_OF_CODE_WORDS; i++) { // Encode 6 bytes into 5 words
                    t = (t << 8) + (msgBytes[idx + i] & 0xFF);
                }
                for (int i = 0; i < chars.length; i++) {
                    chars[i] = (char) (t % 900);
                    t /= 900;
                }
                for (int i = chars.length-1; i >= 0; i--) {
                    sb.append(chars[i]);
                }
                idx += NUMBER_OF_CODE_WORDS;
            }
        }

        // Remaining bytes (fewer than 6) are written one per codeword
        for (int i = idx; i < count; i++) {
            sb.append((char) (msgBytes[i] & 0xFF));
        }
    }

    /**
     * Encodes digits in groups of up to 44, each group prefixed with a leading 1
     * and written as base-900 codewords, most significant first.
     *
     * @param start   location to start in the character array
     * @param length  number of characters/numbers in text rep
     * @param msg     numeric string
     * @param symbol    codewords of symbol rep
     */
    public static void encodeNumeric(int start, int length, String msg, StringBuilder symbol) {
        final StringBuilder partitionAccumulator = new StringBuilder((length/3)+1);
        final BigInteger BASE = BigInteger.valueOf(900L);
        final BigInteger ZERO = BigInteger.valueOf(0L);

        int partLength;
        for(int i = 0; i < length; i+=partLength) {
            partitionAccumulator.setLength(0);
            partLength = Math.min(44, length-i);
            BigInteger num = new BigInteger("1" + msg.substring(start+i , start+i+partLength));
            do {
                partitionAccumulator.append((char)num.mod(BASE).intValue());
                num = num.divide(BASE);
            } while(!num.equals(ZERO));
            for(int j = partitionAccumulator.length()-1; j >= 0; j--) {
                symbol.append(partitionAccumulator.charAt(j));
            }
        }

    }

    /**
     * Encodes text using uppercase, lowercase and the two table-driven text sets,
     * packing two codes into each codeword.
     *
     * @param start location to start in the character array
     * @param length number of characters to encode
     * @param msg text source
     * @param symbol codewords of symbol representation
     * @param initialMode text value of initial mode
     * @return final mode
     */
    public static int encodeText(CharSequence msg, int start, int length, StringBuilder symbol, int initialMode) {
        final StringBuilder tmp = new StringBuilder(length);
        int mode = initialMode;
        int idx = 0;
        while (true) {
            final int charAt = msg.charAt(start + idx);
            switch (mode) {
                case 0:     // encode uppercase
                    if (isUpperOrSpace((char)charAt)) {
                        if (charAt == ' ') {
                            tmp.append((char)26);
                        } else {
                            tmp.append((char)(charAt - 65));
                        }
                        break;
                    } else if (isLowerOrSpace((char)charAt)) {
                        tmp.append((char)27);   // latch to lowercase
                        mode = 1;
                        continue;
                    }
                    if (textIndex1[charAt] != -1) {
                        tmp.append((char)28);   // latch to text set 1
                        mode = 2;
                        continue;
                    }
                    tmp.append((char)29);   // shift to text set 2 for one character
                    tmp.append((char)textIndex2[charAt]);
                    break;
                case 1:     // encode lowercase
                    if (isLowerOrSpace((char)charAt)) {
                        if (charAt == ' ') {
                            tmp.append((char)26);
                        } else {
                            tmp.append((char)(charAt - 97));
                        }
                        break;
                    } else if (isUpperOrSpace((char)charAt)) {
                        tmp.append((char)27);   // shift to uppercase for one character
                        tmp.append((char)(charAt - 65));
                        break;
                    }
                    if (textIndex1[charAt] != -1) {
                        tmp.append((char)28);   // latch to text set 1
                        mode = 2;
                        continue;
                    }
                    tmp.append((char)29);   // shift to text set 2 for one character
                    tmp.append((char)textIndex2[charAt]);
                    break;
                case 2:     // encode text set 1
                    if (textIndex1[charAt] != -1) {
                        tmp.append((char)textIndex1[charAt]);
                        break;
                    } else if (isUpperOrSpace((char)charAt)) {
                        tmp.append((char)28);   // latch to uppercase
                        mode = 0;
                        continue;
                    } else if (isLowerOrSpace((char)charAt)) {
                        tmp.append((char) 27);   // latch to lowercase
                        mode = 1;
                        continue;
                    }
                    // Next character also in text set 2: latch to it
                    if (start + idx + 1 < length && textIndex2[msg.charAt(start + idx + 1)] != -1) {
                        tmp.append((char)25);
                        mode = 3;
                        continue;
                    }
                    tmp.append((char)29);   // shift to text set 2 for one character
                    tmp.append((char)textIndex2[charAt]);
                    break;
                case 3:
                default:    // encode text set 2
                    if (textIndex2[charAt] == -1) {
                        tmp.append((char)29);   // back to uppercase
                        mode = 0;
                        continue;
                    }
                    tmp.append((char)textIndex2[charAt]);
                    break;
            }
            // A continue above re-reads the same character in the new mode
            if (++idx >= length) {
                break;
            }
        }
        // tmp is now populated with the text codes to encode

        // combine each pair of codes into one codeword (first * 30 + second)
        final int len = tmp.length();
        char convert = 0x00;
        for(int i = 0; i < len; i++) {
            if(i % 2 != 0) {
                convert = (char)(convert * 30 + tmp.charAt(i));
                symbol.append(convert);
            } else {
                convert = tmp.charAt(i);
            }
        }
        // Pad a trailing single code with 29
        if (len % 2 != 0) {   // only if an odd number of characters
            symbol.append((char)(convert * 30 + 29));
        }
        return mode;
    }

    public static boolean isLowerOrSpace(char c) {
        return c == ' ' || (c >= 'a' && c <= 'z');
    }

    public static boolean isUpperOrSpace(char c) {
        return c == ' ' || (c >= 'A' && c <= 'Z');
    }



}
