// Stand-in for a minified ExoPlayer class (shortened name), only what b0_2 uses.
package l2

import u0.h_2

class b_2(a: Int, b: Int, c: Int, d: ByteArray?) : h_2 { companion object { @JvmStatic fun c(i: Int): String? = null } }
