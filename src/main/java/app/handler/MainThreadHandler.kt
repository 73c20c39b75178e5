/*
 * Builds a Handler for a Looper, optionally asynchronous so its messages are not held back by sync
 * barriers, and wraps an async main-looper Handler as a coroutine dispatcher. Any exception thrown
 * while creating that handler, including reflection failures, is caught by runCatching when main
 * is initialised.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Method
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

fun createHandler(looper: Looper, async: Boolean): Handler {
    if (async) {
        // From API 28 the static createAsync factory is looked up by reflection and invoked with a
        // null receiver.
        if (Build.VERSION.SDK_INT >= 28) {
            val method: Method =
                Handler::class.java.getDeclaredMethod(
                    "createAsync",
                    Looper::class.java
                )
            val obj = method.invoke(null, looper) as Handler
            return obj
        } else {
            val sig = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.java
                )
            } catch (e: NoSuchMethodException) {
                // If the three-argument constructor is absent, the fallback is an ordinary
                // synchronous Handler, so async is then not guaranteed.
                return Handler(looper)
            }
            val obj = sig.newInstance(looper, null, true)
            return obj
        }
    } else {
        return Handler(looper)
    }
}

@Volatile
private lateinit var choreographer: Choreographer

// null when the async main-thread handler cannot be created
private val main: HandlerDispatcher? = runCatching {
    createHandler(Looper.getMainLooper(), true).asCoroutineDispatcher()
}.getOrNull()
