// Stand-in for a minified ads SDK class (shortened name), only what OmidHelper uses.
package w2

import android.content.Context

class u0_2(c: Context) { fun b(): Any? = null }
