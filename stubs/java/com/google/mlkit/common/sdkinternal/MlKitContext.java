// Stand-in for ML Kit's MlKitContext (com.google.mlkit:common, Google's repository only, not served here): the
// context that mlkit.feature.ModelFileHelper (ML Kit's model file helper) keeps; it calls none of its members.
package com.google.mlkit.common.sdkinternal;

public class MlKitContext {
}
