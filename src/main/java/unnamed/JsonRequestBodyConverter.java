/*
 * Serializes a value into a UTF-8 application/json request body by streaming it through the Gson
 * adapter into an in-memory okio Buffer.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

/**
 * Use streaming gson
 *
 */
final class JsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
  private static final MediaType MEDIA_TYPE
      = MediaType.parse("application/json; charset=UTF-8");
  private static final Charset UTF8 = Charset.forName("UTF-8");

  private final Gson gson;
  private final TypeAdapter<T> adapter;

  JsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override public RequestBody convert(T value) throws IOException {
    Buffer buffer = new Buffer();
      OutputStreamWriter outputStream =  new OutputStreamWriter(buffer.outputStream(), UTF8);
    // newJsonWriter applies this Gson's writer settings, such as HTML escaping and null
    // serialization.
    JsonWriter jsonWriter = gson.newJsonWriter(outputStream);
    adapter.write(jsonWriter, value);
    // Closing flushes the OutputStreamWriter's buffered characters into the Buffer. Reading the
    // bytes before this would drop the end of the JSON.
    jsonWriter.close();
    return RequestBody.create(MEDIA_TYPE, buffer.readByteArray());
  }
}
