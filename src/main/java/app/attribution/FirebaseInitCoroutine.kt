/*
 * Waits 1.5 seconds and then has the view model rebuild its stored server profiles, wrapped in a
 * class that can be passed wherever a suspend block taking a coroutine scope is expected.
 */
package app.attribution

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

private suspend inline fun firebaseInitCoroutine(viewModel: NetworkInfoViewModel) {
    delay(1500)
    viewModel.importServers()
}

/** [firebaseInitCoroutine] as the block that Java hands to launch. */
class FirebaseInitCoroutine(private val viewModel: NetworkInfoViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = firebaseInitCoroutine(viewModel)
}
