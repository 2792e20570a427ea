package host;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The host activity of every screen. The screens and their listeners name it as
 * {@code host.HostActivity}, {@code compat.HostActivity}, {@code app.host.HostActivity} and
 * {@code base.HostActivity}; each of those names extends the one before, and MainActivity extends
 * the last, so it is all of them.
 */
public class HostActivity extends AppCompatActivity {
    public final OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
}
