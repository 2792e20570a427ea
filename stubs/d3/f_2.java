package d3;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Adapter: the code's short name for several Kotlin library calls; each member maps to the real one. */
public final class f_2 {
    private f_2() {
    }

    /** IntRange.random() */
    public static int A(IntRange range) {
        return RangesKt.random(range, Random.Default);
    }

    /** CoroutineScope.launch(context, block) with the default start, as launch$default with mask 2 */
    public static Job v(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }
}
