// Stand-ins for minified kotlinx.coroutines internals, only what OmidHelper uses.
package d9

object f_2 {
    fun a(b: Any?, r: Any?, c: Any?): Any? = null
    fun b(c: Any?): Any? = null
    fun d(c: Any?, v: Any?, o: Any?) {}
}
class u_2(val a: String)
