/*
 * Stand-in (MoEngage SDK): carries events to one sink.
 */
package relay

import events.EventSink

class EventRelay(val sink: EventSink)
