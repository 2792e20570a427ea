package e6;

/** Stand-in for an ad-SDK internal, which can't be had here: a supplier of one value. */
public interface kt1 {
    Object zza_2();
}
