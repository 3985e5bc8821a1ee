/*
 * Holds a code snippet and its language label as an immutable content block, with equality based
 * on both values.
 */
package app.agent2;

import kotlin.jvm.internal.Intrinsics;

public final class CodeBlock extends ContentBlock {
    public final String lang;
    public final String code;

    public CodeBlock(String lang, String code) {
        // Both values reject null at construction, so equals, hashCode and toString never see
        // null.
        Intrinsics.checkNotNullParameter(lang, "lang");
        Intrinsics.checkNotNullParameter(code, "code");
        this.lang = lang;
        this.code = code;
    }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CodeBlock)) {
                return false;
            }
            CodeBlock other = (CodeBlock) obj;
            if (!Intrinsics.areEqual(lang, other.lang)) {
                return false;
            }
            return Intrinsics.areEqual(this.code, other.code);
        }

        @Override
        public final int hashCode() {
            // Agrees with equals: blocks with equal lang and code produce the same lang.hashCode()
            // * 31 + code.hashCode().
            return code.hashCode() + (lang.hashCode() * 31);
        }

    @Override
    public final String toString() {
        // Prints a form such as Code(lang=kt, code=x) for a block with lang kt and code x.
        StringBuilder sb = new StringBuilder("Code(lang=");
        sb.append(lang);
        sb.append(", code=");
        return sb.append(code).append(")").toString();
    }
}
