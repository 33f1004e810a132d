package mlkit.feature;

/**
 * Each constant only names a model kind; the enum holds no other data.
 */
public enum MlFeatureType {
  /** Type for the face detection model. */
  FACE_DETECTION,
  /** Type for the smart reply model. */
  SMART_REPLY,
  /** Type for the translate model. */
  TRANSLATE,
  /** Type for the entity extraction model. */
  ENTITY_EXTRACTION,
  /** Type for the toxicity detection model. */
  TOXICITY_DETECTION
}
