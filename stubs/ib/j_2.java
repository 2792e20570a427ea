package ib;

import kotlin.jvm.internal.Lambda;

/** Adapter: the code's short name for Kotlin's {@link Lambda}. */
public abstract class j_2 extends Lambda<Object> {
    public j_2(int arity) {
        super(arity);
    }
}
