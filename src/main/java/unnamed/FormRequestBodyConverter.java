/*
 * Turns any object into a UTF-8 application/x-www-form-urlencoded body by reflecting over the
 * fields of its runtime class. Each field that is not static, not synthetic and not null becomes
 * name=value. The name comes from a FormField annotation when present, else from the field name,
 * and the value is String.valueOf URL-encoded.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URLEncoder;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

/**
 * Form编码转换器
 *
 */
final class FormRequestBodyConverter<T> implements Converter<T, RequestBody> {
    private static final MediaType FORM_MEDIA_TYPE
            = MediaType.parse("application/x-www-form-urlencoded; charset=UTF-8");
    private static final Charset UTF8 = Charset.forName("UTF-8");

    @Override
    public RequestBody convert(T value) throws IOException {
        return toFormRequestBody(value);
    }

    public RequestBody toFormRequestBody(T t) throws IOException {
        // getDeclaredFields returns only the class's own fields, so inherited fields are never
        // sent.
        Field[] fields = t.getClass().getDeclaredFields();
        StringBuilder paramsBuilder = new StringBuilder();
        try {
            Field.setAccessible(fields, true);
            for (Field field : fields) {
                FormField annotation = field.getAnnotation(FormField.class);
                String name = annotation != null ? annotation.name() : field.getName();
                // A null field is left out entirely rather than sent as an empty value.
                if(Modifier.isStatic(field.getModifiers()) || field.isSynthetic() || field.get(t)==null)
                    continue;
                paramsBuilder.append(name).append("=").append(URLEncoder.encode(String.valueOf(field.get(t)), "UTF-8")).append("&");
            }

        }catch (Exception e){
            // A reflection failure ends the loop, but pairs appended before it are still sent.
            e.printStackTrace();
        }
        // Drops the trailing '&', e.g. a=1 and b=null give "a=1"; with no field appended the form
        // is empty.
        if (paramsBuilder.length() > 0)
            paramsBuilder.deleteCharAt(paramsBuilder.length()-1);
        return RequestBody.create(FORM_MEDIA_TYPE, paramsBuilder.toString().getBytes(UTF8));
    }


}
