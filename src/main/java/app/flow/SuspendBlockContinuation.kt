package app.flow

import kotlinx.coroutines.CoroutineScope

/** Coroutine body that calls [block] with [receiver] and returns its result. */
fun suspendBlockContinuation(
    block: suspend (Any?) -> Any?,
    receiver: Any?
): suspend CoroutineScope.() -> Any? = {
    block(receiver)
}
