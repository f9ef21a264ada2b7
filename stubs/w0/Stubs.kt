// Stand-in for a minified ExoPlayer class (shortened name), only what DispatchRunnable uses.
package w0

class o_2 {
    fun k(e: Exception?) {}
    class a_2 { @JvmField var b: o_2? = null }
}
