package app.agent2;

/** A block of a message's text; CodeBlock is a fenced code block. */
public abstract class ContentBlock {
}
