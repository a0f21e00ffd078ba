/*
 * Converts an SMS action to and from JSON text using the shared Gson instance from Json. toText
 * copies the number and text into an SmsData object and serializes it, so the fields appear under
 * SmsData's short keys n and t. toAction parses such text back into SmsData and builds a new
 * SmsAction from its number and text.
 */
package app.search;

import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.JsonIOException;
import json.Json;
import voice.commands.ActionMapper;

import java.io.IOException;
import java.io.StringWriter;

public final class SmsActionCodec implements ActionMapper {
    public static final SmsActionCodec INSTANCE = new SmsActionCodec();

    @Override
    public final String toText(CommandResult action) {
        // The cast runs before the null check, so an action of another type fails with
        // ClassCastException.
        SmsAction smsAction = (SmsAction) action;
        Intrinsics.checkNotNullParameter(smsAction, "action");
        SmsData smsData = new SmsData(smsAction.number, smsAction.text);
        Gson gson = Json.GSON;
        gson.getClass();
        StringWriter writer = new StringWriter();
        try {
            if (false) {
                throw (IOException) null;
            }
            // Serializes through the declared SmsData type and a Gson JsonWriter over the
            // StringWriter, so the result is in writer once this returns.
            gson.toJson(smsData, SmsData.class, gson.newJsonWriter(writer));
        } catch (IOException e) {
            // Any IOException from writing is rethrown as Gson's unchecked JsonIOException.
            throw new JsonIOException(e);
        }
        String json = writer.toString();
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        return json;
    }

    @Override
    public final CommandResult toAction(String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Example: {"n":"555","t":"hi"} yields SmsAction(number=555, text=hi).
        SmsData smsData = (SmsData) Json.GSON.fromJson(data, SmsData.class);
        return new SmsAction(smsData.getNumber(), smsData.getText());
    }
}
