package s7;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

/** Adapter: {@code a} is bundleOf(pairs). */
public final class e_2 {
    private e_2() {
    }

    public static Bundle a(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
