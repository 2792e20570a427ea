/*
 * Calls helper classes directly with hand-made inputs and checks what they return: AttrUtils,
 * MiscUtils, MediaUtils, FloatingActionButtonLollipop on a real FloatingActionButton,
 * MainThreadHandler, and util.reflect.TypeToken compared against Gson's TypeToken. Coroutine
 * helpers get their continuation from ignoring(), which has an empty context and drops whatever it
 * is resumed with, so nothing runs after a resume. The tests share no state.
 */
package media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import app.choreographer.MainThreadHandler;
import app.fab.shape.FloatingActionButtonLollipop;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.shadow.ShadowViewDelegate;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.zennora.manage.boost.R;

import e6.sq1;
import e6.v01;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.ScopeCoroutine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The helpers that no screen calls: each public call gives what its comment and body say. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    /**
     * Expected from parseSyncFrame in every case it rejects; it equals Long.MIN_VALUE + 1.
     */
    private static final long UNSET = -9223372036854775807L;

    private static Continuation<Object> ignoring() {
        return new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        };
    }

    @Test
    public void attrUtilsInterleavesComparesAndBuildsCancellableContinuations() {
        // The first string fills the even positions and the second the odd ones: "ace" and "bd"
        // give a, b, c, d, e. Equal lengths work too, but a second string longer than the first
        // throws IllegalArgumentException.
        assertEquals("abcde", AttrUtils.interleave("ace", "bd"));
        assertEquals("aabb", AttrUtils.interleave("ab", "ab"));
        assertThrows(IllegalArgumentException.class, () -> AttrUtils.interleave("a", "abc"));
        // Null equals only null, and two distinct String objects with the same characters count as
        // equal.
        assertTrue(AttrUtils.safeEquals(null, null));
        assertTrue(AttrUtils.safeEquals("a", new String("a")));
        assertFalse(AttrUtils.safeEquals(null, "a"));
        assertFalse(AttrUtils.safeEquals("a", null));

        // A plain continuation gets a new CancellableContinuationImpl in kotlinx's cancellable
        // mode 1. A DispatchedContinuation gets reusable mode 2, and the one made for it can be
        // handed back again.
        assertEquals(1, AttrUtils.getOrCreateCancellable(ignoring()).resumeMode);
        DispatchedContinuation dispatched = new DispatchedContinuation(Dispatchers.getUnconfined(), ignoring());
        CancellableContinuationImpl first = AttrUtils.getOrCreateCancellable(dispatched);
        assertEquals(2, first.resumeMode);
        // Nothing has resumed it yet, so getResult answers the suspended marker.
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, first.getResult());
        first.resumeWith("done");
        assertSame("a resumed reusable continuation is handed out again", first, AttrUtils.getOrCreateCancellable(dispatched));

        AtomicBoolean disposed = new AtomicBoolean();
        CancellableContinuationImpl waiting = AttrUtils.getOrCreateCancellable(ignoring());
        // The observer runs only on cancellation: it has not run after registering, and it has run
        // once cancel(null) is called.
        AttrUtils.registerObserver(waiting, () -> disposed.set(true));
        assertFalse(disposed.get());
        waiting.cancel(null);
        assertTrue(disposed.get());
    }

    @Test
    public void miscUtilsChecksRunsScoresMatricesAndSetsOnce() {
        byte[] row = {0, 0, 1, 0};
        // For row {0, 0, 1, 0} the start is clamped to 0 and the end is exclusive, so -3..2 reads
        // indexes 0 and 1 and is clear, while 1..3 reaches the 1 at index 2. An end past the row
        // is cut to its length, and an end before the start is an empty range, which counts as
        // clear.
        assertTrue(MiscUtils.isRangeClear(row, -3, 2));
        assertFalse(MiscUtils.isRangeClear(row, 1, 3));
        assertTrue("clamped to the row", MiscUtils.isRangeClear(row, 3, 99));
        assertTrue("empty range", MiscUtils.isRangeClear(row, 3, 1));
        byte[][] columns = {{0, 1}, {1, 0}, {0, 0}};
        // The same clamping and empty-range rules hold along one line of a 2-D array chosen by the
        // second argument: 2..9 is cut at the array's end, -1..2 reaches a 1, and 1..1 is empty.
        assertTrue(MiscUtils.isColumnClear(columns, 0, 2, 9));
        assertFalse(MiscUtils.isColumnClear(columns, 0, -1, 2));
        assertTrue(MiscUtils.isColumnClear(columns, 1, 1, 1));

        // Width 3, height 6: column 0 all ones (a run of 6 costs 4), column 1 five zeros then a one
        // (3), column 2 alternating (0). Rows of three never score.
        ByteMatrix matrix = new ByteMatrix(3, 6);
        for (int y = 0; y < 6; y++) {
            matrix.set(0, y, 1);
            matrix.set(1, y, y == 5 ? 1 : 0);
            matrix.set(2, y, y % 2);
        }
        // With false the scan runs down the columns, giving 4 + 3 + 0 = 7. With true it runs along
        // the rows, where no run can reach five cells, so the total is 0.
        assertEquals(7, MiscUtils.computeRunPenalty(matrix, false));
        assertEquals(0, MiscUtils.computeRunPenalty(matrix, true));

        AtomicReference<Object> reference = new AtomicReference<>();
        // The reference starts empty, so the first call sets it and answers true; the second finds
        // it taken, answers false and keeps "first".
        assertTrue(MiscUtils.setOnce(reference, "first"));
        assertFalse(MiscUtils.setOnce(reference, "second"));
        assertEquals("first", reference.get());

        sq1 target = new sq1();
        assertEquals(0, MiscUtils.awaitResponse(RuntimeEnvironment.getApplication(), 0, "a", "b", target).u);
        assertEquals("a reply other than 7 gives 2", 2, target.e);
        // e is set to 9 first, so an untouched e can be told apart from the 2 the first call
        // wrote; the interrupt flag is then set on the test thread just before the second call.
        target.e = 9;
        Thread.currentThread().interrupt();
        assertEquals(0, MiscUtils.awaitResponse(RuntimeEnvironment.getApplication(), 0, "a", "b", target).u);
        assertEquals("an interrupted wait leaves e as it was", 9, target.e);

        View view = new View(RuntimeEnvironment.getApplication());
        Fragment owner = new Fragment();
        MiscUtils.setViewTreeSavedStateOwner(view, owner);
        // The owner is looked up through the view itself, so the fragment is found without the
        // view being attached to any window.
        assertSame(owner, ViewTreeSavedStateRegistryOwner.get(view));
    }

    @Test
    public void mediaHelpersParseFramesAndComputeValues() {
        // Each variant changes one thing in the same 12-byte packet, so every rejection has one
        // cause: a stream id of 257 instead of 256, byte 1 set to 0x81 for the error flag, byte 5
        // cleared for the clock flag, or a start at offset 8, which leaves 12 - 8 = 4 bytes.
        byte[] packet = {0x47, 0x01, 0x00, 0x30, 7, 0x10, 0, 0, 0, 1, (byte) 0x80, 0};
        assertEquals(3L, MediaUtils.parseSyncFrame(new v01(packet), 0, 256));
        assertEquals("another id", UNSET, MediaUtils.parseSyncFrame(new v01(packet), 0, 257));
        assertEquals("fewer than 5 bytes left", UNSET, MediaUtils.parseSyncFrame(new v01(packet), 8, 256));
        byte[] error = packet.clone();
        error[1] = (byte) 0x81;
        assertEquals("error flag", UNSET, MediaUtils.parseSyncFrame(new v01(error), 0, 256));
        byte[] noClock = packet.clone();
        noClock[5] = 0;
        assertEquals("no clock flag", UNSET, MediaUtils.parseSyncFrame(new v01(noClock), 0, 256));

        // First arguments 0, 1 and 2 and second arguments 3 and 37 are accepted here, while a
        // first argument of 3 or a second of 38 or -1 gives -1. At second argument 3, the three
        // first arguments give 160, 176 and 240.
        assertEquals(176, MediaUtils.getFrameSize(1, 3));
        assertEquals(160, MediaUtils.getFrameSize(0, 3));
        assertEquals(240, MediaUtils.getFrameSize(2, 3));
        assertEquals(2560, MediaUtils.getFrameSize(0, 37));
        assertEquals(-1, MediaUtils.getFrameSize(0, 38));
        assertEquals(-1, MediaUtils.getFrameSize(3, 0));
        assertEquals(-1, MediaUtils.getFrameSize(0, -1));

        // Each byte becomes two lower-case digits, with the leading zero kept and the byte read
        // unsigned: 0x0f gives "0f" and (byte) 0xa0 gives "a0".
        assertEquals("0fa0", MediaUtils.toHex(new byte[]{0x0f, (byte) 0xa0}));
        // From (1, 1) to (4, 5) the sides are 3 and 4, so the distance is 5. lerp gives 10 + (20 -
        // 10) * 0.25 = 12.5, and a fraction of 2 runs past the end to 30.
        assertEquals(5f, MediaUtils.distance(1, 1, 4, 5), 0f);
        assertEquals(12.5f, MediaUtils.lerp(10, 20, 0.25f), 0f);
        assertEquals("not clamped", 30f, MediaUtils.lerp(10, 20, 2), 0f);
        List<Object> items = new ArrayList<>();
        // The Kotlin sequence is walked by a plain Java for-each, and its items come out in order.
        for (Object item : MediaUtils.asIterable(SequencesKt.sequenceOf(1, 2, 3))) {
            items.add(item);
        }
        assertEquals(List.of(1, 2, 3), items);

        // startImmediately runs the block at once in the scope. A returned value comes back as is,
        // the suspended marker passes through, and a throw from the block reaches the caller as
        // the same exception object.
        assertEquals("done", MediaUtils.startImmediately(new ScopeCoroutine(EmptyCoroutineContext.INSTANCE, ignoring()), "r", (receiver, scope) -> "done"));
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, MediaUtils.startImmediately(new ScopeCoroutine(EmptyCoroutineContext.INSTANCE, ignoring()), "r",
                (receiver, scope) -> CoroutineSingletons.COROUTINE_SUSPENDED));
        IllegalStateException thrown = new IllegalStateException("block");
        assertSame(thrown, assertThrows(IllegalStateException.class, () -> MediaUtils.startImmediately(
                new ScopeCoroutine(EmptyCoroutineContext.INSTANCE, ignoring()), "r", (receiver, scope) -> {
                    throw thrown;
                })));
        // The scope is cancelled before the call, so even a block that returns normally ends in a
        // CancellationException.
        ScopeCoroutine cancelled = new ScopeCoroutine(EmptyCoroutineContext.INSTANCE, ignoring());
        cancelled.cancel(null);
        assertThrows("a cancelled scope turns a value into its cancellation", java.util.concurrent.CancellationException.class,
                () -> MediaUtils.startImmediately(cancelled, "r", (receiver, scope) -> "done"));
    }

    @Test
    public void floatingActionButtonLollipopAnimatesShadowByStateAndPadsOnlyWithCompatPadding() {
        FloatingActionButton button = new FloatingActionButton(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // The delegate reports radius 0 and no compat padding and ignores whatever it is given, so
        // every result below comes from the button's own state.
        FloatingActionButtonLollipop shadow = new FloatingActionButtonLollipop(button, new ShadowViewDelegate() {
            @Override
            public float getRadius() {
                return 0;
            }

            @Override
            public void setShadowPadding(int left, int top, int right, int bottom) {
            }

            @Override
            public void setBackgroundDrawable(Drawable background) {
            }

            @Override
            public boolean isCompatPaddingEnabled() {
                return false;
            }
        });
        button.setElevation(6f);
        // e() reads back the elevation set on the button.
        assertEquals(6f, shadow.e(), 0f);

        // Only the first and third values are checked: pressed gives elevation 2 and a translation
        // Z of 8, released gives Z 0, and disabled gives elevation 0. jumpDrawablesToCurrentState
        // ends the view's state animations at once, so the values can be read immediately.
        shadow.l(2f, 4f, 8f);
        button.setPressed(true);
        button.jumpDrawablesToCurrentState();
        assertEquals(2f, button.getElevation(), 0f);
        assertEquals("pressed lifts to the third value", 8f, button.getTranslationZ(), 0f);
        button.setPressed(false);
        button.jumpDrawablesToCurrentState();
        assertEquals(0f, button.getTranslationZ(), 0f);
        button.setEnabled(false);
        button.jumpDrawablesToCurrentState();
        assertEquals("disabled drops the shadow", 0f, button.getElevation(), 0f);

        shadow.b = true;
        // q() follows the button's compat padding setting, not the delegate's, which always
        // answers false: it is false until setUseCompatPadding(true) and true after. With compat
        // padding off, f overwrites the given rect with all zeros.
        assertFalse("the size is never negative", shadow.q());
        Rect padding = new Rect(1, 2, 3, 4);
        shadow.f(padding);
        assertEquals(new Rect(), padding);
        button.setUseCompatPadding(true);
        assertTrue(shadow.q());
    }

    @Test
    public void mainThreadHandlerBuildsAnAsyncHandlerOnTheLooper() {
        // The handler sits on the looper it is given, and a message sent through it comes out
        // marked asynchronous, which Android's message queue does not hold back behind a sync
        // barrier.
        Handler handler = MainThreadHandler.INSTANCE.createMainHandler(Looper.getMainLooper());
        assertSame(Looper.getMainLooper(), handler.getLooper());
        Message message = Message.obtain(handler, () -> { });
        handler.sendMessage(message);
        assertTrue(message.isAsynchronous());
    }

    @Test
    public void typeTokenCanonicalizesItsTypeForEqualityAndHash() {
        // Both Gson types describe List<String> but are built two ways, one by getParameterized
        // and one by an anonymous subclass. The tokens made from them are equal with equal hashes,
        // so equality compares the type's structure rather than the object.
        util.reflect.TypeToken<Object> list = new util.reflect.TypeToken<>(TypeToken.getParameterized(List.class, String.class).getType());
        util.reflect.TypeToken<Object> same = new util.reflect.TypeToken<>(new TypeToken<List<String>>() { }.getType());
        assertEquals(List.class, list.rawType);
        assertEquals(same, list);
        assertEquals(same.hashCode(), list.hashCode());
        assertEquals("java.util.List<java.lang.String>", list.toString());
        assertNotEquals(new util.reflect.TypeToken<>(TypeToken.getParameterized(List.class, Integer.class).getType()), list);
        // A null type is refused with NullPointerException.
        assertThrows(NullPointerException.class, () -> new util.reflect.TypeToken<>(null));
        // A subclass with a type argument reads List<String> from its own declaration and equals
        // the token built from the Type; a token made directly has nothing to read and throws.
        assertEquals(list, new util.reflect.TypeToken<List<String>>() { });
        assertThrows("a token made directly has no type argument", RuntimeException.class, () -> new util.reflect.TypeToken<>());
    }
}
