/*
 * Wraps one navigate call as a suspend function value. invoke finds the fragment's NavController
 * and navigates to destinationId with args and options. It throws if the fragment has no
 * controller or the destination is unknown.
 */
package app.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import kotlin.coroutines.Continuation

/** Navigates the fragment's controller to the destination with the given options, as resumeLaunch's block. */
class NavigateCoroutine(
    private val options: NavOptions, private val fragment: Fragment, private val destinationId: Int,
    private val args: Bundle?, completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = fragment.findNavController().navigate(destinationId, args, options)
}
