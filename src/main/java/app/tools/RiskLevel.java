/*
 * Three ordered risk grades from LOW to HIGH, used by ToolSpec.
 */
package app.tools;

public enum RiskLevel {
    LOW,
    MEDIUM,
    HIGH;

    private RiskLevel() {
    }
}
