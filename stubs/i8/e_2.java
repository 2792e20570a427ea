package i8;

/** Stand-in for Firebase components, which can't be had here: makes a component's instance from the container; {@code b} creates it. */
public interface e_2 {
    Object b(c_2 container);
}
