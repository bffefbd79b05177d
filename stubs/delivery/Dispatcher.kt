/* Processes requests (dispatch3 TaskRunner kind 27). Written from that caller. */
package delivery

import model.Request

fun interface Dispatcher {
    fun process(request: Request)
}
