// Stand-in for a minified SDK interface (shortened name), only what OmidHelper overrides.
package o2

interface o_2 { fun b() }
