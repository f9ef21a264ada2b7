// Stand-in for an AppLovin ExoPlayer class (shortened name), only what DispatchRunnable uses.
package com.applovin.exoplayer2.m

import com.applovin.exoplayer2.c.e_2

class n_2 { class a_2 { companion object { @JvmStatic fun e(a: a_2?, e: e_2?) {} } } }
