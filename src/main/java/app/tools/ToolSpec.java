package app.tools;


import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * Describes one tool: name, title, group, description, a risk level and a JSON parameter schema.
 */
public final class ToolSpec {
    public final String description;
    public final String group;
    public final String name;
    public final JSONObject parameters;
    public final RiskLevel risk;
    public final String title;

    public ToolSpec(String string, String string2, String string3, String string4, RiskLevel riskLevel, JSONObject jSONObject) {
        // Only name and title are checked for null; group and description are not.
        Intrinsics.checkNotNullParameter(string, "name");
        Intrinsics.checkNotNullParameter(string2, "title");
        this.name = string;
        this.title = string2;
        this.group = string3;
        this.description = string4;
        this.risk = riskLevel;
        this.parameters = jSONObject;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ToolSpec)) {
            return false;
        }
        object = (ToolSpec)object;
        if (!Intrinsics.areEqual(this.name, ((ToolSpec)object).name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, ((ToolSpec)object).title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.group, ((ToolSpec)object).group)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, ((ToolSpec)object).description)) {
            return false;
        }
        // Enum constants are singletons, so an identity comparison is exact.
        if (this.risk != ((ToolSpec)object).risk) {
            return false;
        }
        // JSONObject does not override equals, so equal specs need the same parameters instance.
        return Intrinsics.areEqual(this.parameters, ((ToolSpec)object).parameters);
    }

    @Override
    public final int hashCode() {
        int n = (((this.name.hashCode() * 31 + this.title.hashCode()) * 31 + this.group.hashCode()) * 31 + this.description.hashCode()) * 31;
        // risk and parameters are dereferenced, so both must be non-null before hashing.
        int n2 = (this.risk.hashCode() + n) * 31;
        return this.parameters.hashCode() + n2;
    }

    @Override
    public final String toString() {
        String string = this.name;
        String string2 = this.title;
        String string3 = this.group;
        String string4 = this.description;
        RiskLevel riskLevel = this.risk;
        JSONObject jSONObject = this.parameters;
        StringBuilder stringBuilder = new StringBuilder("ToolSpec(name=");
        stringBuilder.append(string);
        stringBuilder.append(", title=");
        stringBuilder.append(string2);
        stringBuilder.append(", group=");
        stringBuilder.append(string3);
        stringBuilder.append(", description=");
        stringBuilder.append(string4);
        stringBuilder.append(", risk=");
        stringBuilder.append(riskLevel);
        stringBuilder.append(", parameters=");
        stringBuilder.append(jSONObject);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
