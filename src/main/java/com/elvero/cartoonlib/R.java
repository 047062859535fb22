package com.elvero.cartoonlib;

/**
 * 生成资源
 */
public final class R {
    private R() {
    }

    public static final class color {
        public static int cl_99999 = 2131099756;
        public static int trans_color = 2131100557;

        private color() {
        }
    }

    public static final class drawable {
        public static int black_stroke_radio_shape = 2131231054;
        public static int cartoon_bottom_gradient_shape = 2131231063;
        public static int chapter_list_item_bg = 2131231064;
        public static int chapter_list_item_bg1 = 2131231065;
        public static int chapter_list_item_bg2 = 2131231066;
        public static int custom_top_bg = 2131231111;
        public static int reader_info_bg = 2131231446;
        public static int white_radio_shape = 2131231644;

        private drawable() {
        }
    }

    public static final class id {
        public static int ai_back = 2131361890;
        public static int backLayout = 2131362286;
        public static int book_author = 2131362296;
        public static int book_name = 2131362297;
        public static int book_summary = 2131362298;
        public static int cartoon_list = 2131362326;
        public static int chapter_list = 2131362336;
        public static int comic_guide = 2131362373;
        public static int ct_cancel = 2131362394;
        public static int custom_night_mask = 2131362402;
        public static int guide_ui = 2131362528;
        public static int image_bg = 2131362552;
        public static int image_comic = 2131362553;
        public static int image_cover = 2131362555;
        public static int image_his = 2131362558;
        public static int iv_reverse = 2131362598;
        public static int mRecyclerView = 2131362639;
        public static int mb_continue_read = 2131362670;
        public static int readerInfo = 2131363002;
        public static int reader_back_btn = 2131363003;
        public static int reader_back_layout = 2131363004;
        public static int reader_battery = 2131363005;
        public static int reader_box = 2131363006;
        public static int reader_chapter_page = 2131363007;
        public static int reader_chapter_title = 2131363008;
        public static int reader_info_layout = 2131363009;
        public static int reader_loading = 2131363010;
        public static int reader_menu = 2131363011;
        public static int rl_chapter_bg = 2131363035;
        public static int smart = 2131363095;
        public static int text_title = 2131363164;
        public static int top = 2131363184;
        public static int tv_chapter_num = 2131363206;
        public static int tv_chapter_um = 2131363207;
        public static int tv_content = 2131363209;
        public static int tv_title = 2131363234;
        public static int unlock_chapter_ui = 2131363250;
        public static int unlock_coin_num = 2131363251;
        public static int unlock_compat = 2131363252;
        public static int unlock_layout = 2131363253;
        public static int unlock_of_coin = 2131363254;
        public static int unlock_of_video = 2131363255;

        private id() {
        }
    }

    public static final class layout {
        public static int cartoon_chapter_list_dialog = 2131558581;
        public static int cartoon_chapter_list_item = 2131558582;
        public static int cartoon_comic_image_item = 2131558583;
        public static int cartoon_detail_head_item = 2131558584;
        public static int cartoon_last_read_dialog = 2131558585;
        public static int cartoon_list_item = 2131558586;
        public static int cartoon_list_page_main = 2131558587;
        public static int cartoon_stream_reader_activity = 2131558588;
        public static int custom_back_btn = 2131558594;
        public static int custom_guide_layout = 2131558596;
        public static int custom_night_mask = 2131558597;
        public static int custom_reader_info = 2131558598;
        public static int custom_unlock_chapter_ui = 2131558599;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int cartoon_back_icon = 2131689472;
        public static int cartoon_coin_icon = 2131689473;
        public static int cartoon_history_icon = 2131689474;
        public static int cartoon_place_image = 2131689475;
        public static int cartoon_play_icon = 2131689476;
        public static int cartoon_r_menu = 2131689477;
        public static int cartoon_reverse_icon = 2131689478;
        public static int chapter_list_item_bg3 = 2131689479;
        public static int chapter_list_item_bg4 = 2131689480;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int up = 2131820547;

        private raw() {
        }
    }

    public static final class string {
        public static int author_name = 2131886296;
        public static int coin_to_unlock = 2131886336;
        public static int coin_unlock_next_chapter = 2131886337;
        public static int comic_guide = 2131886362;
        public static int my_history = 2131886644;
        public static int reader_load_next = 2131886687;
        public static int reader_load_prev = 2131886688;
        public static int reader_load_success = 2131886689;
        public static int reader_next_none = 2131886690;
        public static int summary = 2131886728;
        public static int watch_video_unlock = 2131886892;
        public static int watch_video_unlock_2 = 2131886893;

        private string() {
        }
    }

    public static final class style {
        public static int AppThemeNoDark = 2131951631;
        public static int CartDialogStyles = 2131951915;

        private style() {
        }
    }
}
