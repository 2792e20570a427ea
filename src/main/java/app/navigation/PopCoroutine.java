/*
 * Back navigation for a fragment, packaged as a suspend block. It pops the fragment's own back
 * stack, either one entry or down to popUpId, which stays in place. When nothing was popped, it
 * falls back to the home destination with popToGraphOptions. Then, if destinationId is set, it
 * navigates the activity's host controller there with optionsArg and singleTopOptions.
 */
package app.navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import com.zennora.manage.boost.R;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zennora.manage.boost.navigation.NavigationExtKt$pop$1", f = "NavigationExt.kt", l = {}, m = "invokeSuspend")
public final class PopCoroutine extends SuspendLambda implements Function1<Object, Object> {
    // Holds a Fragment: its nav controller is used for the pop, and its activity for the follow-up
    // navigation.
    public final Fragment activity;
    public final Integer popUpId;
    public final Integer destinationId;
    public final Bundle optionsArg;

    @Override
    public final Object invoke(Object obj) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) obj;
        // invoke copies the captured values into a new instance and runs its body at once.
        PopCoroutine cloneInstance = new PopCoroutine(activity, popUpId, destinationId, optionsArg, completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        cloneInstance.invokeSuspend(unit);
        return unit;
    }

    public PopCoroutine(Fragment fragment, Integer popUpId, Integer destinationIdArg, Bundle options, kotlin.coroutines.Continuation<? super PopCoroutine> completion) {
        super(1, (kotlin.coroutines.Continuation) completion);
        this.activity = fragment;
        this.popUpId = popUpId;
        this.destinationId = destinationIdArg;
        this.optionsArg = options;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(activity);
        Integer popUpId = this.popUpId;
        androidx.navigation.NavOptions graphNavOptions = NavigationExtKt.graphNavOptions;
        // popBackStack(id, false, false) keeps the target entry and saves no state. Either call
        // returns false when nothing is popped, for example when popUpId is not on the stack.
        if (popUpId == null ? !navController.popBackStack() : !navController.popBackStack(popUpId.intValue(), false, false)) {
            navController.navigate(R.id.navigation_home, null, NavigationExtKt.popToGraphOptions);
        }
        Integer destinationIdArg = destinationId;
        if (destinationIdArg != null) {
            // optionsArg becomes the destination's arguments.
            nav.HostNavControllerKt.hostNavController(activity.requireActivity()).navigate(destinationIdArg.intValue(), optionsArg, NavigationExtKt.singleTopOptions);
        }
        return kotlin.Unit.INSTANCE;
    }
}
