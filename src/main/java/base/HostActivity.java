package base;

/** The host activity under the name MainActivity extends (see app.host.HostActivity). */
public class HostActivity extends host.HostActivity {
}
