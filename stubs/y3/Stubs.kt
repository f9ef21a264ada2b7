// Stand-ins for minified ads SDK classes (shortened names), only what OmidHelper uses.
package y3

object a80 {
    fun f(m: String) {}
    fun h(m: String, e: Exception) {}
}
interface bq0 { fun a(o: Any?) }
interface co0 { fun c0(r: Any?) }
object gq { fun h(u: Any?, n: String) {} }
class gz0
class kr {
    fun e(): Any? = false
    companion object { val a = kr() }
}
class pb1
class rf2
object rm1 { fun d(c: Int, a: Any?, b: Any?): Any? = null }
class sf2
class ue0(val a: Int)
object z70 {
    val b = Any()
    var c = false
}
