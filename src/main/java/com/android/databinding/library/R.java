package com.android.databinding.library;

public final class R {
    private R() {
    }

    public static final class styleable {
        /**
         * @attr R.attr#fontProviderAuthority
         * @attr R.attr#fontProviderCerts
         * @attr R.attr#fontProviderFetchStrategy
         * @attr R.attr#fontProviderFetchTimeout
         * @attr R.attr#fontProviderPackage
         * @attr R.attr#fontProviderQuery
         */
        public static final int[] FontFamily = {
                2130968815, 2130968816, 2130968817, 2130968818, 2130968819, 2130968820
        };
        /**
         * @attr android:font
         * @attr android:fontWeight
         * @attr android:fontStyle
         * @attr android:ttcIndex
         * @attr android:fontVariationSettings
         * @attr R.attr#font
         * @attr R.attr#fontStyle
         * @attr R.attr#fontVariationSettings
         * @attr R.attr#fontWeight
         * @attr R.attr#ttcIndex
         */
        public static final int[] FontFamilyFont = {
                16844082, 16844083, 16844095, 16844143, 16844144, 2130968813, 2130968821, 2130968822, 2130968823, 2130969179
        };
        /**
         * @attr R.attr#fontProviderAuthority
         */
        public static final int FontFamily_fontProviderAuthority = 0;
        /**
         * @attr R.attr#fontProviderCerts
         */
        public static final int FontFamily_fontProviderCerts = 1;
        /**
         * @attr R.attr#fontProviderFetchStrategy
         */
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        /**
         * @attr R.attr#fontProviderFetchTimeout
         */
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        /**
         * @attr R.attr#fontProviderPackage
         */
        public static final int FontFamily_fontProviderPackage = 4;
        /**
         * @attr R.attr#fontProviderQuery
         */
        public static final int FontFamily_fontProviderQuery = 5;
        /**
         * @attr android:font
         */
        public static final int FontFamilyFont_android_font = 0;
        /**
         * @attr android:fontWeight
         */
        public static final int FontFamilyFont_android_fontWeight = 1;
        /**
         * @attr android:fontStyle
         */
        public static final int FontFamilyFont_android_fontStyle = 2;
        /**
         * @attr android:ttcIndex
         */
        public static final int FontFamilyFont_android_ttcIndex = 3;
        /**
         * @attr android:fontVariationSettings
         */
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        /**
         * @attr R.attr#font
         */
        public static final int FontFamilyFont_font = 5;
        /**
         * @attr R.attr#fontStyle
         */
        public static final int FontFamilyFont_fontStyle = 6;
        /**
         * @attr R.attr#fontVariationSettings
         */
        public static final int FontFamilyFont_fontVariationSettings = 7;
        /**
         * @attr R.attr#fontWeight
         */
        public static final int FontFamilyFont_fontWeight = 8;
        /**
         * @attr R.attr#ttcIndex
         */
        public static final int FontFamilyFont_ttcIndex = 9;

        private styleable() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131820847;
        public static final int TextAppearance_Compat_Notification_Info = 2131820848;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131820850;
        public static final int TextAppearance_Compat_Notification_Time = 2131820853;
        public static final int TextAppearance_Compat_Notification_Title = 2131820855;
        public static final int Widget_Compat_NotificationActionContainer = 2131821024;
        public static final int Widget_Compat_NotificationActionText = 2131821025;

        private style() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131755685;

        private string() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131493056;
        public static final int notification_action_tombstone = 2131493057;
        public static final int notification_template_custom_big = 2131493064;
        public static final int notification_template_icon_group = 2131493065;
        public static final int notification_template_part_chronometer = 2131493069;
        public static final int notification_template_part_time = 2131493070;

        private layout() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131361820;

        private integer() {
        }
    }

    public static final class id {
        public static final int action_container = 2131296286;
        public static final int action_divider = 2131296288;
        public static final int action_image = 2131296289;
        public static final int action_text = 2131296295;
        public static final int actions = 2131296296;
        public static final int async = 2131296320;
        public static final int blocking = 2131296339;
        public static final int dataBinding;
        public static final int chronometer = 2131296382;
        public static final int forever = 2131296503;
        public static final int icon = 2131296536;
        public static final int icon_group = 2131296537;
        public static final int info = 2131296562;
        public static final int italic = 2131296567;
        public static final int line1 = 2131296648;
        public static final int line3 = 2131296650;
        public static final int normal = 2131296731;
        public static final int notification_background = 2131296732;
        public static final int notification_main_column = 2131296733;
        public static final int notification_main_column_container = 2131296734;
        public static final int right_icon = 2131297110;
        public static final int right_side = 2131297111;
        public static final int text = 2131297208;
        public static final int text2 = 2131297209;
        public static final int time = 2131297222;
        public static final int title = 2131297225;

        // Assigned at class init so the value is not inlined as a compile-time constant
        static {
            dataBinding = 2131296435;
        }

        private id() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131231088;
        public static final int notification_bg = 2131231089;
        public static final int notification_bg_low = 2131231090;
        public static final int notification_bg_low_normal = 2131231091;
        public static final int notification_bg_low_pressed = 2131231092;
        public static final int notification_bg_normal = 2131231093;
        public static final int notification_bg_normal_pressed = 2131231094;
        public static final int notification_icon_background = 2131231095;
        public static final int notification_template_icon_bg = 2131231096;
        public static final int notification_template_icon_low_bg = 2131231097;
        public static final int notification_tile_bg = 2131231098;
        public static final int notify_panel_notification_icon_bg = 2131231099;

        private drawable() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165271;
        public static final int compat_button_inset_vertical_material = 2131165272;
        public static final int compat_button_padding_horizontal_material = 2131165273;
        public static final int compat_button_padding_vertical_material = 2131165274;
        public static final int compat_control_corner_material = 2131165275;
        public static final int notification_action_icon_size = 2131165402;
        public static final int notification_action_text_size = 2131165403;
        public static final int notification_big_circle_margin = 2131165404;
        public static final int notification_content_margin_start = 2131165405;
        public static final int notification_large_icon_height = 2131165406;
        public static final int notification_large_icon_width = 2131165407;
        public static final int notification_main_column_padding_top = 2131165408;
        public static final int notification_media_narrow_margin = 2131165409;
        public static final int notification_right_icon_size = 2131165410;
        public static final int notification_right_side_padding_top = 2131165411;
        public static final int notification_small_icon_background_padding = 2131165412;
        public static final int notification_small_icon_size_as_large = 2131165413;
        public static final int notification_subtext_size = 2131165414;
        public static final int notification_top_pad = 2131165415;
        public static final int notification_top_pad_large_text = 2131165416;

        private dimen() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131099809;
        public static final int notification_icon_bg_color = 2131099810;
        public static final int ripple_material_light = 2131099902;
        public static final int secondary_text_default_material_light = 2131099904;

        private color() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;

        private bool() {
        }
    }

    public static final class attr {
        public static final int font = 2130968813;
        public static final int fontProviderAuthority = 2130968815;
        public static final int fontProviderCerts = 2130968816;
        public static final int fontProviderFetchStrategy = 2130968817;
        public static final int fontProviderFetchTimeout = 2130968818;
        public static final int fontProviderPackage = 2130968819;
        public static final int fontProviderQuery = 2130968820;
        public static final int fontStyle = 2130968821;
        public static final int fontWeight = 2130968823;

        private attr() {
        }
    }
}
