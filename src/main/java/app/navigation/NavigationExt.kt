/*
 * Builds the shared NavOptions and the Fragment extensions the screens use to move. navigateTo and
 * navigateWithIds both hand their work to resumeLaunch, which runs it on the fragment's
 * lifecycleScope once the fragment is resumed. navigateWithIds either returns home or replaces the
 * stack with a destination. Result cards pop home out, and the home branch then rebuilds home with
 * graphNavOptions. The plain-argument forms at the end let Java callers pass a mask they cannot
 * omit.
 */
package app.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.zennora.manage.boost.R

/**
 * Pops the whole graph, root included, so the target becomes the only back-stack entry.
 */
@JvmField val graphNavOptions = navOptions {
    popUpTo(R.id.nav_graph) {
        inclusive = true
    }
    anim {
        enter = R.anim.live42_slide_in_right
        exit = R.anim.live42_slide_out_left
        popEnter = R.anim.live42_slide_in_left
        popExit = R.anim.live42_slide_out_right
    }
    // launchSingleTop stops a second copy of the target from stacking when it is already on top.
    // restoreState false brings back no state saved by an earlier pop.
    launchSingleTop = true
    restoreState = false
}
/**
 * Clears everything above the graph root but keeps the root itself.
 */
@JvmField val popToGraphOptions = navOptions {
    popUpTo(R.id.nav_graph) {
        inclusive = false
    }
    launchSingleTop = true
    restoreState = false
}
/**
 * Sets only restoreState, with no popUpTo, single-top flag or animations.
 */
@JvmField val singleTopOptions = navOptions {
    this.restoreState = true
}
/**
 * Restores saved state and turns every transition off, but pops nothing from the stack.
 */
@JvmField val clearBackStackOptions = navOptions {
    restoreState = true
    anim {
        // A value of 0 turns off each transition animation.
        enter = 0
        exit = 0
        popEnter = 0
        popExit = 0
    }
}
/**
 * Uses no options of its own, so only those declared in the graph apply. The call is deferred by
 * resumeLaunch and may run after the caller returns.
 */
fun Fragment.navigateTo(destinationId: Int, args: Bundle? = null) {
    resumeLaunch {
        findNavController().navigate(destinationId, args)
    }
}

/**
 * With no destinationId, popUpId is ignored and the move goes home: back to home on the back stack,
 * or to a new home when a result card took it off. With no popUpId, the entire graph is popped
 * inclusively.
 */
fun Fragment.navigateWithIds(popUpId: Int? = null, destinationId: Int? = null) {
    resumeLaunch {
        val controller = findNavController()
        if (destinationId == null) {
            // backQueue holds the current back stack entries, graph entries included. Any entry
            // with the home id selects the navigation_pop_result navigation.
            if (controller.backQueue.any { it.destination.id == R.id.navigation_home }) {
                controller.navigate(R.id.navigation_pop_result)
            } else {
                controller.navigate(R.id.navigation_home, null, graphNavOptions)
            }
            // Leaves only the block, so the destination branch below is skipped.
            return@resumeLaunch
        }
        // For example, with popUpId navigation_home and a stack of [graph, home, result], home and
        // result are popped and destinationId is pushed, leaving [graph, destination].
        val popUpTo = popUpId ?: R.id.nav_graph

        controller.navigate(destinationId, null, navOptions {
            popUpTo(popUpTo) { inclusive = true }
            launchSingleTop = true
        })
    }
}

/**
 * Each call launches its own coroutine in the fragment's lifecycleScope, so the work is cancelled
 * if the fragment is destroyed before it resumes.
 */
fun Fragment.resumeLaunch(
    block: suspend () -> Unit
) {
    // The block waits until the fragment is resumed. Exceptions are printed and swallowed, so a
    // failed navigate leaves the current screen.
    lifecycleScope.launchWhenResumed {
        try {
            block()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}

// The forms Java calls: `mask` holds Kotlin's default-argument bits, and every defaulted argument
// Java passes is the default (null) already, so each form hands its arguments straight on.
fun navigateTo(fragment: Fragment, destinationId: Int, args: Bundle?, mask: Int) =
    fragment.navigateTo(destinationId, args)

/**
 * ResultFeatureClickListener passes mask 4 and the home listeners pass 6; neither mask changes
 * what is called.
 */
fun navigateWithIds(fragment: Fragment, popUpId: Int?, destinationId: Int?, mask: Int) =
    fragment.navigateWithIds(popUpId, destinationId)
