// Stand-ins for AppLovin's ExoPlayer utilities (shortened names): a not-null check and a consumer.
package com.applovin.exoplayer2.l

object a_2 { @JvmStatic fun <T : Any> b(t: T?): T = t!! }
interface h_2 { fun accept(t: Any?) }
