package ad;

import android.view.View;

/**
 * Stateless, so the one shared INSTANCE serves every view.
 */
public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    // Consumes the click without doing anything.
    @Override
    public final void onClick(View v) {
    }
}
