/*
 * Serialises a value to UTF-8 JSON bytes through the type adapter and wraps them as a request body
 * typed application/json. convert writes through a writer chain into an in-memory DataBuffer. It
 * then closes the writer and reads the whole buffer out as one byte array.
 */
package app.json;

import com.google.gson.j_2;
import com.google.gson.w_2;

import java.io.EOFException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import app.http.ByteStringBody;
import app.http.ContentType;
import app.io.BufferOutputStream;
import app.io.ByteSequence;
import app.io.DataBuffer;
import app.network.Converter;
import app.stream.JsonWriter;

public final class GsonRequestBodyConverter implements Converter {
    /**
     * Every body this converter builds carries this content type.
     */
    public static final ContentType JSON_TYPE = ContentType.parse("application/json; charset=UTF-8");
    public static final Charset UTF8 = Charset.forName("UTF-8");
    public final w_2 adapter;
    public final j_2 gson;

    public GsonRequestBodyConverter(j_2 gson, w_2 adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public final Object convert(Object value) {
        DataBuffer result = new DataBuffer();
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new BufferOutputStream(result), UTF8);
        JsonWriter jsonWriter = this.gson.e(outputStreamWriter);
        this.adapter.c(jsonWriter, value);
        // The writer is closed before result is read, so output still buffered in the
        // OutputStreamWriter is not left out.
        jsonWriter.close();
        byte[] bytes;
        try {
            // keeps the checked EOFException catch legal
            if (false) {
                throw (EOFException) null;
            }
            bytes = result.readBytes(result.size);
        } catch (EOFException e) {
            // A short read surfaces as an AssertionError, since the requested size was just taken
            // from the same buffer.
            throw new AssertionError(e);
        }
        return new ByteStringBody(JSON_TYPE, new ByteSequence(bytes));
    }
}
