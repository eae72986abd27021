/*
 * Retrofit asks each converter factory in turn for a request body converter. This one answers only
 * for @Part parameters of String, the boxed number and boolean types and their primitives. It
 * returns null otherwise, so the next factory is asked. It takes effect only when registered
 * before the Gson factory, since the first factory that answers wins.
 */
package com.selrovio.mobileapp.network;

import androidx.annotation.NonNull;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.http.Part;

/**
 * Sends String and number values of multipart {@link Part} parameters as plain text parts (the Gson
 * converter would send them as JSON literals, with quotes). Other bodies are left to the next converter.
 */
public class PlainTextPartConverterFactory extends Converter.Factory {

    /**
     * Each part carries this content type, with its value written as UTF-8 text.
     */
    private static final MediaType TEXT_PLAIN = MediaType.parse("text/plain; charset=UTF-8");

    @Override
    public Converter<?, RequestBody> requestBodyConverter(@NonNull Type type,
                                                          @NonNull Annotation[] parameterAnnotations,
                                                          @NonNull Annotation[] methodAnnotations,
                                                          @NonNull Retrofit retrofit) {
        if (!isPart(parameterAnnotations)) {
            return null;
        }
        // Types not listed here, such as Short, Character or a list of strings, fall through to
        // null and go to the next converter.
        if (type == String.class || type == Integer.class || type == Long.class
                || type == Boolean.class || type == Double.class || type == Float.class
                || type == int.class || type == long.class || type == boolean.class
                || type == double.class || type == float.class) {
            // String.valueOf writes 12 as "12", true as "true" and the string abc as abc, without
            // the quotes a JSON converter would add.
            return (Converter<Object, RequestBody>) value -> RequestBody.create(TEXT_PLAIN, String.valueOf(value));
        }
        return null;
    }

    private static boolean isPart(Annotation[] annotations) {
        for (Annotation annotation : annotations) {
            // Only the parameter's own annotations are checked, so values of a @PartMap parameter
            // are not converted here.
            if (annotation instanceof Part) {
                return true;
            }
        }
        return false;
    }
}
