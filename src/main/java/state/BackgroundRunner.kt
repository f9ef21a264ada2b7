package state

import android.os.Handler
import android.os.Looper

/**
 * Runs a block on the main thread after the current event, since the blocks navigate and show ads.
 */
object BackgroundRunner {
    fun execute(action: () -> Unit) {
        Handler(Looper.getMainLooper()).post(action)
    }

    fun run(action: () -> Unit) = execute(action)
}
