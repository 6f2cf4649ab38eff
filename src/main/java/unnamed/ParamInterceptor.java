/*
 * OkHttp interceptor that adds headers, query parameters and form parameters, fixed through
 * Builder, to each request. Before each request the optional SignatureListener may change the
 * shared formParams map under its lock, and a copy is then taken. POST requests get the copy added
 * to a url-encoded or multipart body; other methods get it as query parameters. Headers are added
 * rather than replaced, so existing ones of the same name remain.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class ParamInterceptor implements Interceptor {

  /**
   * Whole "Name: value" lines, which OkHttp splits when they are added in intercept.
   */
  private List<String> rawHeaders = new ArrayList<>();
  private Map<String, String> headers = new HashMap<>();
  private Map<String, String> queryParams = new HashMap<>();
  private Map<String, String> formParams = new HashMap<>();
  /**
   * Receives formParams before each request so it can put per-request entries into it.
   */
  private SignatureListener listener;

  private ParamInterceptor() {
  }


  public static class Builder {
    /**
     * Every Builder call mutates this one instance, so build returns the same object and later
     * Builder calls still change it.
     */
    ParamInterceptor interceptor;

    public Builder() {
      interceptor = new ParamInterceptor();
    }

    public Builder addFormParam(String key, String value) {
      interceptor.formParams.put(key, value);
      return this;
    }

    public Builder addFormParams(Map<String, String> values) {
      interceptor.formParams.putAll(values);
      return this;
    }

    public Builder addHeader(String key, String value) {
      interceptor.headers.put(key, value);
      return this;
    }

    public Builder addHeaders(Map<String, String> values) {
      interceptor.headers.putAll(values);
      return this;
    }

    public Builder addRawHeader(String line) {
      if (line.indexOf(":") == -1) {
        throw new IllegalArgumentException("Unexpected header: " + line);
      }
      interceptor.rawHeaders.add(line);
      return this;
    }

    /**
     * A bad line throws only after the earlier lines of the list have already been added.
     */
    public Builder addRawHeaders(List<String> lines) {
      for (String line : lines) {
        if (line.indexOf(":") == -1) {
          throw new IllegalArgumentException("Unexpected header: " + line);
        }
        interceptor.rawHeaders.add(line);
      }

      return this;
    }

    public Builder addQueryParam(String key, String value) {
      interceptor.queryParams.put(key, value);
      return this;
    }

    public Builder addQueryParams(Map<String, String> values) {
      interceptor.queryParams.putAll(values);
      return this;
    }

    public ParamInterceptor build() {
      return interceptor;
    }
  }

  @Override
  public Response intercept(Chain chain) throws IOException {

    Request request = chain.request();
    Request.Builder builder = request.newBuilder();

    // add headers
    Headers.Builder headersBuilder = request.headers().newBuilder();
    if (headers.size() > 0) {
      for (Map.Entry<String, String> entry : headers.entrySet()) {
        headersBuilder.add(entry.getKey(), entry.getValue());
      }
    }
    if (rawHeaders.size() > 0) {
      for (String rawHeader : rawHeaders) {
        headersBuilder.add(rawHeader);
      }
    }
    builder.headers(headersBuilder.build());

    // add query param
    if (queryParams.size() > 0) {
      applyQueryParams(request, builder, queryParams);
    }

    // get signature
    Map<String, String> requestFormParams;
    // The lock pairs the listener's edits with the copy, so each request sends a consistent map.
    // Entries the listener adds stay in formParams until the next call overwrites them.
    synchronized (formParams) {
      if (listener!=null){
        listener.onSignature(formParams);
      }
      requestFormParams = new HashMap<>(formParams);
    }

    // add params
    if (request.method().equals("POST")) {
      // A missing or non-multipart body is treated as url-encoded text. For example, an existing
      // body a=1 plus param b=2 gives a=1&b=2, sent with the form content type.
      if (request.body() == null || !(request.body() instanceof MultipartBody)) {
        FormBody.Builder formBodyBuilder = new FormBody.Builder();
        if (requestFormParams.size() > 0) {
          for (Map.Entry<String, String> entry : requestFormParams.entrySet()) {
            formBodyBuilder.add(entry.getKey(), entry.getValue());
          }
        }
        RequestBody formBody = formBodyBuilder.build();
        String postBodyString = bodyToString(request.body());
        postBodyString += ((postBodyString.length() > 0) ? "&" : "") + bodyToString(formBody);
        builder.post(RequestBody.create(formBody.contentType(), postBodyString));
      } else {
        // Parameters go before the copied original parts, and the new body is always
        // multipart/form-data.
        MultipartBody.Builder newMultipartBody = new MultipartBody.Builder();
        newMultipartBody.setType(MultipartBody.FORM);
        if (requestFormParams.size() > 0) {
          for (Map.Entry<String, String> entry : requestFormParams.entrySet()) {
            newMultipartBody.addFormDataPart(entry.getKey(), entry.getValue());
          }
        }
        // copy origin file parts
        for (MultipartBody.Part part : ((MultipartBody) request.body()).parts()) {
          newMultipartBody.addPart(part);
        }
        builder.post(newMultipartBody.build());
      }
    } else {
      // builder.build() is passed so the query parameters already set above are kept and the form
      // params follow them.
      applyQueryParams(builder.build(), builder, requestFormParams);
    }

    return chain.proceed(builder.build());
  }

  private void applyQueryParams(Request request, Request.Builder builder,
                                Map<String, String> params) {
    // addQueryParameter appends, so a name already in the URL gets a second value.
    HttpUrl.Builder urlBuilder = request.url().newBuilder();
    if (params.size() > 0) {
      for (Map.Entry<String, String> entry : params.entrySet()) {
        urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
      }
    }
    builder.url(urlBuilder.build());
  }

  /**
   * A null body gives "", so no leading '&' is added.
   */
  private static String bodyToString(final RequestBody requestBody) {
    try {
      final Buffer buffer = new Buffer();
      if (requestBody != null)
        requestBody.writeTo(buffer);
      else
        return "";
      return buffer.readUtf8();
    } catch (final IOException e) {
      return "did not work";
    }
  }

  /**
   * Form values win on equal keys, and any entries the listener has left in formParams are
   * included.
   */
  public Map<String, String> getAllParams(){
    Map<String, String> params = new HashMap<>();
    params.putAll(queryParams);
    params.putAll(formParams);
    return params;
  }

  public SignatureListener getListener() {
    return listener;
  }

  public void setListener(SignatureListener listener) {
    this.listener = listener;
  }
}
