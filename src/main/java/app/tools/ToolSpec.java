/*
 * Immutable definition of a tool: its name, title, group, description, risk level and JSON
 * parameter schema. equals compares all six fields. hashCode and toString cover the same six.
 */
package app.tools;


import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class ToolSpec {
    public final String description;
    public final String group;
    public final String name;
    public final JSONObject parameters;
    /**
     * One of LOW, MEDIUM or HIGH.
     */
    public final RiskLevel risk;
    public final String title;

    /**
     * Only name and title are null-checked. hashCode dereferences all six fields, so group,
     * description, risk and parameters must be non-null too.
     */
    public ToolSpec(String name, String title, String group, String description, RiskLevel risk, JSONObject parameters) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(title, "title");
        this.name = name;
        this.title = title;
        this.group = group;
        this.description = description;
        this.risk = risk;
        this.parameters = parameters;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ToolSpec)) {
            return false;
        }
        ToolSpec other = (ToolSpec)object;
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.group, other.group)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
        }
        // Enum constants are singletons, so comparing references is enough.
        if (this.risk != other.risk) {
            return false;
        }
        // JSONObject keeps Object's identity equality, so separately built but identical schemas
        // compare unequal.
        return Intrinsics.areEqual(this.parameters, other.parameters);
    }

    @Override
    public final int hashCode() {
        // The string fields are folded in declaration order with the multiplier 31. The risk hash
        // is added next, and the parameters hash is added last without a multiply.
        int hash = (((this.name.hashCode() * 31 + this.title.hashCode()) * 31 + this.group.hashCode()) * 31 + this.description.hashCode()) * 31;
        hash = (this.risk.hashCode() + hash) * 31;
        return this.parameters.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Gives output such as "ToolSpec(name=read, title=Read, group=files, description=...,
        // risk=LOW, parameters={...})".
        StringBuilder stringBuilder = new StringBuilder("ToolSpec(name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", title=");
        stringBuilder.append(this.title);
        stringBuilder.append(", group=");
        stringBuilder.append(this.group);
        stringBuilder.append(", description=");
        stringBuilder.append(this.description);
        stringBuilder.append(", risk=");
        stringBuilder.append(this.risk);
        stringBuilder.append(", parameters=");
        stringBuilder.append(this.parameters);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
