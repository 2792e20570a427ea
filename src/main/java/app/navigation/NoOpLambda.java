package app.navigation;

import ib.Lambda;
import va.Unit;
import hb.Function0;

/**
 * A stateless no-argument callback that does nothing. Use INSTANCE rather than creating new
 * copies.
 */
public final class NoOpLambda extends Lambda implements Function0 {
    public static final NoOpLambda INSTANCE = new NoOpLambda();

    public NoOpLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.a;
    }
}
