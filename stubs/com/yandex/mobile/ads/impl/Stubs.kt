// Stand-ins for internal classes of the Yandex Mobile Ads SDK (shortened names), only what y_2 and DispatchRunnable use.
package com.yandex.mobile.ads.impl

import android.graphics.SurfaceTexture
import android.os.Bundle

object a50 { @JvmStatic fun E(v: Int?) = false }
interface at0 { fun a(v: Any?): Boolean }
object ax { @JvmStatic fun s(v: String?) = false }
object b10 { @JvmStatic fun w(v: Int) = false }
class bt0 { interface b_2 { fun a(l: List<*>?): Boolean } }
object c50 {
    @JvmStatic fun C(l: List<*>?) = false
    object n_2 { @JvmStatic fun c(v: Int) = false }
}
object cs { @JvmStatic fun c(l: List<*>?) = false }
object dv { @JvmStatic fun u(l: List<*>?) = false }
object e81 { @JvmStatic fun c(v: String?) = false }
object ex { @JvmStatic fun C(l: List<*>?) = false }
object fw { @JvmStatic fun k(v: Int) = false }
object gx { @JvmStatic fun o(v: Int) = false }
object i10 { @JvmStatic fun v(l: List<*>?) = false }
object `is` { @JvmStatic fun i(v: Int) = false }
object jv { @JvmStatic fun r(l: List<*>?) = false }
object l20 { @JvmStatic fun r(l: List<*>?) = false }
class l8_2
object mo { @JvmStatic fun D(v: l8_2?, o: re0?) {} }
object mx { @JvmStatic fun P(v: String?) = false }
object n40 { @JvmStatic fun J(l: List<*>?) = false }
class nq1 { companion object { @JvmStatic fun b(n: nq1?, t: SurfaceTexture?) {} } }
object nz { @JvmStatic fun D(v: Int) = false }
class ou0 { companion object { @JvmStatic fun a(o: ou0?, s: String?) {} } }
interface oz1 { fun a(v: Any?, o: re0?) }
object pc1 { @JvmStatic fun b(b: Bundle?): xf? = null }
object py { @JvmStatic fun N(l: List<*>?) = false }
object q20 { @JvmStatic fun P(l: List<*>?) = false }
object qt { @JvmStatic fun c(v: Int) = false }
object rb1 { @JvmStatic fun d(b: Bundle?): xf? = null }
class re0
object s20 { @JvmStatic fun f(v: Double) = false }
object s50 { @JvmStatic fun e0(v: Int?) = false }
interface xf { interface a_2 { fun a(b: Bundle?): xf? } }
