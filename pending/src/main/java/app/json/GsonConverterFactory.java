package app.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import retrofit2.Converter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import app.converters.ConverterAdapter;

/**
 * Builds converters from one shared gson instance; each call looks up a type adapter for the
 * requested type.
 */
public final class GsonConverterFactory extends Converter.Factory {
    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final Converter responseBodyConverter(Type type) {
        TypeToken typeToken = new TypeToken(type);
        Gson gson = this.gson;
        TypeAdapter adapter = gson.c(typeToken);
        return new GsonRequestBodyConverter(gson, adapter);
    }

    @Override
    public final Converter requestBodyConverter(Type type, Annotation[] annotationArr, Retrofit owner) {
        TypeToken typeToken = new TypeToken(type);
        Gson gson = this.gson;
        TypeAdapter adapter = gson.c(typeToken);
        // The 16 is passed to ConverterAdapter as it stands.
        return new ConverterAdapter(gson, adapter, 16);
    }
}
