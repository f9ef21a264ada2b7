// Stand-in for a minified class name no constraintlayout-core release has, only the type y_2 uses.
package androidx.constraintlayout.core.state

class b_2
