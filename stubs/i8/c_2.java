package i8;

/** Stand-in for Firebase components, which can't be had here: what a component's factory can ask for. */
public interface c_2 {
}
