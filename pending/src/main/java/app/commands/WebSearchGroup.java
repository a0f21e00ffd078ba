package app.commands;

import app.search.EngineCategory;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import voice.commands.Group;

/**
 * Value type that groups commands under one engine category. The category must not be null.
 */
public final class WebSearchGroup implements Group {

    public final EngineCategory category;
    public final List commands;

    public WebSearchGroup(EngineCategory category, ArrayList commands) {
        Intrinsics.checkNotNullParameter(category, "category");
        this.category = category;
        this.commands = commands;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebSearchGroup)) {
            return false;
        }
        WebSearchGroup webSearchGroup = (WebSearchGroup) other;
        return this.category == webSearchGroup.category && Intrinsics.areEqual(this.commands,
            webSearchGroup.commands);
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the category hash plus the commands hash, which is consistent with
        // equals.
        return this.commands.hashCode() + (this.category.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "WebSearchGroup(category=" + this.category + ", commands=" + this.commands + ')';
    }
}
