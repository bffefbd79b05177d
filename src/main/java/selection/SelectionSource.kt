/*
 * Where a selection's support comes from: Wrapper's kind-7 role derives its support value from it
 * (SelectionSupport.from) and keeps the selected track indices beside it.
 */
package selection

interface SelectionSource
