package app.tools;



import kotlin.jvm.internal.Intrinsics;

/**
 * One requested tool invocation: an id, the tool name and its arguments as a string.
 */
public final class ToolCall {
    public final String arguments;
    public final String id;
    public final String name;

    public ToolCall(String string, String string2, String string3) {
        this.id = string;
        this.name = string2;
        this.arguments = string3;
    }

    /**
     * All three fields must match, so identical calls with different ids are unequal.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ToolCall)) {
            return false;
        }
        object = (ToolCall)object;
        if (!Intrinsics.areEqual(this.id, ((ToolCall)object).id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, ((ToolCall)object).name)) {
            return false;
        }
        return Intrinsics.areEqual(this.arguments, ((ToolCall)object).arguments);
    }

    @Override
    public final int hashCode() {
        // id and arguments are dereferenced, so both must be non-null here, although equals
        // accepts nulls.
        return this.arguments.hashCode() + (this.id.hashCode() * 31 + this.name.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        String string = this.id;
        String string2 = this.name;
        String string3 = this.arguments;
        StringBuilder stringBuilder = new StringBuilder("ToolCall(id=");
        stringBuilder.append(string);
        stringBuilder.append(", name=");
        stringBuilder.append(string2);
        stringBuilder.append(", arguments=");
        return stringBuilder.append(string3).append(")").toString();
    }
}
