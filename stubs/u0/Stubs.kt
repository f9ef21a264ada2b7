// Stand-ins for minified ExoPlayer media classes (shortened names), only what b0_2 and y_2 use.
package u0

import android.os.Bundle

interface h_2 { interface a_2 { fun fromBundle(b: Bundle?): h_2? } }
class q1_2 : h_2 { companion object { @JvmField val c: h_2.a_2? = null } }
class z0_2(a: String?, d: d_2?, f: f_2?, m: a1_2?) : h_2 {
    class c_2 { companion object { @JvmField val h: h_2.a_2? = null } }
    class d_2 : h_2 { companion object { @JvmField val i: d_2? = null } }
    class f_2 : h_2 {
        companion object {
            @JvmField val h: f_2? = null
            @JvmField val i: h_2.a_2? = null
        }
    }
    companion object { @JvmStatic fun a(i: Int): String? = null }
}
