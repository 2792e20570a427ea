/*
 * A singleton anim block for navigation options that sets enter, exit, popEnter and popExit on the
 * AnimBuilder and returns Unit. Its values are identical to those in AnimOptions.
 */
package app.navigation;

import com.zennora.manage.boost.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SlideAnimOptions extends Lambda implements Function1 {
    public static final SlideAnimOptions INSTANCE = new SlideAnimOptions();

    public SlideAnimOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        androidx.navigation.AnimBuilder builder = (androidx.navigation.AnimBuilder) receiver;
        Intrinsics.checkNotNullParameter(builder, "$this$anim");
        // Forward and pop transitions use mirrored resource pairs: anim_inter_right with
        // anim_out_left, then anim_inter_left with anim_out_right.
        builder.setEnter(R.anim.anim_inter_right);
        builder.setExit(R.anim.anim_out_left);
        builder.setPopEnter(R.anim.anim_inter_left);
        builder.setPopExit(R.anim.anim_out_right);
        return kotlin.Unit.INSTANCE;
    }
}
