// Stand-in for a minified collections helper: the map capacity for a set size that OmidHelper.setOf asks.
package b3

object f_2 {
    fun b(n: Int) = if (n < 3) n + 1 else if (n < 1 shl 30) (n / 0.75f + 1f).toInt() else Int.MAX_VALUE
}
