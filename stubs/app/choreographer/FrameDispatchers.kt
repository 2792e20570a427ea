package app.choreographer

import android.os.Handler
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/** Adapter: the code's name for kotlinx.coroutines' main-thread [HandlerDispatcher]. */
typealias FrameCallbackHolder = HandlerDispatcher

/** Adapter: builds a [HandlerDispatcher] over the handler, the immediate one when asked (kotlinx's HandlerContext). */
@Suppress("FunctionName")
fun MainFrameDispatcher(handler: Handler, name: String?, invokeImmediately: Boolean): FrameCallbackHolder =
    handler.asCoroutineDispatcher(name).let { if (invokeImmediately) it.immediate else it }
