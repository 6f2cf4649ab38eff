/*
 * Retrofit converter factory that answers every response type with a JsonResponseBodyConverter
 * built from this Gson's adapter. It answers every request body type with a
 * FormRequestBodyConverter, so request objects go out as form fields, not JSON.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson转换器
 *
 */
public final class GsonConverterFactory extends Converter.Factory {
    private final Gson gson;




    public static GsonConverterFactory create() {
        return create(new Gson());
    }

    public static GsonConverterFactory create(Gson gson) {
        return new GsonConverterFactory(gson);
    }

    /*
    * Constructor GsonConverterFactory
    * */
    private GsonConverterFactory(Gson gson) {
        // Failing here means every converter this factory creates holds a non-null Gson.
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;

    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The unchecked cast lets one converter class serve all types. The Type is forwarded so
        // the converter can tell when HttpResult itself was requested.
        TypeAdapter<Object> adapter = (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(type));
        return new JsonResponseBodyConverter<Object>(gson, adapter, type);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return new FormRequestBodyConverter<Object>();
    }


}
