/*
 * Declares the steps of one HTTP exchange over a connection. These are writing request headers,
 * obtaining an okio Sink for a request body of a given content length, flushing and finishing the
 * request, reading response headers into a builder, opening the response body, and cancelling the
 * exchange.
 */
package app.http;

import okio.Sink;


import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ProtocolException;

// Writes requests and reads responses over one connection.
public interface HttpCodec {
    Sink createRequestBody(Request request, long contentLength);
    void writeRequestHeaders(Request request) throws IOException;
    ResponseBody openResponseBody(Response response);
    Response.Builder readResponseHeaders(boolean expectContinue) throws IOException, InterruptedIOException, ProtocolException;
    void finishRequest() throws IOException;
    void flushRequest() throws IOException;
    void cancel();
}
