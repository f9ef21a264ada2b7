// Stand-in for an AppLovin ExoPlayer class (shortened name), only what DispatchRunnable uses.
package com.applovin.exoplayer2.c

class e_2
