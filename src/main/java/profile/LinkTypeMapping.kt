/*
 * The profile screen's handling of a link type (ScreenLambda kind 7), by the type's ordinal: 1
 * logout, 2 account deletion (confirmed in a dialog), 3 the subscription portal (loaded first);
 * 0, every other type, goes to the button linker.
 */
package profile

import com.dorravex.model.theme.base.LinkConfigType

object LinkTypeMapping {
    @JvmField
    val `$SwitchMap$com$dorravex$model$theme$base$LinkConfigType`: IntArray =
        IntArray(LinkConfigType.entries.size).also {
            it[LinkConfigType.Logout.ordinal] = 1
            it[LinkConfigType.DeleteAccount.ordinal] = 2
            it[LinkConfigType.ManageSubscription.ordinal] = 3
        }
}
