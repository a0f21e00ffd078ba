package voice.commands;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Kinds of commands and of their results; {@link #id} is the value stored in the History and
 * Favorites "type" column.
 */
public enum CommandType {
    /**
     * ids are stored in the type column: never renumber or reuse one, and give a new kind the next
     * unused id.
     */
    WebSearch(0),
    Sms(1),
    Call(2),
    OpenContact(3),
    ShareText(4),
    LaunchApp(5),
    CreateContact(6);

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public final int id;

    CommandType(int id) {
        this.id = id;
    }
}
