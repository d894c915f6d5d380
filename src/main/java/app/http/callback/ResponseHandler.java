/*
 * Parses an OkHttp response into a result R or an error E.
 */
package app.http.callback;

import okhttp3.Response;

public interface ResponseHandler<R, E> {
    R parse(Response rawResponse) throws Throwable;

    E parseError(Response rawResponse) throws Throwable;
}
