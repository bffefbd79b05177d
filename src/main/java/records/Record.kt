package records

/** A record that an EntryStore keeps under its KeySelector key. */
interface Record
