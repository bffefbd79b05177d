/* An entry of a push payload map (SwitchedLambda kind 23): a name and its text. */
package payload

typealias PayloadEntry = Pair<String, String>
