package n6;

/** Stand-in for Firebase Analytics internals, which can't be had here: a flag's value supplier. */
public interface i1_2 {
    Object zza_2();
}
