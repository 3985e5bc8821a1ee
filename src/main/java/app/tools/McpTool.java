/*
 * Immutable description of one tool offered by a server: the server's index and name, the tool
 * name, a description and a JSON schema. equals compares every field. hashCode and toString cover
 * the same five fields.
 */
package app.tools;


import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class McpTool {
    public final String description;
    public final String name;
    /**
     * org.json's JSONObject does not override equals, so two tools match only when they share the
     * same schema instance.
     */
    public final JSONObject schema;
    public final int serverIndex;
    public final String serverName;

    /**
     * Only serverName is checked for null. hashCode also dereferences name, description and
     * schema, so they must be non-null as well.
     */
    public McpTool(int serverIndex, String serverName, String name, String description, JSONObject schema) {
        Intrinsics.checkNotNullParameter(serverName, "serverName");
        this.serverIndex = serverIndex;
        this.serverName = serverName;
        this.name = name;
        this.description = description;
        this.schema = schema;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof McpTool)) {
            return false;
        }
        McpTool other = (McpTool) object;
        // The int index is compared first, since it is the cheapest check.
        if (this.serverIndex != other.serverIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serverName, other.serverName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
        }
        return Intrinsics.areEqual(this.schema, other.schema);
    }

    @Override
    public final int hashCode() {
        // The fields are folded in the order serverIndex, serverName, name, description, each
        // followed by multiplying by 31, and the schema hash is added last.
        return this.schema.hashCode() + (((Integer.hashCode(this.serverIndex) * 31 + this.serverName.hashCode()) * 31 + this.name.hashCode()) * 31 + this.description.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        // Gives output such as "McpTool(serverIndex=0, serverName=fs, name=read, description=...,
        // schema={...})".
        StringBuilder stringBuilder = new StringBuilder("McpTool(serverIndex=");
        stringBuilder.append(this.serverIndex);
        stringBuilder.append(", serverName=");
        stringBuilder.append(this.serverName);
        stringBuilder.append(", name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", description=");
        stringBuilder.append(this.description);
        stringBuilder.append(", schema=");
        stringBuilder.append(this.schema);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
