/* Bridge (androidx.collection, not a stand-in): `F.O_2` = MutableScatterSet (of untyped values), as a graphics layer's dependency set. */
package F

import androidx.collection.MutableScatterSet

typealias O_2 = MutableScatterSet<Any?>
