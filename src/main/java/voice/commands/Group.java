package voice.commands;

/** A group of commands shown together in the search screen's result list. */
public interface Group {
}
