// Stand-in for navigation-fragment-ktx: the Fragment.findNavController() extension.
package androidx.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)
