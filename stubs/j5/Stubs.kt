// Stand-ins for minified Guava collection classes (shortened names), only what y_2 uses.
package j5

class f0_2 { companion object { @JvmField val g: f0_2? = null } }
class r {
    class a_2<K, V> {
        fun c(k: K, v: V) {}
        fun a(): r? = null
    }
}
