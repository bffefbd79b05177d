/*
 * Bridge (androidx.work, minified names; not a stand-in): `G4.e_2.l` = Processor's log tag
 * ("WM-Processor", Logger.tagWithPrefix("Processor")), `G4.I_2` = WorkerWrapper.
 */
package G4

typealias I_2 = androidx.work.impl.WorkerWrapper

object e_2 {
    @JvmField
    val l: String = androidx.work.Logger.tagWithPrefix("Processor")
}
