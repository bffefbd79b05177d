/* MoEngage's registry of session listeners (dispatch3 TaskRunner kind 2 only passes it on). */
package session

interface SessionRegistry
