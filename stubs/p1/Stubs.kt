// Stand-in for a minified ExoPlayer class (shortened name), only what y_2 uses.
package p1

class a_2 {
    interface a_3 { fun evaluate(a: Int, b: Int, c: Int, d: Int, e: Int): Boolean }
}
