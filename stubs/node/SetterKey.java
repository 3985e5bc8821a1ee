/* Stand-in: a ComposeUiNode setter (SetMeasurePolicy and the like). */
package node;

public class SetterKey {}
