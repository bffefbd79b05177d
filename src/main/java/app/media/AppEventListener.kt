/* Listens for app events on an activity host. */
package app.media

interface AppEventListener
