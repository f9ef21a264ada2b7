// Stand-ins for minified ExoPlayer classes (shortened names), only what y_2, b0_2 and DispatchRunnable use.
package k2

import androidx.constraintlayout.core.state.b_2

object c_2 { @JvmStatic fun b(c: b_2?, l: List<*>?, d: j5.f0_2?): List<*>? = null }
object f0_2 { const val a = 0 }
interface g_2 { fun accept(t: Any?) }
