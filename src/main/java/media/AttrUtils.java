package media;

import com.zennora.manage.boost.R;

import e6.b90;

import j6.zb_2;

import n6.i1_2;
import n6.j1;
import n6.k1_2;

import qb.j_2;
import qb.k_2;
import qb.q0_2;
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

    /**
     * first must be as long as second or one longer, else IllegalArgumentException.
     * interleave("ace", "bd") gives "abcde".
     */
    public static String interleave(String first, String second) {
        int length = first.length() - second.length();
        if (!(length >= 0 && length <= 1)) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder sb = new StringBuilder(first.length() + second.length());
        int i = 0;
        while (i < first.length()) {
            sb.append(first.charAt(i));
            if (second.length() > i) {
                sb.append(second.charAt(i));
            }
            i++;
        }
        return sb.toString();
    }

    /**
     * A vb.e_2 continuation's own k_2 is reused only when it exists and E() is true. Otherwise a
     * new one is built.
     */
    public static final k_2 getOrCreateCancellable(kotlin.coroutines.Continuation continuation) {
        if (!(continuation instanceof vb.e_2)) {
            return new k_2(continuation, 1);
        }
        k_2 existing = ((vb.e_2) continuation).k();
        if (existing == null || !existing.E()) {
            existing = null;
        }
        return existing == null ? new k_2(continuation, 2) : existing;
    }

    /**
     * Any j_2 that is not a k_2 throws ClassCastException.
     */
    public static final void registerObserver(j_2 continuation, q0_2 handle) {
        ((k_2) continuation).x(new r0_2(handle));
    }

    /**
     * Two nulls compare equal. Otherwise the first argument's equals decides.
     */
    public static boolean safeEquals(Object obj, Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    @Override
    public void zza() {}
}
