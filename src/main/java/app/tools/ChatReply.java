package app.tools;

import java.util.List;


import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable result of one chat completion: text, reasoning, requested tool calls, finish reason
 * and token counts. Token counts may be null.
 */
public final class ChatReply {
    public final String content;
    public final String finishReason;
    public final Integer promptTokens;
    public final String reasoning;
    public final Integer completionTokens;
    public final Integer totalTokens;
    public final List toolCalls;

    /**
     * Argument order differs from field order: content, reasoning, toolCalls, finishReason, then
     * prompt, completion and total tokens.
     */
    public ChatReply(String string, String string2, List list, String string3, Integer n, Integer n2, Integer n3) {
        this.content = string;
        this.reasoning = string2;
        this.toolCalls = list;
        this.finishReason = string3;
        this.promptTokens = n;
        this.completionTokens = n2;
        this.totalTokens = n3;
    }

    /**
     * May return null; callers must handle a missing count.
     */
    public final Integer getTotalTokens() {
        return this.totalTokens;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ChatReply)) {
            return false;
        }
        object = (ChatReply)object;
        if (!Intrinsics.areEqual(this.content, ((ChatReply)object).content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reasoning, ((ChatReply)object).reasoning)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.toolCalls, ((ChatReply)object).toolCalls)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.finishReason, ((ChatReply)object).finishReason)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.promptTokens, ((ChatReply)object).promptTokens)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.completionTokens, ((ChatReply)object).completionTokens)) {
            return false;
        }
        return Intrinsics.areEqual(this.totalTokens, ((ChatReply)object).totalTokens);
    }

    @Override
    public final int hashCode() {
        // content and toolCalls are dereferenced here, so they must be non-null even though equals
        // accepts nulls. A null finishReason or token count hashes as 0.
        int n = (this.content.hashCode() * 31 + this.reasoning.hashCode()) * 31;
        int n2 = (this.toolCalls.hashCode() + n) * 31;
        String string = this.finishReason;
        int n3 = (n2 + (string == null ? 0 : string.hashCode())) * 31;
        Integer n4 = this.promptTokens;
        int n5 = (n3 + (n4 == null ? 0 : n4.hashCode())) * 31;
        Integer n6 = this.completionTokens;
        int n7 = (n5 + (n6 == null ? 0 : n6.hashCode())) * 31;
        Integer n8 = this.totalTokens;
        return n7 + (n8 == null ? 0 : n8.hashCode());
    }

    @Override
    public final String toString() {
        String string = this.content;
        String string2 = this.reasoning;
        List list = this.toolCalls;
        String string3 = this.finishReason;
        Integer n = this.promptTokens;
        Integer n2 = this.completionTokens;
        Integer n3 = this.totalTokens;
        StringBuilder stringBuilder = new StringBuilder("ChatReply(content=");
        stringBuilder.append(string);
        stringBuilder.append(", reasoning=");
        stringBuilder.append(string2);
        stringBuilder.append(", toolCalls=");
        stringBuilder.append(list);
        stringBuilder.append(", finishReason=");
        stringBuilder.append(string3);
        stringBuilder.append(", promptTokens=");
        stringBuilder.append(n);
        stringBuilder.append(", completionTokens=");
        stringBuilder.append(n2);
        stringBuilder.append(", totalTokens=");
        stringBuilder.append(n3);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
