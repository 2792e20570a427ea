package app.attribution

import kotlinx.coroutines.delay

private suspend inline fun firebaseInitCoroutine(viewModel: NetworkInfoViewModel) {
    // Waits 1.5 s, then replaces every stored profile with the default server list.
    delay(1500)
    viewModel.importServers()
}
