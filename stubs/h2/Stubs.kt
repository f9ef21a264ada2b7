// Stand-in for a minified ExoPlayer class (shortened name), only what y_2 uses.
package h2

import androidx.constraintlayout.core.state.b_2
import j5.r
import u0.h_2

class s(m: r?) : h_2 {
    class a_2 {
        @JvmField var c: Any? = null
        companion object { @JvmField val e: b_2? = null }
    }
}
