/*
 * Immutable record of one tool call: its id, the tool name and the argument text. Equality and
 * toString cover all three fields.
 */
package app.tools;



import kotlin.jvm.internal.Intrinsics;

public final class ToolCall {
    /**
     * Kept as raw text; nothing here parses it.
     */
    public final String arguments;
    public final String id;
    public final String name;

    /**
     * No field is null-checked at construction.
     */
    public ToolCall(String id, String name, String arguments) {
        this.id = id;
        this.name = name;
        this.arguments = arguments;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ToolCall)) {
            return false;
        }
        ToolCall other = (ToolCall)object;
        // Fields are compared with null-safe equality, id first.
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.arguments, other.arguments);
    }

    @Override
    public final int hashCode() {
        // All three fields are dereferenced, so they must be non-null here, although equals
        // accepts nulls.
        return this.arguments.hashCode() + (this.id.hashCode() * 31 + this.name.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ToolCall(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", arguments=");
        // Gives output such as "ToolCall(id=c1, name=read, arguments={})".
        return stringBuilder.append(this.arguments).append(")").toString();
    }
}
