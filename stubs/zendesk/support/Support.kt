/*
 * Stand-in (Zendesk Support SDK): the support module, initialised on a Zendesk core instance.
 */
package zendesk.support

import zendesk.core.Zendesk

enum class Support {
    INSTANCE;

    var zendesk: Zendesk? = null
        private set

    fun init(zendesk: Zendesk) {
        this.zendesk = zendesk
    }
}
