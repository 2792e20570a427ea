package i8;

/** Stand-in for Firebase components, which can't be had here: a component's dependency on a type, its kind (1 required) and how it is injected. */
public final class n_2 {
    public final Class<?> type;
    public final int kind;
    public final int injection;

    public n_2(Class<?> type, int kind, int injection) {
        this.type = type;
        this.kind = kind;
        this.injection = injection;
    }
}
