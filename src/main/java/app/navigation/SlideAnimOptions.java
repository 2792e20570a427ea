package app.navigation;

import com.zennora.manage.boost.R;

public final class SlideAnimOptions extends ib.j_2 implements hb.l_2 {
    public static final SlideAnimOptions INSTANCE = new SlideAnimOptions();

    public SlideAnimOptions() {
        super(1);
    }

    @Override
    public final Object k(Object argP) {
        n1.b_2 argArgP = (n1.b_2) argP;
        ib.i_2.f(argArgP, "$this$anim");
        // Forward navigation enters from the right and exits left; the pop pair reverses it.
        argArgP.a = R.anim.anim_inter_right;
        argArgP.b = R.anim.anim_out_left;
        argArgP.c = R.anim.anim_inter_left;
        argArgP.d = R.anim.anim_out_right;
        return kotlin.Unit.INSTANCE;
    }
}
