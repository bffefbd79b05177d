/*
 * Three values handed on together (CallbackAdapter): a log upload's URL (primary), API key (extra)
 * and log batch (payload), or the caption output tracks (payload) of an SEI consumer.
 */
package holder

class ValueHolder(val primary: Any?, val extra: Any?, val payload: Any?)
