/*
 * Gathers unrelated static helpers in one class that also serves as an i1_2 through zza_2.
 * getFrameSize reads the tables filled in the static block, and parseSyncFrame reads a timestamp
 * from a packet held in a v01 buffer. toHex, distance, lerp and asIterable are standalone
 * conversions. startImmediately runs a suspend block in a ScopeCoroutine at once and settles the
 * scope with its result. Calls share nothing but the tables and the four objects made when the
 * class loads.
 */
package media;

import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import e6.fb1;
import e6.gz0;
import e6.lj0;
import e6.rc1;
import e6.v01;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import j6.zb_2;

import n6.i1_2;
import n6.j1;
import n6.k1_2;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class MediaUtils implements i1_2 {
    public static final int[] BLOCK_COUNTS;
    public static final int[] SAMPLE_RATES;
    public static final int[] HALF_SAMPLE_RATES;
    public static final int[] CHANNEL_COUNTS;
    public static final int[] BITRATES;
    public static final int[] FRAME_WORDS_44100;
    /**
     * A shared instance for code that needs an i1_2.
     */
    public static final MediaUtils INSTANCE = new MediaUtils();
    public static final lj0 defaultFactory = new lj0();
    public static final gz0 emptyFactory = new gz0();
    public static final rc1 plainFactory = new rc1();
    public static final fb1 singleFactory = new fb1(1);

    static {
        // SAMPLE_RATES and HALF_SAMPLE_RATES share an index. BITRATES and FRAME_WORDS_44100 both
        // hold 19 entries, indexed by half the frame-size code.
        SAMPLE_RATES = new int[]{48000, 44100, 32000};
        HALF_SAMPLE_RATES = new int[]{24000, 22050, 16000};
        CHANNEL_COUNTS = new int[]{2, 1, 2, 3, 3, 4, 4, 5};
        BITRATES = new int[]{32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640};
        FRAME_WORDS_44100 = new int[]{69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114, 1253, 1393};
        BLOCK_COUNTS = new int[]{1, 2, 3, 6};
    }

    @Override
    public Object zza_2() {
        // Reading the field initialises its holder class.
        j1 ignored = k1_2.b;
        return Integer.valueOf((int) zb_2.t.zza().a());
    }

    // Returns the 33-bit timestamp following the header when the packet at the position
    // carries the given id and flags it, otherwise the unset time.
    public static long parseSyncFrame(v01 buffer, int position, int pid) {
        buffer.f(position);
        if (buffer.c - buffer.b < 5) {
            // Every rejection returns this same value, Long.MIN_VALUE + 1; a parsed timestamp has
            // at most 33 bits and so never equals it.
            return -9223372036854775807L;
        }
        int header = buffer.h();
        // A header with bit 0x800000 set is rejected before the id is compared; 0x47010030 has it
        // clear.
        if ((0x800000 & header) != 0) {
            return -9223372036854775807L;
        }
        // Header 0x47010030 gives (0x470100 & 0x1fff) = 256 as the id and has the 0x20 flag set.
        if ((header >> 8 & 0x1fff) != pid) {
            return -9223372036854775807L;
        }
        // A matching id without the 0x20 flag, or with too few bytes left, still falls through to
        // the rejection value below.
        if ((header & 0x20) != 0 && buffer.m() >= 7 && buffer.c - buffer.b >= 7 && (buffer.m() & 0x10) == 16) {
            // The & 0xffL masks below read each byte as 0 to 255: byte 0x80 is -128 in Java but
            // adds 128 instead of spreading sign bits.
            byte[] bytes = new byte[6];
            buffer.b(bytes, 0, 6);
            // Four bytes give the top 32 bits and the high bit of the fifth gives the lowest. The
            // sixth byte is read but unused. Bytes 00 00 00 01 80 give 3.
            return ((bytes[0] & 0xffL) << 25) | ((bytes[1] & 0xffL) << 17) | ((bytes[2] & 0xffL) << 9) | ((bytes[3] & 0xffL) << 1) | ((bytes[4] & 0xffL) >> 7);
        }
        return -9223372036854775807L;
    }

    /**
     * The parameter check throws for a null sequence; the returned iterable is lazy and iterates
     * the sequence afresh for each iterator.
     */
    public static final Iterable asIterable(Sequence source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        return SequencesKt.asIterable(source);
    }

    /**
     * Euclidean distance through hypot, which avoids overflow in the squares: (0, 0) to (3, 4)
     * gives 5.
     */
    public static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    public static float lerp(float start, float end, float fraction) {
        // Fraction is not clamped: 0 gives start, 1 gives end, and lerp(10, 20, 0.25) = 12.5.
        return fraction * end + (1.0F - fraction) * start;
    }

    // Runs the block in the scope right away and returns either the suspension marker or the unboxed final state.
    public static final Object startImmediately(ScopeCoroutine scope, Object receiver, Function2 block) {
        Object result;
        try {
            // A suspend block with a receiver is called as a two-argument function whose second
            // argument is the continuation, and the scope serves as that continuation.
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
            result = block.invoke(receiver, scope);
        } catch (Throwable e) {
            // A throwing block is turned into a CompletedExceptionally and passed through like any other result.
            result = new CompletedExceptionally(e, false);
        }
        // If the block suspended, the suspension marker is returned as is and the scope completes
        // later, when the block resumes.
        Object outcome = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result != outcome) {
            // Completes the scope's job with the result; if children are still running it answers
            // COMPLETING_WAITING_CHILDREN and the method reports suspension.
            Object state = scope.makeCompletingOnce$kotlinx_coroutines_core(result);
            if (state != JobSupportKt.COMPLETING_WAITING_CHILDREN) {
                if (state instanceof CompletedExceptionally) {
                    // A failed completion is rethrown unchecked, so the cause keeps its own type
                    // and isn't wrapped.
                    throw sneakyThrow(((CompletedExceptionally) state).cause);
                }
                outcome = JobSupportKt.unboxState(state);
            }
        }
        return outcome;
    }

    public static String toHex(byte[] bytes) {
        int length = bytes.length;
        // {0x0f, 0xa0} becomes "0fa0".
        StringBuilder builder = new StringBuilder(length + length);
        for (int i = 0; i < length; i++) {
            // & 0xff turns a negative byte into 0 to 255, so 0xa0 (-96 as a byte) gives "a0"
            // rather than indexing a negative position.
            int value = bytes[i] & 0xff;
            builder.append("0123456789abcdef".charAt(value >> 4));
            builder.append("0123456789abcdef".charAt(value & 0xf));
        }
        return builder.toString();
    }

    // Returns the frame size for the sample-rate index and size code, or -1 when either is out of range.
    public static int getFrameSize(int sampleRateIndex, int frameSizeCode) {
        // Each pair of codes shares a table entry, and at 44100 an odd code adds one word. Code 3
        // gives 176 at 44100, 160 at 48000 and 240 at 32000.
        int half = frameSizeCode / 2;
        // The separate frameSizeCode >= 0 test is needed because -1 / 2 is 0 in Java and would
        // pass half < 19. Codes 0 to 37 pass; 38 gives -1.
        if (sampleRateIndex >= 0 && sampleRateIndex < 3 && frameSizeCode >= 0 && half < 19) {
            int sampleRate = SAMPLE_RATES[sampleRateIndex];
            if (sampleRate == 44100) {
                int words = FRAME_WORDS_44100[half] + (frameSizeCode & 1);
                return words + words;
            }
            int bitrate = BITRATES[half];
            if (sampleRate == 32000) {
                return bitrate * 6;
            }
            return bitrate * 4;
        }
        return -1;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
