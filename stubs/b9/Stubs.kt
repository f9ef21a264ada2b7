// Stand-ins for minified kotlinx.coroutines flow types: a flow, its mutable form and a read-only wrapper.
package b9

import kotlinx.coroutines.flow.Flow

interface r<T> : Flow<T>
interface j_2<T> : r<T>
class l_2<T>(f: j_2<T>) : r<T> by f
