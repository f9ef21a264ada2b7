// Stand-in for a minified ExoPlayer class (shortened name), only what b0_2 uses.
package com.google.android.exoplayer2.drm

class e_2 { interface a_2 { fun b() } }
