/*
 * Declares the steps of one HTTP exchange over a connection. These are writing request headers,
 * obtaining a t_2 for a request body of a given content length, flushing and finishing the
 * request, reading response headers into a builder, opening the response body, and cancelling the
 * exchange.
 */
package app.http;

import Ok.t_2;

import app.io.RequestException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import network.tracking.ResponseBuilder;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ProtocolException;

// Writes requests and reads responses over one connection.
public interface HttpCodec {
    t_2 createRequestBody(Request request, long contentLength);
    void writeRequestHeaders(Request request) throws IOException;
    ResponseBody openResponseBody(Response response);
    ResponseBuilder readResponseHeaders(boolean expectContinue) throws RequestException, InterruptedIOException, ProtocolException;
    void finishRequest() throws RequestException;
    void flushRequest() throws RequestException;
    void cancel();
}
