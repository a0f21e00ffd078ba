package actions;

import app.search.CallActionCodec;
import app.search.CommandResult;
import app.search.LaunchAppActionCodec;
import app.search.QuerySerializer;
import app.search.ShareTextActionCodec;
import app.search.SmsActionCodec;
import voice.commands.ActionMapper;
import voice.commands.CommandType;

/**
 * Converts saved actions (History/Favorites rows: type id + data text) to actions and back through
 * the codec of each command type.
 */
public final class ActionFactory {
    private ActionFactory() {
    }

    public static ActionMapper codec(CommandType type) {
        switch (type) {
            case WebSearch:
                return QuerySerializer.INSTANCE;
            case Sms:
                return SmsActionCodec.INSTANCE;
            case Call:
                return CallActionCodec.INSTANCE;
            case ShareText:
                return ShareTextActionCodec.INSTANCE;
            case LaunchApp:
                return LaunchAppActionCodec.INSTANCE;
            default:
                throw new IllegalArgumentException("No saved form for " + type);
        }
    }

    /** The action stored as {@code data} under the type id {@code type}. */
    public static CommandResult create(int type, String data) {
        for (Object entry : CommandType.ENTRIES) {
            if (((CommandType) entry).id == type) {
                return codec((CommandType) entry).toAction(data);
            }
        }
        throw new IllegalArgumentException("Unknown action type " + type);
    }

    /** The data text stored for {@code action}. */
    public static String toText(CommandResult action) {
        return codec(action.type).toText(action);
    }
}
