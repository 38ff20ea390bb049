/*
 * Builds and runs one blocking HTTP request and returns its status code, body text and status
 * message as an AccountViewModel. The caller supplies a request type code, a URL and a map of
 * query parameters, then may call addHeader, addTextPart or addFilePart before execute. Both part
 * methods share one form-type multipart builder created on first use. execute turns that builder
 * into the request body, or sends no body if no part was added. All instances share one static
 * client with a 10000 ms call timeout.
 */
package app.net;

import java.io.File;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import logging.ByteRequestBody;
import app.mlkit.logging.ComparisonUtils;
import logging.MediaTypeParser;
import logging.PartFactory;

import app.lazy.Assertions;

import http.CacheControlBuilder;
import http.Call;
import http.FileRequestBody;
import http.HttpClient;
import http.HttpClientBuilder;
import http.HttpUrlBuilderSource;
import http.MediaType;
import http.MultipartBuilder;
import http.Part;
import http.Request;
import http.RequestBody;
import http.RequestBuilder;
import http.Response;
import http.ResponseBody;
import http.UrlBuilder;

import threads.MediaFragment;

import model.AccountViewModel;

import connection.PnrFragment;

import parser.ItemParser;

import text.Charsets;

import io.BufferedSource;

public final class HttpCall {
    /**
     * Despite the name, execute appends each entry to the URL as a query parameter in the map's
     * iteration order; the map is kept by reference, and a non-String key or value fails there
     * with ClassCastException.
     */
    public final Map headers;
    /**
     * Filled by addHeader and sent as request headers; repeating a key keeps only the last value.
     */
    public final HashMap extraHeaders;
    public final String url;
    public final int requestType;
    /**
     * Null until the first part is added; while null, execute sends a null body.
     */
    public MultipartBuilder multipartBuilder = null;

    public static final HttpClient client;

    static {
        HttpClientBuilder builder = new HttpClientBuilder(new HttpClient());
        builder.callTimeout = MediaFragment.toDuration(10000L, TimeUnit.MILLISECONDS);
        client = new HttpClient(builder);
    }

    public HttpCall(int requestType, String url, Map headers) {
        this.requestType = requestType;
        this.url = url;
        this.headers = headers;
        this.extraHeaders = new HashMap<>();
    }

    public final AccountViewModel execute() {
        RequestBuilder requestBuilder = new RequestBuilder();

        CacheControlBuilder cacheControlBuilder = new CacheControlBuilder();
        cacheControlBuilder.noCache = true;
        requestBuilder.cacheControl(cacheControlBuilder.build());

        HttpUrlBuilderSource httpUrl = null;
        try {
            httpUrl = ItemParser.parse(this.url);
        } catch (IllegalArgumentException e) {
            // Rethrown with the offending URL in the message and the parse failure as cause.
            throw new IllegalArgumentException("Invalid url: " + this.url, e);
        }
        UrlBuilder urlBuilder = httpUrl.newBuilder();
        for (Map.Entry entry : (Set<Map.Entry>) this.headers.entrySet()) {
            urlBuilder.addQueryParameter((String) entry.getKey(), (String) entry.getValue());
        }
        requestBuilder.url = urlBuilder.build();

        for (Map.Entry entry : (Set<Map.Entry>) this.extraHeaders.entrySet()) {
            requestBuilder.addHeader((String) entry.getKey(), (String) entry.getValue());
        }
        MultipartBuilder multipartBuilder = this.multipartBuilder;
        RequestBody requestBody = multipartBuilder == null ? null : multipartBuilder.build();
        requestBuilder.method(Assertions.toMethod(this.requestType), requestBody);

        Request request = requestBuilder.build();
        HttpClient httpClient = client;

        Call call = new Call(httpClient, request, false);
        call.callback = new PnrFragment(httpClient, call);
        // Blocks the calling thread; its exceptions are not caught here and reach execute's
        // caller.
        Response response = call.execute();
        ResponseBody responseBody = response.body;
        String string = null;
        // Without a body the string stays null, so the model gets a null body beside the code and
        // message.
        if (responseBody != null) {
            BufferedSource source = responseBody.source();
            try {
                // Use the charset declared by the response, falling back to UTF-8
                MediaType mediaType_ = responseBody.contentType();
                Charset charset;
                if (mediaType_ != null) {
                    charset = Charsets.UTF8;
                    try {
                        String charsetName = mediaType_.charset;
                        if (charsetName != null) {
                            // Bad or unsupported names make Charset.forName throw an
                            // IllegalArgumentException subclass; a declared charset of xyz is
                            // caught below and UTF-8 stays in use.
                            charset = Charset.forName(charsetName);
                        }
                    } catch (IllegalArgumentException unused) {
                    }
                    if (charset == null) {
                        charset = Charsets.UTF8;
                    }
                } else {
                    charset = Charsets.UTF8;
                }
                string = source.readString(MediaFragment.readAll(source, charset));
            } catch (Throwable th) {
                // On failure the source is closed with the error passed along and the error
                // propagates; on success it is closed after the try with null.
                try {
                    throw th;
                } finally {
                    ComparisonUtils.closeFinally(source, th);
                }
            }
            ComparisonUtils.closeFinally(source, null);
        }

        return new AccountViewModel(response.code, string, response.message);
    }

    public final void addHeader(String key, String value) {
        this.extraHeaders.put(key, value);
    }

    /**
     * Encodes the value as UTF-8 and adds it with no file name or content type; "abc" gives a
     * 3-byte body, offset 0, length 3. A null value throws NullPointerException at getBytes.
     */
    public final void addTextPart(String key, String value) {
        if (this.multipartBuilder == null) {
            MultipartBuilder multipartBuilder = new MultipartBuilder();
            multipartBuilder.type(RequestBody.FORM);
            this.multipartBuilder = multipartBuilder;
        }
        MultipartBuilder multipartBuilder = this.multipartBuilder;

        byte[] bytes = value.getBytes(Charsets.UTF8);
        Part part = PartFactory.createPart(key, null, ByteRequestBody.create(bytes, null, 0, bytes.length));

        multipartBuilder.parts.add(part);
        this.multipartBuilder = multipartBuilder;
    }

    public final void addFilePart(String name, String fileName, File file) {
        Pattern pattern = MediaType.PATTERN;
        MediaType mediaType = null;
        try {
            // Every file part is labelled application/octet-stream regardless of content; had
            // parsing thrown, the media type would stay null.
            mediaType = MediaTypeParser.parse("application/octet-stream");
        } catch (IllegalArgumentException unused) {
        }

        FileRequestBody fileRequestBody = new FileRequestBody(file, mediaType, 0);

        if (this.multipartBuilder == null) {
            MultipartBuilder multipartBuilder = new MultipartBuilder();
            multipartBuilder.type(RequestBody.FORM);
            this.multipartBuilder = multipartBuilder;
        }
        MultipartBuilder multipartBuilder = this.multipartBuilder;
        Part part = PartFactory.createPart(name, fileName, fileRequestBody);

        multipartBuilder.parts.add(part);
        this.multipartBuilder = multipartBuilder;
    }
}
