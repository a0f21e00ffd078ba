/*
 * Creates converters that turn HTTP bodies into objects and objects into JSON request bodies. Both
 * directions use the adapter the held gson instance returns for the target type.
 */
package app.json;

import com.google.android.gms.internal.ads.ns1;
import com.google.gson.j_2;
import com.google.gson.w_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import app.converters.ConverterAdapter;
import app.network.Converter;
import app.network.ConverterFactory;
import app.reflect.TypeToken;

public final class GsonConverterFactory extends ConverterFactory {
    public final j_2 gson;

    public GsonConverterFactory(j_2 gson) {
        this.gson = gson;
    }

    @Override
    public final Converter responseBodyConverter(Type type) {
        TypeToken typeToken = new TypeToken(type);
        j_2 gson = this.gson;
        w_2 adapter = gson.c(typeToken);
        return new ConverterAdapter(gson, adapter, 16);
    }

    @Override
    public final Converter requestBodyConverter(Type type, Annotation[] annotationArr, ns1 owner) {
        TypeToken typeToken = new TypeToken(type);
        j_2 gson = this.gson;
        w_2 adapter = gson.c(typeToken);
        return new GsonRequestBodyConverter(gson, adapter);
    }
}
