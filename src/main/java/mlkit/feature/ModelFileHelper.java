/*
 * Keeps the MlKitContext given at construction, along with three package-name strings built from
 * one format pattern. For example, the translate string becomes com.google.mlkit.translate.models.
 */
package mlkit.feature;

import com.google.mlkit.common.sdkinternal.MlKitContext;

import com.google.android.gms.common.internal.GmsLogger;

public class ModelFileHelper {
  private final MlKitContext source;
  private static final GmsLogger logger = new GmsLogger("ModelFileHelper", "");
  public static final String translateModelsPackage = String.format("com.google.mlkit.%s.models", "translate");
  public static final String customModelsPackage = String.format("com.google.mlkit.%s.models", "custom");
  static final String baseModelsPackage = String.format("com.google.mlkit.%s.models", "base");

  public ModelFileHelper(MlKitContext source) {
    this.source = source;
  }
}
