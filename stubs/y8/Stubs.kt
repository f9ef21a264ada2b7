// Stand-in for a minified SDK class (shortened name), only what OmidHelper uses.
package y8

class m0_2(val a: Boolean)
