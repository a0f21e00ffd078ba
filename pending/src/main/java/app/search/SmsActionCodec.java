package app.search;

import com.google.android.gms.internal.ads.iq1;

import app.ads.flow.GsonHolder;
import voice.commands.ActionMapper;

import java.io.IOException;
import java.io.StringWriter;

public final class SmsActionCodec implements ActionMapper {
    public static final SmsActionCodec INSTANCE = new SmsActionCodec();

    @Override
    public final String toText(CommandResult action) {
        // Any other action type fails here with ClassCastException.
        SmsAction smsAction = (SmsAction) action;
        iq1.k(smsAction, "action");
        // Number and text go through SmsData, so the JSON uses its short keys.
        SmsData smsData = new SmsData(smsAction.number, smsAction.text);
        com.google.gson.j_2 gson = GsonHolder.GSON;
        gson.getClass();
        StringWriter writer = new StringWriter();
        try {
            if (false) {
                throw (IOException) null;
            }
            gson.f(smsData, SmsData.class, gson.e(writer));
        } catch (IOException e) {
            // Write failures are rethrown as an unchecked exception, so callers need no throws
            // clause.
            throw new com.google.gson.m_2(e);
        }
        String json = writer.toString();
        iq1.j(json, "toJson(...)");
        return json;
    }

    @Override
    public final CommandResult toAction(String data) {
        iq1.k(data, "data");
        SmsData smsData = (SmsData) GsonHolder.GSON.b(SmsData.class, data);
        // Parsed JSON becomes a new action, giving a round trip with toText.
        return new SmsAction(smsData.getNumber(), smsData.getText());
    }
}
