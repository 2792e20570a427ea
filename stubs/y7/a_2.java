package y7;

import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.model.ReviewErrorCode;

/** Adapter: the review library's error when the Play Store can't be reached. */
public final class a_2 extends ReviewException {
    public a_2() {
        super(ReviewErrorCode.PLAY_STORE_NOT_FOUND);
    }
}
