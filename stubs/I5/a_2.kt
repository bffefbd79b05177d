/*
 * Stand-in (a model class of the unidentified country/phone picker SDK whose country is J5.d_2, see
 * stubs/J5/d_2.kt): the chat pools (app/chat ComposeContentLambda, ComposeBlockLambda, ActivityLambda)
 * hand it on to the SDK's composables (stubs/ro/I_2.kt, stubs/s6/d_2.kt). No members: nothing reads one.
 */
package I5

class a_2
