package f;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

/** Adapter: the code's short name for {@link AppCompatActivity}; {@code z} is its back dispatcher. */
public class d_2 extends AppCompatActivity {
    public final OnBackPressedDispatcher z = getOnBackPressedDispatcher();

    /** getSupportFragmentManager */
    public final FragmentManager H() {
        return getSupportFragmentManager();
    }
}
