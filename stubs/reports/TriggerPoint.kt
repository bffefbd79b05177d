/* Stand-in (MoEngage SDK): what triggered a data sync (printed in a log line; no entry is named here). */
package reports

class TriggerPoint
