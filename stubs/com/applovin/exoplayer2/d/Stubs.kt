// Stand-in for an AppLovin ExoPlayer class (shortened name), only what y_2 uses.
package com.applovin.exoplayer2.d

class g_2 { interface a_2 { fun a() } }
