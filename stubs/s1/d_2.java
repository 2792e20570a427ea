package s1;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Adapter: {@code u} is a completion listener that does nothing. */
public final class d_2 implements OnCompleteListener {
    public static final d_2 u = new d_2();

    @Override
    public void onComplete(Task task) {
    }
}
