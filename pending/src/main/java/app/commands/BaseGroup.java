package app.commands;

import voice.commands.Group;

/**
 * Empty base for group types. It adds nothing to Group.
 */
public abstract class BaseGroup implements Group {
}
