package com.ixrevan.sns.videoident;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int actionBarSize = 2130968582;
    }

    public static final class dimen {
        public static final int sns_margin_large = 2131166006;
        public static final int sns_margin_medium = 2131166007;
    }

    public static final class drawable {
        public static final int sns_ic_videoident_intro_face = 2131232247;
    }

    public static final class id {
        public static final int above_bottom_sheet_container = 2131361882;
        public static final int documents = 2131362368;
        public static final int local_video_view = 2131362717;
        public static final int message = 2131362814;
        public static final int phone_verification_bottom_sheet = 2131362918;
        public static final int phone_verification_fragment = 2131362919;
        public static final int photo_made_indicator = 2131362922;
        public static final int remote_video = 2131363007;
        public static final int remote_video_view = 2131363008;
        public static final int sns_button1 = 2131363109;
        public static final int sns_button2 = 2131363110;
        public static final int sns_button3 = 2131363111;
        public static final int sns_photo = 2131363189;
        public static final int sns_photo_preview = 2131363190;
        public static final int sns_progress_bar = 2131363200;
        public static final int sns_text = 2131363218;
        public static final int sns_title = 2131363219;
        public static final int sns_toolbar = 2131363220;
        public static final int sns_warning = 2131363222;
        public static final int sns_web_view_bottom_sheet = 2131363228;
        public static final int switchCamera = 2131363299;
        public static final int timer = 2131363441;
        public static final int title = 2131363444;
    }

    public static final class layout {
        public static final int sns_fragment_video_ident = 2131559014;
    }

    public static final class string {
        public static final int sns_videoident_mime_types = 2131952905;
    }
}
