package j6;

/**
 * Stand-in for Firebase Analytics internals, which can't be had here: a group of measurement flags.
 * Their server is not reachable, so {@code zza()} gives the group's defaults: {@code zza()} false,
 * {@code a()} 0.
 */
public final class zb_2 {
    public static final zb_2 t = new zb_2();

    public Flags zza() {
        return new Flags();
    }

    public static final class Flags {
        public Object zza() {
            return Boolean.FALSE;
        }

        public long a() {
            return 0L;
        }
    }
}
