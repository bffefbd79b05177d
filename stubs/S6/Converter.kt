/*
 * Bridge (Google datatransport): a value transformer (Transformer), e.g. an event to its bytes.
 */
package S6

typealias Converter = com.google.android.datatransport.Transformer<Any?, Any?>
