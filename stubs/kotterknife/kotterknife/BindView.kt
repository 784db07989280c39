// Stand-in for Kotterknife (kotterknife, never released to a registry): view properties of a
// Fragment bound by id.
package kotterknife

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * `val button: Button by bindView(R.id.button)`: each read finds the view in the fragment's current
 * view, so it stays right after the view is recreated. Reading it before onCreateView has returned
 * a view, or when no view has the id, throws IllegalStateException.
 */
fun <V : View> Fragment.bindView(id: Int): ReadOnlyProperty<Fragment, V> =
    ReadOnlyProperty { fragment: Fragment, property: KProperty<*> ->
        val root = fragment.view
            ?: throw IllegalStateException("View ID $id for '${property.name}' read before the fragment has a view.")
        root.findViewById<V>(id)
            ?: throw IllegalStateException("View ID $id for '${property.name}' not found.")
    }
