/*
 * Holds two fixed flags for resource shrinking, built through a Builder whose assertions keep
 * optimized shrinking from being on while precise shrinking is off.
 */
package com.android.tools.r8;

/**
 * Configuration for the resource shrinker: whether optimized shrinking with R8 and precise
 * shrinking are enabled.
 */
public class ResourceShrinkerConfiguration {
  /**
   * Same values as a fresh Builder: optimized off, precise on.
   */
  public static ResourceShrinkerConfiguration DEFAULT_CONFIGURATION =
      new ResourceShrinkerConfiguration(false, true);

  private final boolean optimizedShrinking;
  private final boolean preciseShrinking;

  private ResourceShrinkerConfiguration(boolean optimizedShrinking, boolean preciseShrinking) {
    this.optimizedShrinking = optimizedShrinking;
    this.preciseShrinking = preciseShrinking;
  }

  public static Builder builder(DiagnosticsHandler diagnosticsHandler) {
    return new Builder();
  }

  public boolean isOptimizedShrinking() {
    return optimizedShrinking;
  }

  public boolean isPreciseShrinking() {
    return preciseShrinking;
  }

  public static class Builder {

    private boolean optimizedShrinking = false;
    private boolean preciseShrinking = true;

    private Builder() {}

    public ResourceShrinkerConfiguration build() {
      return new ResourceShrinkerConfiguration(optimizedShrinking, preciseShrinking);
    }

    public Builder disablePreciseShrinking() {
      // Together with the assertion in enableOptimizedShrinkingWithR8, this means precise
      // shrinking may be disabled only before optimized shrinking is enabled; neither check runs
      // when assertions are off.
      assert !optimizedShrinking;
      this.preciseShrinking = false;
      return this;
    }

    public Builder enableOptimizedShrinkingWithR8() {
      // Optimized shrinking requires precise shrinking.
      assert preciseShrinking;
      this.optimizedShrinking = true;
      return this;
    }
  }
}
