package com.rendaria.normal;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int intro_shape = 2131231177;
        public static int qqac_img_loading_bg = 2131231445;

        private drawable() {
        }
    }

    public static final class color {
        public static int trans = 2131100556;

        private color() {
        }
    }

    public static final class id {
        public static int avi = 2131362283;
        public static int ll_content = 2131362623;
        public static int text_view = 2131363165;

        private id() {
        }
    }

    public static final class layout {
        public static int loading_dialog_view = 2131558633;
        public static int rewc_expand_text_layout = 2131558806;

        private layout() {
        }
    }

    public static final class string {
        public static int day_ago = 2131886386;
        public static int hours_ago = 2131886490;
        public static int just = 2131886498;
        public static int min_ago = 2131886577;
        public static int month_ago = 2131886578;
        public static int year_ago = 2131886903;

        private string() {
        }
    }

    public static final class style {
        public static int DialogStyles = 2131951919;

        private style() {
        }
    }
}
