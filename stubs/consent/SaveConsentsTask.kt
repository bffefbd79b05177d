/* Stand-in (Usercentrics SDK): the task that saves consents with a saver (the continuation slot of the compiled suspend block is null when it is made). */
package consent

class SaveConsentsTask(val saver: ConsentSaver, val data: com.usercentrics.sdk.v2.consent.data.SaveConsentsData, val continuation: Any?)
