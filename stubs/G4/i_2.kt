/* Bridge (MoEngage, minified name): the job that tracks one event on an SDK instance. */
package G4

typealias i_2 = events.TrackEventTask
