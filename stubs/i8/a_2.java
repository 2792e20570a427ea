package i8;

/** Stand-in for Firebase components, which can't be had here: a factory that answers one ready instance. */
public final class a_2 implements e_2 {
    private final Object instance;

    public a_2(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object b(c_2 container) {
        return instance;
    }
}
