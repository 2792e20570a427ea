package androidx.fragment.app;

import androidx.lifecycle.n0_2;
import androidx.lifecycle.q0_2;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Adapter: {@code b} is FragmentViewModelLazyKt.createViewModelLazy; {@code a} reads the owner
 * out of its lazy value.
 */
public final class w0_2 {
    private w0_2() {
    }

    public static q0_2 a(Lazy<?> owner) {
        return (q0_2) owner.getValue();
    }

    public static n0_2 b(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 extrasProducer,
                         Function0 factoryProducer) {
        return new n0_2(FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer,
                extrasProducer, factoryProducer));
    }
}
