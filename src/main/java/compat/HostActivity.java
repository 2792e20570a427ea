package compat;

/** The host activity under the name the boost, failed and select screens use (see host.HostActivity). */
public class HostActivity extends host.HostActivity {
}
