package app.tools;


import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * A tool offered by an MCP server, identified by the server's index and name together with the
 * tool name.
 */
public final class McpTool {
    public final String description;
    public final String name;
    public final JSONObject schema;
    public final int serverIndex;
    public final String serverName;

    public McpTool(int n, String string, String string2, String string3, JSONObject jSONObject) {
        // Only serverName is checked here; name, description and schema are not.
        Intrinsics.checkNotNullParameter(string, "serverName");
        this.serverIndex = n;
        this.serverName = string;
        this.name = string2;
        this.description = string3;
        this.schema = jSONObject;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof McpTool)) {
            return false;
        }
        object = (McpTool)object;
        if (this.serverIndex != ((McpTool)object).serverIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serverName, ((McpTool)object).serverName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, ((McpTool)object).name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, ((McpTool)object).description)) {
            return false;
        }
        // JSONObject does not override equals, so tools are equal only when they share the same
        // schema instance, not merely equal JSON.
        return Intrinsics.areEqual(this.schema, ((McpTool)object).schema);
    }

    @Override
    public final int hashCode() {
        // schema is dereferenced, so it must be non-null before hashing.
        return this.schema.hashCode() + (((Integer.hashCode(this.serverIndex) * 31 + this.serverName.hashCode()) * 31 + this.name.hashCode()) * 31 + this.description.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        int n = this.serverIndex;
        String string = this.serverName;
        String string2 = this.name;
        String string3 = this.description;
        JSONObject jSONObject = this.schema;
        StringBuilder stringBuilder = new StringBuilder("McpTool(serverIndex=");
        stringBuilder.append(n);
        stringBuilder.append(", serverName=");
        stringBuilder.append(string);
        stringBuilder.append(", name=");
        stringBuilder.append(string2);
        stringBuilder.append(", description=");
        stringBuilder.append(string3);
        stringBuilder.append(", schema=");
        stringBuilder.append(jSONObject);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
