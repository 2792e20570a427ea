/*
 * Gets a handler for the main looper whose messages are asynchronous where the platform allows it.
 * It also wraps that handler once as a coroutine dispatcher when the object is first loaded.
 */
package app.choreographer

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainThreadHandler {
  @Volatile
  private var choreographer:  Choreographer? = null
  /**
   * This is null if building the handler or the dispatcher throws, because runCatching keeps the
   * failure from breaking the object's initialization.
   */
  private val frameHolder: HandlerDispatcher? = kotlin.runCatching {
    createMainHandler(Looper.getMainLooper()).asCoroutineDispatcher(null)
  }.getOrNull()

  // Builds an async handler through reflection, falling back to a plain Handler
  fun createMainHandler(looper: Looper): Handler {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      // createAsync is static and public from API 28, so the receiver is null. Reflection errors
      // here propagate.
      Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
    } else {
      try {
        val ctor = Handler::class.java.getDeclaredConstructor(
          Looper::class.java, Handler.Callback::class.java,
          java.lang.Boolean.TYPE
        )
        // The true argument asks for an async handler, and the callback stays null.
        ctor.newInstance(looper, null, true)
      } catch (_: NoSuchMethodException) {
        Handler(looper)
      }
    }
  }

}
