/* Stand-in (MoEngage SDK, no registry serves it): the kind of a background sync (printed in a log line). */
package scheduling

class SyncType
