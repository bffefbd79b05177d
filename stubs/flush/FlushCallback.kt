/* Written from remoteconfig.CoreHandler: a role it implements whose method the tree does not show. */
package flush

interface FlushCallback
