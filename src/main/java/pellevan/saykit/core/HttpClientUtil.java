/*
 * Runs OkHttp requests synchronously with one timeout applied to every phase and hands back the
 * response body as a stream. postJson wraps a JSON string in an application/json POST and passes
 * it to executeRequest. A non-2xx response becomes a NetworkError that carries the status code and
 * message.
 */
package pellevan.saykit.core;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.concurrent.TimeUnit;

import kotlin.time.Duration;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSource;

import pellevan.saykit.util.NetworkError;

public final class HttpClientUtil {
    public static BufferedSource executeRequest(Request request, long timeoutSeconds) throws IOException, KeyManagementException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, NetworkError {
        // A new client is built for every call, so no connection pool or settings are shared
        // between requests.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // The same value bounds the whole call and also each connect, read and write; with 30, no
        // call lasts longer than 30 s in total.
        OkHttpClient client = builder.callTimeout(timeoutSeconds, timeUnit).connectTimeout(timeoutSeconds, timeUnit).readTimeout(timeoutSeconds, timeUnit).writeTimeout(timeoutSeconds, timeUnit).build();
        Response response = client.newCall(request).execute();
        if (response.isSuccessful()) {
            ResponseBody body = response.body();
            if (body != null) {
                // The caller owns the returned source and must close it to release the connection.
                return body.source();
            }
            throw new NetworkError("Response body is null");
        }
        // The failed response is closed before throwing so its connection is released. Errors from
        // close are ignored so that the NetworkError still surfaces.
        try {
            response.close();
        } catch (Throwable ignored) {
        }
        throw new NetworkError("code=" + response.code() + ", message=" + response.message());
    }

    public static BufferedSource postJson(HttpUrl url, long timeout, String json) throws IOException, KeyManagementException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, NetworkError {
        MediaType type = MediaType.Companion.get("application/json");
        RequestBody requestBody = RequestBody.Companion.create(json, type);
        // timeout is a kotlin Duration in raw long form, converted to whole seconds with the
        // fraction cut off: 1.5 s becomes 1. A result of 0 disables all OkHttp timeouts.
        return executeRequest(new Request.Builder().url(url).post(requestBody).build(), Durations.inWholeSeconds(timeout));
    }
}
