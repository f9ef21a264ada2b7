// Stand-in for an AppLovin ExoPlayer class (shortened name), only what DispatchRunnable uses.
package com.applovin.exoplayer2.b

import com.applovin.exoplayer2.c.e_2

class g_2 { class a_2 { companion object { @JvmStatic fun h(a: a_2?, e: e_2?) {} } } }
