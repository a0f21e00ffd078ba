package app.commands;

import app.commands.api.Group;

/**
 * Empty base for group types. It adds nothing to Group.
 */
public abstract class BaseGroup implements Group {
}
