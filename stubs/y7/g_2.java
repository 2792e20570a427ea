/*
 * Fetches review info through the library's public ReviewManager; the constructor ignores its
 * third task source.
 */
package y7;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.review.ReviewManagerFactory;

/** Adapter: a request for review info, answered through the review library's own manager. */
public final class g_2 implements Runnable {
    private final i_2 service;
    private final TaskCompletionSource source;

    public g_2(i_2 service, TaskCompletionSource source, TaskCompletionSource result) {
        this.service = service;
        this.source = source;
    }

    @Override
    public void run() {
        ReviewManagerFactory.create(service.a.context).requestReviewFlow().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                source.setResult(new ReviewInfo(task.getResult()));
            } else {
                source.setException(task.getException());
            }
        });
    }
}
