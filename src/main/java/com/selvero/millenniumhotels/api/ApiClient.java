/*
 * Builds the shared Retrofit service that the rest of the app reaches through the static service
 * field. initService assembles an OkHttp client (TLS setup for https URLs, fixed timeouts, a
 * network interceptor that adds session headers, optional body logging) and a Gson whose String
 * adapter turns nulls into empty strings, then creates the ApiService proxy. userToken and
 * currency are read on every request, so changing them affects later calls without calling
 * initService again.
 */
package com.selvero.millenniumhotels.api;

import android.net.SSLCertificateSocketFactory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.selvero.millenniumhotels.AppConfig;
import com.selvero.millenniumhotels.MillenniumHotelsApplication;
import com.selvero.millenniumhotels.utils.AppUtils;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * Null until initService runs, and replaced by a new proxy on each later call.
     */
    public static ApiService service;
    /**
     * Its value at send time goes out as the user_token header, empty by default.
     */
    public static String userToken = "";
    public static String currency = "";

    // Reads JSON nulls (and unreadable values) as empty strings.
    private static TypeAdapter<String> nullSafeStringAdapter = new TypeAdapter<String>() {
        @Override
        public void write(JsonWriter out, String value) throws IOException {
            out.value(value);
        }

        @Override
        public String read(JsonReader in) {
            try {
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    return "";
                } else {
                    // nextString also accepts number tokens, so a JSON 12 is read as the string
                    // 12.
                    return in.nextString();
                }
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
    };

    private static OkHttpClient.Builder applySslSocketFactory(OkHttpClient.Builder builder) {
        // The platform factory gets a 60 * 1000 = 60000 ms handshake timeout, and OkHttp is handed
        // the matching trust manager along with it.
        builder.sslSocketFactory((SSLCertificateSocketFactory) SSLCertificateSocketFactory.getDefault(60 * 1000), defaultTrustManager());
        return builder;
    }

    // The platform's default trust manager, so server certificates are verified.
    private static X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trust anchors.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        // Reached only when none of the returned managers is an X509TrustManager.
        throw new IllegalStateException("No default X509TrustManager");
    }


    /**
     * Must run before service is used; url becomes Retrofit's base URL, which Retrofit rejects if
     * it has a path not ending in a slash.
     */
    public static void initService(String url) {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();

        // The prefix check is case-sensitive, so an http URL or one written as HTTPS keeps
        // OkHttp's default socket factory.
        if (url.startsWith("https")) {
            applySslSocketFactory(httpClientBuilder);
        }


        // Adds the session headers and stores the currency the server sends back.
        httpClientBuilder.addNetworkInterceptor(chain -> {

            Request.Builder request = chain.request().newBuilder();
            request.addHeader("user_token", userToken);
            request.addHeader("language", AppConfig.language);
            request.addHeader("currency", currency);
            request.addHeader("source", "3");
            request.addHeader("version", "2.1.6");
            // Headers are added before proceed so they go out with this call; the currency header
            // is read from the response afterwards.
            Response response = chain.proceed(request.build());
            String newCurrency = response.header("currency");
            // An absent or empty currency header leaves the saved user untouched, and the currency
            // field here is not changed.
            if (!AppUtils.isNullOrEmpty(newCurrency)) {
                MillenniumHotelsApplication.instance.user.setCurrency(newCurrency);
                MillenniumHotelsApplication.instance.user.save();
            }
            return response;
        });

        httpClientBuilder.connectTimeout(60, TimeUnit.SECONDS);
        httpClientBuilder.readTimeout(60, TimeUnit.SECONDS);
        httpClientBuilder.writeTimeout(60, TimeUnit.SECONDS);
        if (AppConfig.enabled) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            // As an application interceptor it sees the request before the network interceptor
            // adds the session headers, and at BODY level it logs full bodies.
            httpClientBuilder.addInterceptor(logging);
        }

        GsonBuilder builder = new GsonBuilder();
        // Covers every String Gson reads, including String fields inside the model classes.
        builder.registerTypeAdapter(String.class, nullSafeStringAdapter);
        Gson gson = builder.create();

        Retrofit.Builder builder1 = new Retrofit.Builder();
        builder1.baseUrl(url);
        builder1.addConverterFactory(GsonConverterFactory.create(gson));
        builder1.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder1.client(httpClientBuilder.build());
        Retrofit retrofit = builder1.build();

        service = retrofit.create(ApiService.class);
    }
}
