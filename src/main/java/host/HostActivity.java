package host;

/** The host activity under the name the listeners use (see app.host.HostActivity). */
public class HostActivity extends compat.HostActivity {
}
