// Stand-ins for AppLovin's ExoPlayer extractor classes (shortened names): w_2 is a seek point (time, position).
package com.applovin.exoplayer2.e

import android.net.Uri

interface h_2
interface l_2 {
    fun createExtractors(u: Uri?, m: Map<*, *>?): Array<h_2>?
    fun createExtractors(): Array<h_2>?
}
object c0_2 {
    @JvmStatic fun a(f: l_2?, u: Uri?, m: Map<*, *>?): Array<h_2>? = null
    @JvmStatic fun b(): Array<h_2>? = null
}
data class w_2(@JvmField val b: Long, @JvmField val c: Long) {
    companion object { @JvmField val a = w_2(0, 0) }
}
