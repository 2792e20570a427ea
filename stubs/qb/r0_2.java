package qb;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

/** Own form of kotlinx.coroutines' private DisposeOnCancel: on cancellation, disposes the handle. */
public final class r0_2 implements Function1<Throwable, Unit> {
    private final DisposableHandle handle;

    public r0_2(DisposableHandle handle) {
        this.handle = handle;
    }

    @Override
    public Unit invoke(Throwable cause) {
        handle.dispose();
        return Unit.INSTANCE;
    }
}
