/*
 * Bridge (Room): `t_2.a(statement, entity)` = the update adapter's bind(statement, entity) (the
 * R8 name of the protected method, which the app's build made reachable from the DAO's lambdas;
 * called here by reflection, dispatching to the adapter's own override).
 */
package androidx.room

import androidx.sqlite.SQLiteStatement
import privateaccess.declaredMethod

private val bindMethod by lazy {
    declaredMethod(EntityDeleteOrUpdateAdapter::class.java, "bind", SQLiteStatement::class.java, Any::class.java)
}

fun EntityDeleteOrUpdateAdapter<*>.a(statement: SQLiteStatement, entity: Any?) {
    bindMethod.invoke(this, statement, entity)
}
