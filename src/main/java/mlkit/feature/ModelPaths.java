package mlkit.feature;

import p9.ModelSource;

import u6.ModelLogger;

public class ModelPaths {
  private final ModelSource source;
  private static final ModelLogger logger = new ModelLogger("ModelFileHelper", "");
  /**
   * The three package names share one pattern; "translate" yields
   * com.google.mlkit.translate.models.
   */
  public static final String translateModelsPackage = String.format("com.google.mlkit.%s.models", "translate");
  public static final String customModelsPackage = String.format("com.google.mlkit.%s.models", "custom");
  static final String baseModelsPackage = String.format("com.google.mlkit.%s.models", "base");

  /**
   * The source is only stored here and is never null-checked.
   */
  public ModelPaths(ModelSource source) {
    this.source = source;
  }
}
