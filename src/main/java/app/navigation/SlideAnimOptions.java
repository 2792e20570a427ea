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
    public final Object invoke(Object argP) {
        androidx.navigation.AnimBuilder argArgP = (androidx.navigation.AnimBuilder) argP;
        Intrinsics.checkNotNullParameter(argArgP, "$this$anim");
        // Forward navigation enters from the right and exits left; the pop pair reverses it.
        argArgP.setEnter(R.anim.anim_inter_right);
        argArgP.setExit(R.anim.anim_out_left);
        argArgP.setPopEnter(R.anim.anim_inter_left);
        argArgP.setPopExit(R.anim.anim_out_right);
        return kotlin.Unit.INSTANCE;
    }
}
