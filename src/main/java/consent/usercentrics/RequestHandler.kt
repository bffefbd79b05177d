/* The owner of a Usercentrics request whose failures go to the SDK's logger (app.dispatch.ActionLambda kind 19). */
package consent.usercentrics

import logging.Logger2

interface RequestHandler {
    val logger: Logger2
}
