// Stand-ins for minified ExoPlayer classes (shortened names), only what y_2 and b0_2 use.
package k2

import androidx.constraintlayout.core.state.b_2

object c_2 { @JvmStatic fun b(c: b_2?, l: List<*>?, d: j5.f0_2?): List<*>? = null }
interface g_2 { fun accept(t: Any?) }
