/*
 * Holds a code string together with its CodeType and CodeState, and bases equality, hashing and
 * text output on all three fields.
 */
package com.selvero.millenniumhotels.helpers;

public final class CodeCheckResult {
    private String code;
    private CodeType type;
    private CodeState state;


    public CodeCheckResult(String code, CodeType type, CodeState state) {
        this.code = code;
        this.type = type;
        this.state = state;
    }

    public final String getCode() {
        return this.code;
    }

    public final CodeState getState() {
        return this.state;
    }

    public final CodeType getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once. Otherwise two results are equal only when code,
        // type and state all match, where two nulls count as a match.
        if (this != other) {
            if (other instanceof CodeCheckResult) {
                CodeCheckResult that = (CodeCheckResult)other;
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.code, that.code) && kotlin.jvm.internal.Intrinsics.areEqual(this.type, that.type) && kotlin.jvm.internal.Intrinsics.areEqual(this.state, that.state)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String code = this.code;
        // Computes (h(code) * 31 + h(type)) * 31 + h(state), using 0 for any null field. This
        // keeps the hash consistent with equals.
        int result = (code != null ? code.hashCode() : 0) * 31;
        CodeType type = this.type;
        result = (result + (type != null ? type.hashCode() : 0)) * 31;
        CodeState state = this.state;
        return result + (state != null ? state.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CodeCheckResult(code=" + this.code + ", type=" + this.type + ", state=" + this.state + ")";
    }
}
