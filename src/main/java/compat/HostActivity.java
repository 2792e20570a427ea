package compat;

/** The host activity under the name the boost, failed and select screens use (see app.host.HostActivity). */
public class HostActivity extends app.host.HostActivity {
}
