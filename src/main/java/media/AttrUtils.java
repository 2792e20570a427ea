/*
 * Groups unrelated helpers behind one shared INSTANCE. They cover arrays of attribute ids, an
 * alternating merge of two strings, null-tolerant equality, and two helpers that obtain a
 * cancellable continuation and attach a handle to its cancellation. Instance behaviour is limited
 * to the two interface methods: zza_2 returns a value from zb_2.t after touching k1_2.b, and zza
 * does nothing.
 */
package media;

import com.zennora.manage.boost.R;

import e6.b90;

import j6.zb_2;

import n6.i1_2;
import n6.j1;
import n6.k1_2;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.internal.DispatchedContinuation;

import qb.r0_2;

public final class AttrUtils implements b90, i1_2 {
    public static final int[] INTENT_ATTRS = {android.R.attr.name, R.attr.action, R.attr.data, R.attr.dataPattern, R.attr.targetPackage};
    public static final int[] NAV_GRAPH_ATTRS = {R.attr.navGraph};
    public static final int[] GRAPH_ATTRS = {R.attr.graph};
    public static final AttrUtils INSTANCE = new AttrUtils();

    @Override
    public Object zza_2() {
        // Reading the field initialises its holder class.
        j1 ignored = k1_2.b;
        return zb_2.t.zza().zza();
    }

    public static String interleave(String first, String second) {
        // The first string must be as long as the second or one longer, otherwise this throws; for
        // example "ace" and "bd" give "abcde", and "ab" and "cd" give "acbd".
        int length = first.length() - second.length();
        if (!(length >= 0 && length <= 1)) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder sb = new StringBuilder(first.length() + second.length());
        int i = 0;
        while (i < first.length()) {
            sb.append(first.charAt(i));
            // When the first string is one longer, its last character is appended alone because
            // the second has no character at that index.
            if (second.length() > i) {
                sb.append(second.charAt(i));
            }
            i++;
        }
        return sb.toString();
    }

    /**
     * A dispatched continuation's reusable one is reused only when it exists and resets. Otherwise a
     * new one is built.
     */
    public static final CancellableContinuationImpl getOrCreateCancellable(kotlin.coroutines.Continuation continuation) {
        // A continuation that is not dispatched always gets a new instance built with 1; the
        // dispatched path below builds with 2 when it cannot reuse one.
        if (!(continuation instanceof DispatchedContinuation)) {
            return new CancellableContinuationImpl(continuation, 1);
        }
        CancellableContinuationImpl existing = ((DispatchedContinuation) continuation).claimReusableCancellableContinuation$kotlinx_coroutines_core();
        // A claimed instance whose state cannot be reset is dropped, so reuse happens only after a
        // successful reset.
        if (existing == null || !existing.resetStateReusable()) {
            existing = null;
        }
        return existing == null ? new CancellableContinuationImpl(continuation, 2) : existing;
    }

    /**
     * Any continuation that is not a CancellableContinuationImpl throws ClassCastException.
     */
    public static final void registerObserver(CancellableContinuation continuation, DisposableHandle handle) {
        ((CancellableContinuationImpl) continuation).invokeOnCancellation(new r0_2(handle));
    }

    public static boolean safeEquals(Object obj, Object obj2) {
        // True when both are the same reference, including both null; otherwise obj's equals
        // decides, so a null first argument with a non-null second gives false.
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    @Override
    public void zza() {}
}
