package app.host;

/** The host activity under the name the Wi-Fi tab and the router result use (see host.HostActivity). */
public class HostActivity extends compat.HostActivity {
}
