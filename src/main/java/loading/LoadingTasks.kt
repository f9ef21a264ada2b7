/*
 * One coroutine Job, shared process-wide, created on first access here.
 */
package loading

import kotlinx.coroutines.Job

object LoadingTasks {
    val job = Job()
}
