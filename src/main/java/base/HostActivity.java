package base;

/** The host activity under the name MainActivity extends (see host.HostActivity). */
public class HostActivity extends app.host.HostActivity {
}
