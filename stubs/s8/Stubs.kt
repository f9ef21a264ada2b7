// Stand-ins for minified SDK types (shortened names), only what ThrowableSuppressor uses.
package s8

interface c_2
class b_2 : c_2
