/*
 * Static helpers over QR code matrices, a blocking wait for a response object, a one-time atomic
 * assignment and a view tag setter, plus constant function objects and a NULL marker symbol. The
 * matrix helpers treat a cell value of 1 as set. Two of them test whether a stretch of a row or
 * column has no such cell, and one scores runs of five or more equal cells. Methods share no state
 * beyond the static constants.
 */
package media;

import android.content.Context;
import android.view.View;

import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.zennora.manage.boost.R;

import e6.fj0;
import e6.gj0;
import e6.kt1;
import e6.sq1;
import e6.xq1;
import e6.yr1;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.internal.Symbol;

public final class MiscUtils implements kt1 {
    public static final MiscUtils INSTANCE = new MiscUtils();
    public static final fj0 ZERO_FN = new fj0(0);
    public static final gj0 ONE_FN = new gj0(1);
    public static final Symbol NULL_SENTINEL = new Symbol("NULL");

    public static boolean isColumnClear(byte[][] matrix, int column, int from, int to) {
        // Bounds are clamped to the matrix rows and to is exclusive, so a range wholly outside
        // yields true; column must be valid in every row visited.
        int index = Math.max(from, 0);
        int end = Math.min(to, matrix.length);
        while (index < end) {
            if (matrix[index][column] == 1) {
                return false;
            }
            index++;
        }
        return true;
    }

    // Every run of five or more equal cells costs 3 plus one per cell beyond five.
    public static int computeRunPenalty(ByteMatrix matrix, boolean horizontal) {
        int outerLength = horizontal ? matrix.getHeight() : matrix.getWidth();
        int innerLength = horizontal ? matrix.getWidth() : matrix.getHeight();
        byte[][] cells = matrix.getArray();
        int penalty = 0;
        for (int outer = 0; outer < outerLength; outer++) {
            // Starting previous at -1 with runLength 0 makes the first cell begin a run of one
            // whatever its value.
            byte previous = -1;
            int runLength = 0;
            for (int inner = 0; inner < innerLength; inner++) {
                byte cell = horizontal ? cells[outer][inner] : cells[inner][outer];
                if (cell == previous) {
                    runLength++;
                } else {
                    if (runLength >= 5) {
                        penalty += (runLength - 5) + 3;
                    }
                    runLength = 1;
                    previous = cell;
                }
            }
            // The run still open at a line's end is scored here, since the inner loop scores only
            // on a change of value; a line of seven equal cells adds 3 + 2 = 5.
            if (runLength >= 5) {
                penalty += (runLength - 5) + 3;
            }
        }
        return penalty;
    }

    public static yr1 awaitResponse(Context context, int mode, String first, String second, sq1 target) {
        // Waits up to 50 seconds on the new xq1's d for a yr1; an interrupt is passed to b with
        // 2009, and b is then called with 3004 whether or not anything arrived.
        xq1 clock = new xq1(context, mode, first, second, target);
        yr1 response = null;
        try {
            Object polled = clock.d.poll(50000, TimeUnit.MILLISECONDS);
            if (polled != null) {
                response = (yr1) polled;
            }
        } catch (InterruptedException e) {
            clock.b(2009, clock.g, e);
        }
        clock.b(3004, clock.g, null);
        if (response != null) {
            // A response whose u is 7 sets target.e to 3, any other to 2; on timeout e is
            // untouched and an empty yr1 is returned rather than null.
            target.e = response.u == 7 ? 3 : 2;
        }
        return response == null ? new yr1() : response;
    }

    public static boolean isRangeClear(byte[] row, int from, int to) {
        // Like the column check but on one row; for row {0,1,0} with from 2 and to 5, end clamps
        // to 3, only index 2 is read, and the result is true.
        int index = Math.max(from, 0);
        int end = Math.min(to, row.length);
        while (index < end) {
            if (row[index] != 1) {
                index++;
            } else {
                return false;
            }
        }
        return true;
    }

    public static boolean setOnce(AtomicReference atomicReference, Object value) {
        // The loop retries only while the reference is still null; once any value is present it
        // returns false without replacing it, so only the first successful caller stores its
        // value.
        while (!atomicReference.compareAndSet(null, value)) {
            if (atomicReference.get() != null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Object zza_2() {
        // Returns -1 boxed as an Integer.
        return -1;
    }

    public static final void setViewTreeSavedStateOwner(View view, androidx.savedstate.SavedStateRegistryOwner owner) {
        // A null view throws here, while a null owner is stored as a null tag under the
        // saved-state owner key.
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setTag(R.id.view_tree_saved_state_registry_owner, owner);
    }
}
