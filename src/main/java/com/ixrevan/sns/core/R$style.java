/*
 * Maps style names to integer Android style resource ids, so code can refer to styles and themes
 * by constant rather than by string. The class holds only static final int fields, so nothing is
 * computed at run time and no state changes. Field names follow the Android rule that a dot in a
 * style name becomes an underscore, so Widget_SNSApplicantDataFieldView_Country names a country
 * variant of the field view style.
 */
package com.ixrevan.sns.core;

/**
 * Each field is a compile-time constant, so other classes may inline its value when they are
 * compiled, and changing a value here means recompiling those users as well.
 */
public final class R$style {
        public static final int SNSFrameViewStyle = 2132017539;
        public static final int SNSProofaceViewStyle = 2132017540;
        public static final int SNSVideoSelfieFrameViewStyle = 2132017541;
        /**
         * This is the only entry named as a theme. An id like this fits Context.setTheme, while
         * the Widget_ ids fit a view's default style argument.
         */
        public static final int Theme_SNSCore = 2132017839;
        public static final int Widget_SNSApplicantDataBoolFieldView = 2132018312;
        public static final int Widget_SNSApplicantDataFieldView = 2132018313;
        public static final int Widget_SNSApplicantDataFieldView_Country = 2132018314;
        public static final int Widget_SNSApplicantDataFieldView_Date = 2132018315;
        public static final int Widget_SNSApplicantDataFieldView_DateTime = 2132018316;
        public static final int Widget_SNSApplicantDataFieldView_Phone = 2132018317;
        public static final int Widget_SNSApplicantDataFileFieldView = 2132018318;
        public static final int Widget_SNSApplicantDataMutilselectFieldView = 2132018319;
        public static final int Widget_SNSApplicantDataRadioGroupView = 2132018320;
        public static final int Widget_SNSApplicantDataSectionView = 2132018321;
        public static final int Widget_SNSApplicantDataTextAreaFieldView = 2132018322;
        /**
         * The ids are not contiguous: 2132018322 is followed by 2132018324. Never derive one style
         * id from another by arithmetic.
         */
        public static final int Widget_SNSBackgroundView = 2132018324;
        public static final int Widget_SNSBottomSheetView = 2132018325;
        public static final int Widget_SNSCameraBackgroundView = 2132018328;
        public static final int Widget_SNSCardRadioButton = 2132018329;
        public static final int Widget_SNSCheckGroup = 2132018330;
        public static final int Widget_SNSCountrySelectorView = 2132018332;
        public static final int Widget_SNSDateInputLayout = 2132018333;
        public static final int Widget_SNSDateTimeInputLayout = 2132018334;
        public static final int Widget_SNSDotsProgressView = 2132018335;
        public static final int Widget_SNSFileItemView = 2132018336;
        public static final int Widget_SNSFileItemView_AddFile = 2132018337;
        public static final int Widget_SNSFlagView = 2132018338;
        public static final int Widget_SNSFlaggedInputLayout = 2132018339;
        public static final int Widget_SNSImageButton = 2132018340;
        public static final int Widget_SNSImageView = 2132018341;
        public static final int Widget_SNSIntroItemView = 2132018342;
        public static final int Widget_SNSIntroLivenessItemView = 2132018343;
        public static final int Widget_SNSModeratorCommentView = 2132018352;
        public static final int Widget_SNSPinView = 2132018353;
        public static final int Widget_SNSProgressView = 2132018354;
        public static final int Widget_SNSRadioGroup = 2132018355;
        public static final int Widget_SNSSelectorItemView = 2132018358;
        public static final int Widget_SNSStepView = 2132018359;
        public static final int Widget_SNSSupportItemView = 2132018360;
        public static final int Widget_SNSTextInputLayout = 2132018363;
        /**
         * Text styles share the Widget_SNSTextView prefix, and each underscore adds a level, so
         * Subtitle1_Weak sits under Subtitle1 by name.
         */
        public static final int Widget_SNSTextView_Body = 2132018365;
        public static final int Widget_SNSTextView_Caption = 2132018366;
        public static final int Widget_SNSTextView_H1 = 2132018367;
        public static final int Widget_SNSTextView_H2 = 2132018368;
        public static final int Widget_SNSTextView_Recorder = 2132018369;
        public static final int Widget_SNSTextView_Subtitle1 = 2132018370;
        public static final int Widget_SNSTextView_Subtitle1_Weak = 2132018371;
        public static final int Widget_SNSTextView_Subtitle2 = 2132018372;
        public static final int Widget_SNSTextView_TextButton = 2132018373;
        public static final int Widget_SNSTextView_VideoSelfiePhase = 2132018374;
        /**
         * Inverse is a separate id and not a flag on the base style. Selecting it means using
         * 2132018376 instead of 2132018375.
         */
        public static final int Widget_SNSToolbarView = 2132018375;
        public static final int Widget_SNSToolbarView_Inverse = 2132018376;
        public static final int Widget_SNSVideoIdentDocumentView = 2132018377;
        public static final int Widget_SNSWarningView = 2132018378;
    }
