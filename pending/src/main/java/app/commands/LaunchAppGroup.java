package app.commands;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import voice.commands.Group;

/**
 * Group of launch commands. The id is always 0 from this constructor, so equality in practice
 * depends only on the command list.
 */
public final class LaunchAppGroup implements Group {

    public final int id;
    public final List commands;

    public LaunchAppGroup(ArrayList launchAppCommands) {
        this.id = 0;
        this.commands = launchAppCommands;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LaunchAppGroup)) {
            return false;
        }
        LaunchAppGroup launchAppGroup = (LaunchAppGroup) other;
        if (this.id != launchAppGroup.id) {
            return false;
        }
        return Intrinsics.areEqual(this.commands, launchAppGroup.commands);
    }

    @Override
    public final int hashCode() {
        return this.commands.hashCode() + (this.id * 31);
    }

    @Override
    public final String toString() {
        return "LaunchAppGroup(id=" + this.id + ", commands=" + this.commands + ')';
    }
}
