/*
 * Immutable value object for one chat reply: its content, reasoning text, tool calls, finish
 * reason and three token counts. equals compares all seven fields in declaration order. hashCode
 * folds them together with the multiplier 31. toString lists every field by name. The finish
 * reason and the token counts may be null. content, reasoning and toolCalls are dereferenced by
 * hashCode, so they must be non-null.
 */
package app.tools;

import java.util.List;


import kotlin.jvm.internal.Intrinsics;

public final class ChatReply {
    public final String content;
    public final String finishReason;
    /**
     * Nullable, like the other two counts; a null count adds 0 to the hash.
     */
    public final Integer promptTokens;
    public final String reasoning;
    public final Integer completionTokens;
    public final Integer totalTokens;
    /**
     * Raw List; its element type is not fixed here, and list equality decides whether two replies
     * match.
     */
    public final List toolCalls;

    public ChatReply(String content, String reasoning, List toolCalls, String finishReason, Integer promptTokens, Integer completionTokens, Integer totalTokens) {
        this.content = content;
        this.reasoning = reasoning;
        this.toolCalls = toolCalls;
        this.finishReason = finishReason;
        this.promptTokens = promptTokens;
        this.completionTokens = completionTokens;
        this.totalTokens = totalTokens;
    }

    /**
     * May return null when no total was supplied, so callers must check before unboxing.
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
        ChatReply other = (ChatReply)object;
        // Intrinsics.areEqual is null-safe, so two null fields count as equal here.
        if (!Intrinsics.areEqual(this.content, other.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reasoning, other.reasoning)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.toolCalls, other.toolCalls)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.finishReason, other.finishReason)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.promptTokens, other.promptTokens)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.completionTokens, other.completionTokens)) {
            return false;
        }
        return Intrinsics.areEqual(this.totalTokens, other.totalTokens);
    }

    @Override
    public final int hashCode() {
        // Each field's hash is added and the sum is multiplied by 31, in declaration order. The
        // last field, totalTokens, is added without a final multiply.
        int hash = (this.content.hashCode() * 31 + this.reasoning.hashCode()) * 31;
        hash = (this.toolCalls.hashCode() + hash) * 31;
        String finishReason = this.finishReason;
        // A null finish reason contributes 0, which keeps hashCode consistent with equals treating
        // two nulls as equal.
        hash = (hash + (finishReason == null ? 0 : finishReason.hashCode())) * 31;
        Integer promptTokens = this.promptTokens;
        hash = (hash + (promptTokens == null ? 0 : promptTokens.hashCode())) * 31;
        Integer completionTokens = this.completionTokens;
        hash = (hash + (completionTokens == null ? 0 : completionTokens.hashCode())) * 31;
        Integer totalTokens = this.totalTokens;
        return hash + (totalTokens == null ? 0 : totalTokens.hashCode());
    }

    @Override
    public final String toString() {
        // Gives output such as "ChatReply(content=Hi, reasoning=null, toolCalls=[],
        // finishReason=stop, promptTokens=5, completionTokens=2, totalTokens=7)".
        StringBuilder stringBuilder = new StringBuilder("ChatReply(content=");
        stringBuilder.append(this.content);
        stringBuilder.append(", reasoning=");
        stringBuilder.append(this.reasoning);
        stringBuilder.append(", toolCalls=");
        stringBuilder.append(this.toolCalls);
        stringBuilder.append(", finishReason=");
        stringBuilder.append(this.finishReason);
        stringBuilder.append(", promptTokens=");
        stringBuilder.append(this.promptTokens);
        stringBuilder.append(", completionTokens=");
        stringBuilder.append(this.completionTokens);
        stringBuilder.append(", totalTokens=");
        stringBuilder.append(this.totalTokens);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
