/*
 * Holds integer IDs for the layout resources that inflation calls use to build screens and views.
 * The values rise with the alphabetical names. They skip the number held by the liveness module's
 * sns_fragment_liveness_3dface, so both classes draw from one shared numbering.
 */
package com.ixrevan.internal;

public final class R$layout {
  public static final int sns_fragment_agreement_selector = 2131558994;

  public static final int sns_fragment_applicant_data_document = 2131558995;

  public static final int sns_fragment_applicant_status = 2131558996;

  public static final int sns_fragment_common_error = 2131558997;

  public static final int sns_fragment_document_picker = 2131558998;

  public static final int sns_fragment_document_selector = 2131558999;

  public static final int sns_fragment_ekyc = 2131559000;

  public static final int sns_fragment_error_dialog = 2131559001;

  public static final int sns_fragment_geo = 2131559002;

  public static final int sns_fragment_init_error = 2131559003;

  /**
   * The gap between this value and the next one is the liveness module's layout ID, which also
   * falls between these two names in alphabetical order.
   */
  public static final int sns_fragment_intro = 2131559004;

  public static final int sns_fragment_mrtd_read = 2131559006;

  public static final int sns_fragment_network_error = 2131559007;

  public static final int sns_fragment_preview_photo_document = 2131559008;

  public static final int sns_fragment_preview_selfie = 2131559009;

  public static final int sns_fragment_questionnarie = 2131559010;

  public static final int sns_fragment_terms_and_conditions = 2131559011;

  public static final int sns_fragment_verification_step = 2131559013;

  public static final int sns_fragment_video_selfie = 2131559015;

  public static final int sns_layout_image_viewer = 2131559031;
}
