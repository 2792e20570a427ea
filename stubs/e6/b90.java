package e6;

/** Stand-in for an ad-SDK internal, which can't be had here: a task with nothing to return. */
public interface b90 {
    void zza();
}
