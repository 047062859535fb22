package com.telrerel.greenglass;

/**
 * R 类：用于定义项目中的资源标识符（ID）
 */
public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static int aniq_center_in2_anim = 2130771980; // 进入中心的动画 2
        public static int aniq_center_in_anim = 2130771981; // 进入中心的动画 1
        public static int aniq_center_out2_anim = 2130771982; // 离开中心的动画 2
        public static int aniq_center_out_anim = 2130771983; // 离开中心的动画 1
    }

    public static final class array {
        private array() {}

        public static int language_array = 2130903041; // 语言列表
        public static int language_array_tag = 2130903042; // 语言列表标签
        public static int vip_right_menu = 2130903043; // VIP 右侧菜单
    }

    public static final class attr {
        private attr() {}

        public static int bgColor = 2130968723; // 背景颜色
        public static int txtColor = 2130970032; // 文本颜色
    }

    public static final class color {
        private color() {}

        public static int black = 2131099737; // 黑色
        public static int color_04CF66 = 2131099757;      // 绿色
        public static int color_3BD93D = 2131099758;    // 浅绿色
        public static int color_463D65 = 2131099759;  // 深紫色
        public static int indicator_normal = 2131099844;  // 指示器普通状态颜色
        public static int indicator_selector = 2131099845; // 指示器选中时颜色
        public static int shimmer_light = 2131100546;
        public static int theme_color = 2131100553;    // 主题色
        public static int transparent = 2131100558;                       // 透明色
        public static int white = 2131100613;                       // 白色
    }

    public static final class dimen {
        private dimen() {}

        public static int dp_6 = 2131165391; // 6dp
    }

    public static final class drawable {
        private drawable() {}

        public static int eobc_game_left_bubble = 2131231118; // 游戏界面左侧气泡
        public static int eobc_game_right_bubble = 2131231119; // 游戏界面右侧气泡
        public static int eobc_scene_item_checked = 2131231120; // 场景项选中状态
        public static int ic_launcher_background = 2131231163; // 应用图标背景
        public static int ic_launcher_foreground = 2131231164; // 应用图标前景
        public static int lke_red_circle_shape = 2131231178;    // 红色圆形形状
        public static int oibc_gender_binary_select = 2131231416; // 非二元性别选择图标
        public static int oibc_gender_female_select = 2131231417; // 性别女性选择图标
        public static int oibc_gender_male_select = 2131231418; // 性别男性选择图标
        public static int poac_fix_user_bg = 2131231419; // 修改用户信息背景
        public static int poag_label_bg = 2131231420; // 标签背景
        public static int poag_label_bg1 = 2131231421; // 标签背景 1
        public static int poaq_ai_list_item_cover = 2131231422; // AI 列表项封面
        public static int poaq_ai_list_item_cover2 = 2131231423; // AI 列表项封面 2
        public static int poaq_binding_email_bg = 2131231424; // 绑定邮箱背景
        public static int poaq_card_lock_shape = 2131231425; // 锁定卡片形状
        public static int poaq_chat_bottom_cover = 2131231426; // 聊天底部封面
        public static int poaq_chatroom_time_bg = 2131231427; // 聊天室时间背景
        public static int poaq_detail_bg = 2131231428; // 详情背景
        public static int poaq_detail_progress_bg = 2131231429; // 详情进度背景
        public static int poaq_detail_tab = 2131231430; // 详情标签
        public static int poaq_edit_bg = 2131231431; // 编辑背景
        public static int poaq_edit_bg2 = 2131231432; // 编辑背景 2
        public static int poaq_edit_bg3 = 2131231433; // 编辑背景 3
        public static int poaq_edit_curser = 2131231434; // 编辑光标
        public static int poaq_home_tab = 2131231435; // 首页标签
        public static int poaq_message_tab = 2131231436; // 消息标签
        public static int poaq_mine_item_bg = 2131231437; // 我的页面项背景
        public static int poaq_mine_tab = 2131231438; // 我的标签
        public static int poaq_notice_alpha_shape = 2131231439; // 通知透明形状
        public static int poaq_popular_tab = 2131231440; // 热门标签
        public static int poaq_send_message_loading = 2131231441; // 发送消息加载
        public static int poaq_splash_shape = 2131231442; // 启动页形状
        public static int poaq_tip_bottom_dialog_bg = 2131231443; // 提示底部对话框背景
        public static int poaq_tip_dialog_bg = 2131231444; // 提示对话框背景
    }

    public static final class font {
        private font() {}

        public static int gemunulibre_bold = 2131296256;
        public static int gemunulibre_extralight = 2131296257;
        public static int gemunulibre_medium = 2131296258;
    }

    public static final class id {
        private id() {}

        public static int a = 2131361825; // ID a
        public static int ab_next = 2131361826; // ID ab_next
        public static int ad_container = 2131361884; // ID ad_container
        public static int ageEt = 2131361888; // ID ageEt
        public static int ai_line = 2131361891; // ID ai_line
        public static int app_banner = 2131362256; // ID app_banner
        public static int ar_harassment = 2131362257;
        public static int ar_malicious = 2131362258;
        public static int ar_other = 2131362259;
        public static int ar_report1 = 2131362260;
        public static int ar_report2 = 2131362261;
        public static int ar_report3 = 2131362262;
        public static int ar_report4 = 2131362263;
        public static int ar_report5 = 2131362264;
        public static int ar_report6 = 2131362265;
        public static int ar_report7 = 2131362266;
        public static int ar_report8 = 2131362267;
        public static int ar_sexual = 2131362268;
        public static int ar_violent = 2131362269;
        public static int at_message = 2131362273;
        public static int at_name = 2131362274;
        public static int av_content = 2131362281;
        public static int av_title = 2131362282;
        public static int b = 2131362284;
        public static int back = 2131362285;
        public static int bindingEmail = 2131362294;
        public static int btn_search = 2131362311;
        public static int btn_set_backdrop = 2131362312;
        public static int btn_sign = 2131362313;
        public static int btn_update = 2131362314;
        public static int cancel = 2131362320;
        public static int card = 2131362323;
        public static int card_red = 2131362324;
        public static int character = 2131362337;
        public static int character_size = 2131362338;
        public static int ci_back = 2131362343;
        public static int ci_email = 2131362344;
        public static int ci_google = 2131362345;
        public static int ci_hey = 2131362346;
        public static int ci_line = 2131362347;
        public static int ci_welcome = 2131362348;
        public static int cl_down = 2131362350;
        public static int cl_profile = 2131362351;
        public static int clearView = 2131362352;
        public static int close = 2131362357;
        public static int come_message_tv = 2131362371;
        public static int come_message_view = 2131362372;
        public static int compat_login = 2131362374;
        public static int confirm = 2131362376;
        public static int contact_us = 2131362380;
        public static int contains = 2131362382;
        public static int coverB = 2131362390;
        public static int cover_ai = 2131362391;
        public static int cover_ai_thumb = 2131362392;
        public static int ct_diamond = 2131362395;
        public static int ct_email = 2131362396;
        public static int ct_password = 2131362397;
        public static int ct_register = 2131362398;
        public static int danMuView = 2131362404;
        public static int delete = 2131362412;
        public static int deleteHide = 2131362413;
        public static int download = 2131362430;
        public static int edit_content = 2131362447;
        public static int edit_name = 2131362448;
        public static int edit_profile = 2131362449;
        public static int et_feedback = 2131362459;
        public static int et_search = 2131362461;
        public static int fl_list_content = 2131362504;
        public static int food = 2131362507;
        public static int food_size = 2131362508;
        public static int frame = 2131362511;
        public static int frame_content = 2131362512;
        public static int gameList = 2131362516;
        public static int gender_gp = 2131362517;
        public static int head_img = 2131362530;
        public static int heightEt = 2131362532;
        public static int hobby = 2131362535;
        public static int hobbySize = 2131362536;
        public static int hot_image = 2131362542;
        public static int iamge_back = 2131362543;
        public static int image_ad_cover = 2131362551;
        public static int image_copy = 2131362554;
        public static int image_cover = 2131362555;
        public static int image_delete = 2131362556;
        public static int image_head = 2131362557;
        public static int image_tip = 2131362559;
        public static int image_to_vip = 2131362560;
        public static int img_tag = 2131362561;
        public static int ivSigned = 2131362576;
        public static int iv_b = 2131362577;
        public static int iv_b1 = 2131362578;
        public static int iv_back = 2131362579;
        public static int iv_check = 2131362580;
        public static int iv_close = 2131362581;
        public static int iv_close_x = 2131362582;
        public static int iv_coin = 2131362583;
        public static int iv_cover = 2131362584;
        public static int iv_e = 2131362585;
        public static int iv_equity = 2131362586;
        public static int iv_first = 2131362587;
        public static int iv_free_button = 2131362588;
        public static int iv_free_cover = 2131362589;
        public static int iv_head = 2131362590;
        public static int iv_hide_pass = 2131362591;
        public static int iv_leftTop = 2131362593;
        public static int iv_lock = 2131362594;
        public static int iv_more = 2131362595;
        public static int iv_no_chat = 2131362596;
        public static int iv_resend = 2131362597;
        public static int iv_rg_button = 2131362599;
        public static int iv_send = 2131362600;
        public static int iv_store_img = 2131362601;
        public static int iv_top_vip = 2131362602;
        public static int iv_translate = 2131362603;
        public static int label_nsfw = 2131362606;
        public static int labels = 2131362608;
        public static int listview = 2131362622;
        public static int ll_free = 2131362624;
        public static int ll_lab = 2131362625;
        public static int ll_left = 2131362626;
        public static int ll_menu_layout = 2131362627;
        public static int logo = 2131362635;
        public static int logout = 2131362636;
        public static int mb_about_me = 2131362667;
        public static int mb_card = 2131362668;
        public static int mb_chat_conversation = 2131362669;
        public static int mb_female = 2131362671;
        public static int mb_followed = 2131362672;
        public static int mb_home = 2131362673;
        public static int mb_hot = 2131362674;
        public static int mb_male = 2131362675;
        public static int mb_message = 2131362676;
        public static int mb_mine = 2131362677;
        public static int mb_new = 2131362678;
        public static int mb_popular = 2131362679;
        public static int mb_rank = 2131362680;
        public static int mb_rate = 2131362681;
        public static int message_img_avatar = 2131362864;
        public static int message_sending_pro = 2131362865;
        public static int message_status_view = 2131362866;
        public static int mineDot = 2131362869;
        public static int mine_card = 2131362870;
        public static int mine_contact = 2131362871;
        public static int mine_diamond = 2131362872;
        public static int mine_feedback = 2131362873;
        public static int mine_follow = 2131362874;
        public static int mine_head = 2131362875;
        public static int mine_id = 2131362876;
        public static int mine_language = 2131362877;
        public static int mine_name = 2131362878;
        public static int mine_settings = 2131362879;
        public static int msgDot = 2131362888;
        public static int mt_cards = 2131362889;
        public static int mt_delete = 2131362890;
        public static int mt_feedback = 2131362891;
        public static int mt_scene = 2131362892;
        public static int mt_store = 2131362893;
        public static int nestedScrollView = 2131362925;
        public static int nickname = 2131362930;
        public static int normal_view = 2131362935;
        public static int notice_card = 2131362937;
        public static int notify_inline = 2131362941;
        public static int parentA = 2131362965;
        public static int partner = 2131362969;
        public static int partner_size = 2131362970;
        public static int payTypeList = 2131362974;
        public static int privacy_policy = 2131362985;
        public static int profile = 2131362986;
        public static int profile_red = 2131362987;
        public static int progress = 2131362988;
        public static int rGroup = 2131362992;
        public static int r_a = 2131362993;
        public static int raceEt = 2131362994;
        public static int rating = 2131362997;
        public static int rb_binary = 2131362999;
        public static int rb_female = 2131363000;
        public static int rb_male = 2131363001;
        public static int receive_time = 2131363012;
        public static int recharge = 2131363013;
        public static int refresh = 2131363016;
        public static int refreshLayout = 2131363017;
        public static int register = 2131363018;
        public static int relativeItem = 2131363019;
        public static int relativeVipItem = 2131363020;
        public static int relative_pop = 2131363021;
        public static int relative_unlock = 2131363022;
        public static int returnGift = 2131363025;
        public static int rg_card = 2131363028;
        public static int rg_home = 2131363029;
        public static int rg_tab = 2131363030;
        public static int rl_edit = 2131363036;
        public static int rl_recharge = 2131363037;
        public static int rl_store = 2131363038;
        public static int s_a = 2131363041;
        public static int save = 2131363042;
        public static int scene_view = 2131363047;
        public static int scrollParent = 2131363052;
        public static int scroller = 2131363055;
        public static int si_head = 2131363089;
        public static int store_list = 2131363125;
        public static int swipeList = 2131363131;
        public static int tag = 2131363133;
        public static int terms_use = 2131363149;
        public static int testImage = 2131363150;
        public static int text_intro = 2131363162;
        public static int text_name = 2131363163;
        public static int time_tv = 2131363174;
        public static int time_unread = 2131363175;
        public static int toRecord = 2131363179;
        public static int to_store = 2131363180;
        public static int token = 2131363182;
        public static int toolbar = 2131363183;
        public static int tvName = 2131363197;
        public static int tvPrice = 2131363198;
        public static int tv_a = 2131363199;
        public static int tv_ad_title = 2131363200;
        public static int tv_agreement = 2131363201;
        public static int tv_b = 2131363202;
        public static int tv_buy_vip = 2131363203;
        public static int tv_c = 2131363204;
        public static int tv_content = 2131363209;
        public static int tv_day = 2131363210;
        public static int tv_day1 = 2131363211;
        public static int tv_diamond = 2131363212;
        public static int tv_email = 2131363213;
        public static int tv_equity = 2131363214;
        public static int tv_express = 2131363215;
        public static int tv_free_token = 2131363216;
        public static int tv_gold = 2131363217;
        public static int tv_gold_token = 2131363218;
        public static int tv_heart_num = 2131363219;
        public static int tv_id = 2131363220;
        public static int tv_intro = 2131363221;
        public static int tv_message = 2131363222;
        public static int tv_name = 2131363223;
        public static int tv_normal_signIn = 2131363224;
        public static int tv_nsfw = 2131363225;
        public static int tv_price = 2131363227;
        public static int tv_rate_pop = 2131363228;
        public static int tv_rg_token = 2131363229;
        public static int tv_tip = 2131363232;
        public static int tv_tips = 2131363233;
        public static int tv_title = 2131363234;
        public static int tv_token = 2131363235;
        public static int tv_token1 = 2131363236;
        public static int tv_trans_message = 2131363237;
        public static int tv_uc = 2131363238;
        public static int tv_version = 2131363239;
        public static int tv_wc = 2131363240;
        public static int txt_follow = 2131363241;
        public static int txt_heart = 2131363242;
        public static int txt_name = 2131363243;
        public static int txt_sex_id = 2131363244;
        public static int unlock_all_price = 2131363249;
        public static int up_layout = 2131363257;
        public static int video_ad = 2131363265;
        public static int video_times = 2131363266;
        public static int view_1 = 2131363267;
        public static int view_so = 2131363270;
        public static int viewpager = 2131363276;
        public static int viewpager2 = 2131363277;
        public static int vipPrice = 2131363278;
        public static int vip_view = 2131363279;
        public static int weightEt = 2131363284;
    }

    public static final class layout {
        private layout() {}

        public static int a_splash = 2131558417; // 应用启动页布局
        public static int activity_main = 2131558446; // 主 Activity 布局
        public static int eobc_chatroom_view_page = 2131558617; // 聊天室页面布局
        public static int eobc_dsflk_notice_layout = 2131558618; // 通知布局
        public static int eobc_language_view = 2131558619; // 语言选择布局
        public static int eobc_my_cards_view = 2131558620; // 我的卡片布局
        public static int oabc_recycleview_layout = 2131558750;
        public static int obac_activity_start = 2131558751; // 启动活动布局
        public static int obac_ai_cardlist_layout = 2131558752; // AI 卡片列表布局
        public static int obac_ai_feedback_view = 2131558753; // AI 反馈视图布局
        public static int obac_aiinfo_activity = 2131558754; // AI 信息活动布局
        public static int obac_aiinfo_fragment = 2131558755; // AI 信息碎片布局
        public static int obac_app_feedback_viewe = 2131558756; // 应用反馈视图布局
        public static int obac_app_tip_dialog = 2131558757; // 应用提示对话框布局
        public static int obac_bind_success_dialog = 2131558758; // 绑定成功对话框布局
        public static int obac_card_list_item = 2131558759; // 卡片列表项布局
        public static int obac_card_manager_view = 2131558760; // 卡片管理器视图布局
        public static int obac_chatlist_layout = 2131558761; // 聊天列表布局
        public static int obac_check_in_view = 2131558762; // 签到视图布局
        public static int obac_comment_ai_dialog = 2131558763; // 评论 AI 对话框布局
        public static int obac_completed_profile_activity = 2131558764; // 完成资料活动布局
        public static int obac_conversation_item_view = 2131558765;
        public static int obac_conversation_list_layout = 2131558766; // 对话列表布局
        public static int obac_danmu_child_view = 2131558767; // 弹幕子视图布局
        public static int obac_equity_list_item_layout = 2131558768; // 权益列表项布局
        public static int obac_fix_userinfo_view = 2131558769; // 修改用户信息视图布局
        public static int obac_follow_parent = 2131558770; // 关注父布局
        public static int obac_followed_item_view = 2131558771; // 关注项视图布局
        public static int obac_game_room_left_item = 2131558772; // 游戏房间左侧项布局
        public static int obac_game_room_right_item = 2131558773; // 游戏房间右侧项布局
        public static int obac_home_list_item = 2131558774; // 主页列表项布局
        public static int obac_home_parent_fragment = 2131558775; // 主页父碎片布局
        public static int obac_language_item = 2131558776; // 语言项布局
        public static int obac_login_activity = 2131558777; // 登录活动布局
        public static int obac_messge_fragment = 2131558778; // 消息碎片布局
        public static int obac_mine_fragment = 2131558779; // 我的碎片布局
        public static int obac_my_cards_item_layout = 2131558780; // 我的卡片项布局
        public static int obac_open_activity = 2131558781; // 开启活动布局
        public static int obac_rate_this_app_dialog = 2131558782; // 评价此应用对话框布局
        public static int obac_register_email_activity = 2131558783; // 注册邮箱活动布局
        public static int obac_register_password_activity = 2131558784; // 注册密码活动布局
        public static int obac_scene_activity = 2131558785; // 场景活动布局
        public static int obac_scene_list_item = 2131558786; // 场景列表项布局
        public static int obac_search_activity = 2131558787; // 搜索活动布局
        public static int obac_setting_view_activity = 2131558788; // 设置活动布局
        public static int obac_shimmer_ai_layout = 2131558789; // 微光布局
        public static int obac_sign_item_1 = 2131558790; // 签到项 1 布局
        public static int obac_sign_item_2 = 2131558791; // 签到项 2 布局
        public static int obac_store_item_view = 2131558792; // 商店项视图布局
        public static int obac_store_page_view = 2131558793; // 商店页面视图布局
        public static int obac_the_first_recharge_view = 2131558794; // 首次充值视图布局
        public static int obac_third_pay_type_item = 2131558795; // 第三方支付类型项布局
        public static int obac_token_bill_view = 2131558796; // 代币账单视图布局
        public static int obac_token_item_layout = 2131558797; // 代币项布局
        public static int obac_update_dialog = 2131558798; // 更新对话框布局
        public static int obac_user_back_dialog = 2131558799; // 用户回归对话框布局
        public static int obac_vip_equity_page_item = 2131558800; // VIP 权益页面项布局
        public static int obac_vip_view_page = 2131558801; // VIP 视图页面布局
        public static int obac_webview_layout = 2131558802; // Web 视图布局
        public static int open_screen_ad_layout = 2131558805; // 开屏广告布局
    }

    public static final class mipmap {
        private mipmap() {}

        public static int eob_edit_profile2 = 2131689481; // 编辑个人资料图标 2
        public static int eobc__home_search = 2131689482; // 首页搜索图标
        public static int eobc_ad_double_bg = 2131689483; // 广告双倍背景
        public static int eobc_ad_reward_video_icon = 2131689484; // 广告奖励视频图标
        public static int eobc_back_icon = 2131689485; // 返回图标
        public static int eobc_back_icon2 = 2131689486; // 返回图标 2
        public static int eobc_become_vip_cover = 2131689487; // 成为 VIP 封面
        public static int eobc_binary_ck = 2131689488; // 非二元性别选中
        public static int eobc_binary_df = 2131689489; // 非二元性别默认
        public static int eobc_bind_email_ic = 2131689490; // 绑定邮箱图标
        public static int eobc_binding_email = 2131689491; // 绑定邮箱
        public static int eobc_bottom_ = 2131689492; // 底部
        public static int eobc_button_alpha_bg = 2131689493; // 按钮透明背景
        public static int eobc_cancel_bg = 2131689494; // 取消背景
        public static int eobc_cancel_bg2 = 2131689495; // 取消背景 2
        public static int eobc_card_item_cover = 2131689496; // 卡片项封面
        public static int eobc_card_price_bg = 2131689497; // 卡片价格背景
        public static int eobc_chat_cards = 2131689498; // 聊天卡片
        public static int eobc_chat_delete_all = 2131689499; // 删除所有聊天
        public static int eobc_chat_fb = 2131689500; // 聊天反馈
        public static int eobc_chat_item_delete = 2131689501; // 删除聊天项
        public static int eobc_chat_item_t_off = 2131689502; // 聊天项翻译关闭
        public static int eobc_chat_item_t_on = 2131689503; // 聊天项翻译开启
        public static int eobc_chat_scenario = 2131689504; // 聊天场景
        public static int eobc_chat_store = 2131689505; // 聊天商店
        public static int eobc_chat_top_cover = 2131689506; // 聊天顶部封面
        public static int eobc_checkin_bg = 2131689507; // 签到背景
        public static int eobc_checkin_checked1 = 2131689508; // 签到选中 1
        public static int eobc_checkin_checked2 = 2131689509; // 签到选中 2
        public static int eobc_close_fr = 2131689510; // 关闭
        public static int eobc_coin = 2131689511; // 金币
        public static int eobc_coin_num_bg = 2131689512; // 金币数字背景
        public static int eobc_confirm_bg = 2131689513; // 确认背景
        public static int eobc_confirm_bg2 = 2131689514; // 确认背景 2
        public static int eobc_contact = 2131689515; // 联系我们
        public static int eobc_delete_acc = 2131689516; // 删除账户
        public static int eobc_delete_acc_tip = 2131689517; // 删除账户提示
        public static int eobc_delete_history = 2131689518; // 删除历史
        public static int eobc_delete_message_tip = 2131689519; // 删除消息提示
        public static int eobc_detail_back = 2131689520; // 详情返回
        public static int eobc_detail_tab_def = 2131689521; // 详情标签默认
        public static int eobc_discord_icon = 2131689522; // Discord 图标
        public static int eobc_edit_profile = 2131689523; // 编辑个人资料
        public static int eobc_email = 2131689524; // 邮箱
        public static int eobc_enter_email = 2131689525; // 输入邮箱
        public static int eobc_enter_password = 2131689526; // 输入密码
        public static int eobc_expand_card = 2131689527; // 展开卡片
        public static int eobc_feedback = 2131689528; // 反馈
        public static int eobc_female_cd = 2131689529; // 女性
        public static int eobc_female_df = 2131689530; // 女性默认
        public static int eobc_first_recharge_bg = 2131689531; // 首充背景
        public static int eobc_first_recharge_button = 2131689532; // 首充按钮
        public static int eobc_fix_pen = 2131689533; // 修改笔
        public static int eobc_follow = 2131689534; // 关注
        public static int eobc_followed = 2131689535; // 已关注
        public static int eobc_google = 2131689536; // Google
        public static int eobc_heart = 2131689537; // 心形
        public static int eobc_heart_rate_bg = 2131689538; // 心率背景
        public static int eobc_hey_icon = 2131689539; // Hey 图标
        public static int eobc_hide_menu = 2131689540; // 隐藏菜单
        public static int eobc_hide_password = 2131689541; // 隐藏密码
        public static int eobc_home = 2131689542; // 首页
        public static int eobc_home_aichat = 2131689543; // 首页 AI 聊天
        public static int eobc_home_bg = 2131689544; // 首页背景
        public static int eobc_home_checked = 2131689545; // 首页选中
        public static int eobc_home_first_recharge = 2131689546; // 首页首充
        public static int eobc_home_tab_checked = 2131689547; // 首页标签选中
        public static int eobc_home_tab_def = 2131689548; // 首页标签默认
        public static int eobc_language_checked = 2131689549; // 语言选中
        public static int eobc_language_df = 2131689550; // 语言默认
        public static int eobc_language_ic = 2131689551; // 语言图标
        public static int eobc_line_horizital = 2131689552; // 水平线
        public static int eobc_list_item_bg = 2131689553; // 列表项背景
        public static int eobc_list_item_def = 2131689554; // 列表项默认
        public static int eobc_list_item_hot = 2131689555; // 列表项热门
        public static int eobc_list_item_new = 2131689556; // 列表项新项
        public static int eobc_lock_check_in = 2131689557; // 锁定签到
        public static int eobc_lock_icon = 2131689558; // 锁定图标
        public static int eobc_login_welcome = 2131689559; // 登录欢迎
        public static int eobc_logout_bg = 2131689560; // 登出背景
        public static int eobc_logout_icon = 2131689561; // 登出图标
        public static int eobc_logout_tip = 2131689562; // 登出提示
        public static int eobc_long_button_bg = 2131689563; // 长按钮背景
        public static int eobc_male_ck = 2131689564; // 男性选中
        public static int eobc_male_df = 2131689565; // 男性默认
        public static int eobc_message = 2131689566; // 消息
        public static int eobc_message_checked = 2131689567; // 消息选中
        public static int eobc_mine = 2131689568; // 我的
        public static int eobc_mine_bottom_bg = 2131689569; // 我的底部背景
        public static int eobc_mine_checked = 2131689570; // 我的选中
        public static int eobc_mine_coin = 2131689571; // 我的金币
        public static int eobc_mine_line = 2131689572; // 我的线条
        public static int eobc_mine_top_bg = 2131689573; // 我的顶部背景
        public static int eobc_my_cards = 2131689574; // 我的卡片
        public static int eobc_my_follow = 2131689575; // 我的关注
        public static int eobc_my_profile = 2131689576; // 我的资料
        public static int eobc_no_data_icon = 2131689577; // 无数据图标
        public static int eobc_no_vip_bg = 2131689578; // 无 VIP 背景
        public static int eobc_normal_headimg = 2131689579; // 普通头像
        public static int eobc_normal_sign_in = 2131689580; // 普通签到
        public static int eobc_notice_logo = 2131689581; // 通知标志
        public static int eobc_notice_logo2 = 2131689582; // 通知标志 2
        public static int eobc_privacy = 2131689583; // 隐私
        public static int eobc_r_discord = 2131689584; // Discord
        public static int eobc_rate_ai_bg = 2131689585; // 评价 AI 背景
        public static int eobc_rate_ai_pop = 2131689586; // 评价 AI 弹窗
        public static int eobc_rate_app = 2131689587; // 评价应用
        public static int eobc_rate_star_check = 2131689588; // 评分星选中
        public static int eobc_rate_star_normal = 2131689589; // 评分星默认
        public static int eobc_return_bg = 2131689590; // 回归背景
        public static int eobc_return_free_gems = 2131689591; // 回归免费宝石
        public static int eobc_return_gift = 2131689592; // 回归礼物
        public static int eobc_return_received_cover = 2131689593; // 回归已领取封面
        public static int eobc_return_rg_bg = 2131689594; // 回归 rg 背景
        public static int eobc_return_rg_btn_bg = 2131689595; // 回归 rg 按钮背景
        public static int eobc_return_rg_discount = 2131689596; // 回归 rg 折扣
        public static int eobc_return_rg_gems = 2131689597; // 回归 rg 宝石
        public static int eobc_return_x = 2131689598; // 回归 X
        public static int eobc_right_icon = 2131689599; // 右侧图标
        public static int eobc_right_msg_copy = 2131689600; // 右侧消息复制
        public static int eobc_scene_item_line = 2131689601; // 场景项线条
        public static int eobc_scene_item_price_bg = 2131689602; // 场景项价格背景
        public static int eobc_scene_tip_icon = 2131689603; // 场景提示图标
        public static int eobc_search_icon = 2131689604; // 搜索图标
        public static int eobc_send_icon = 2131689605; // 发送图标
        public static int eobc_send_loading = 2131689606; // 发送加载
        public static int eobc_send_msg_error = 2131689607; // 发送消息错误
        public static int eobc_settings = 2131689608; // 设置
        public static int eobc_show_menu = 2131689609; // 显示菜单
        public static int eobc_show_password = 2131689610; // 显示密码
        public static int eobc_sign_icon = 2131689611; // 签到图标
        public static int eobc_sign_item_bg1_check = 2131689612; // 签到项背景 1 选中
        public static int eobc_sign_item_bg1_normal = 2131689613; // 签到项背景 1 默认
        public static int eobc_sign_item_bg2_check = 2131689614; // 签到项背景 2 选中
        public static int eobc_sign_item_bg2_normal = 2131689615; // 签到项背景 2 默认
        public static int eobc_sign_long_light = 2131689616; // 长签到高亮
        public static int eobc_sign_short_light = 2131689617; // 短签到高亮
        public static int eobc_small_gems = 2131689618; // 小宝石
        public static int eobc_small_heart = 2131689619; // 小心形
        public static int eobc_splash_logo = 2131689620; // 启动页标志
        public static int eobc_start_bg = 2131689621; // 启动背景
        public static int eobc_start_line = 2131689622; // 启动线条
        public static int eobc_step_1 = 2131689623; // 步骤 1
        public static int eobc_step_2 = 2131689624; // 步骤 2
        public static int eobc_store = 2131689625; // 商店
        public static int eobc_store_1 = 2131689626; // 商店 1
        public static int eobc_store_2 = 2131689627; // 商店 2
        public static int eobc_store_3 = 2131689628; // 商店 3
        public static int eobc_store_4 = 2131689629; // 商店 4
        public static int eobc_store_5 = 2131689630; // 商店 5
        public static int eobc_store_6 = 2131689631; // 商店 6
        public static int eobc_store_7 = 2131689632; // 商店 7
        public static int eobc_store_big_coin = 2131689633; // 商店大金币
        public static int eobc_store_item_express = 2131689634; // 商店项 express
        public static int eobc_store_item_line = 2131689635; // 商店项线条
        public static int eobc_store_item_price_bg = 2131689636; // 商店项价格背景
        public static int eobc_store_item_tag = 2131689637; // 商店项标签
        public static int eobc_store_line = 2131689638; // 商店线条
        public static int eobc_store_r = 2131689639; // 商店 R
        public static int eobc_take_photo = 2131689640; // 拍照
        public static int eobc_terms_use = 2131689641; // 使用条款
        public static int eobc_top_coin = 2131689642; // 顶部金币
        public static int eobc_translate_off = 2131689643; // 翻译关闭
        public static int eobc_translate_on = 2131689644; // 翻译开启
        public static int eobc_unlock_card_ = 2131689645; // 解锁卡片
        public static int eobc_unlock_express_bg = 2131689646; // 解锁 express 背景
        public static int eobc_unlock_icon = 2131689647; // 解锁图标
        public static int eobc_update_app_bg = 2131689648; // 应用更新背景
        public static int eobc_update_bind_bg = 2131689649; // 更新绑定背景
        public static int eobc_update_btn = 2131689650; // 更新按钮
        public static int eobc_update_x = 2131689651; // 更新 X
        public static int eobc_upgrade_tip_icon = 2131689652; // 升级提示图标
        public static int eobc_vip_background = 2131689653; // VIP 背景
        public static int eobc_vip_bottom_card_bg = 2131689654; // VIP 底部卡片背景
        public static int eobc_vip_button_bg = 2131689655; // VIP 按钮背景
        public static int eobc_vip_buttonn = 2131689656; // VIP 按钮
        public static int eobc_vip_equity1 = 2131689657; // VIP 权益 1
        public static int eobc_vip_equity2 = 2131689658; // VIP 权益 2
        public static int eobc_vip_equity3 = 2131689659; // VIP 权益 3
        public static int eobc_vip_equity4 = 2131689660; // VIP 权益 4
        public static int eobc_vip_equity5 = 2131689661; // VIP 权益 5
        public static int eobc_vip_equity6 = 2131689662; // VIP 权益 6
        public static int eobc_vip_equity7 = 2131689663; // VIP 权益 7
        public static int eobc_vip_line = 2131689664; // VIP 线条
        public static int eobc_vip_member_cover = 2131689665; // VIP 会员封面
        public static int eobc_vip_sign_in = 2131689666; // VIP 签到
        public static int eobc_vip_tag = 2131689667; // VIP 标签
        public static int eobc_vip_top_bg = 2131689668; // VIP 顶部背景
        public static int eobc_watch_ad = 2131689669; // 观看广告
        public static int eobc_what_card = 2131689670; // 什么卡片
        public static int ic_launcher = 2131689671; // 启动图标
        public static int ic_launcher_foreground = 2131689672; // 启动图标前景
        public static int ic_launcher_round = 2131689673; // 圆形启动图标
        public static int susan_bind_btn_ok = 2131689674; // 绑定按钮 OK
        public static int susan_bind_email_ic = 2131689675; // 绑定邮箱图标
        public static int susan_bind_email_ic_tip = 2131689676; // 绑定邮箱图标提示
    }

    public static final class raw {
        private raw() {}

        public static int fr_anim = 2131820545; // fr 动画
    }

    public static final class string {
        private string() {}

        public static int Advertising_rewards = 2131886080; // 广告奖励
        public static int Binding_successful = 2131886081; // 绑定成功
        public static int Check_in = 2131886082; // 签到
        public static int Coins_Store = 2131886083; // 金币商店
        public static int Congratulations = 2131886084; // 恭喜
        public static int Discord = 2131886085;
        public static int Fantasy_half = 2131886086; // 幻想一半
        public static int Female = 2131886087;
        public static int Harassment_spam = 2131886088;
        public static int Hobby = 2131886089; // 爱好
        public static int Male = 2131886090;
        public static int Malicious_conduct_or_fraud = 2131886091;
        public static int My_coins = 2131886092; // 我的金币
        public static int Not_now = 2131886093; // 暂不
        public static int Other = 2131886094;
        public static int Sexual_content = 2131886095;
        public static int Unlock_cards = 2131886096; // 解锁卡片
        public static int Unlock_scenes = 2131886097; // 解锁场景
        public static int Violent_speech = 2131886098;
        public static int Watch_ads = 2131886099; // 观看广告
        public static int aboutMe = 2131886127; // 关于我
        public static int age = 2131886128; // 年龄
        public static int all_chat = 2131886156; // 全部聊天
        public static int all_reviews = 2131886157; // 所有评论
        public static int app_name = 2131886294;
        public static int balance_not = 2131886297; // 余额不足
        public static int bind_email_tip = 2131886299; // 绑定邮箱提示
        public static int bind_success_tip = 2131886300; // 绑定成功提示
        public static int binding_email = 2131886301; // 绑定邮箱
        public static int cancel = 2131886322;
        public static int cancel_follow = 2131886323; // 取消关注
        public static int card = 2131886324;
        public static int cards = 2131886325; // 卡片
        public static int change_scenario = 2131886326; // 更改场景
        public static int character_tip = 2131886330; // 角色提示
        public static int chat_mate_typing = 2131886331; // 聊天伙伴正在输入
        public static int chat_message = 2131886332; // 聊天消息
        public static int check_in = 2131886333; // 签到
        public static int check_tip = 2131886334; // 检查提示
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131886338;
        public static int complete_info = 2131886381; // 完善信息
        public static int confirm = 2131886382; // 确认
        public static int contact = 2131886383; // 联系我们
        public static int custom_login = 2131886385;
        public static int delete = 2131886388; // 删除
        public static int delete_account = 2131886389; // 删除账户
        public static int delete_message = 2131886390; // 删除消息
        public static int delete_message_all_tip = 2131886391; // 删除所有消息提示
        public static int delete_message_tip = 2131886392; // 删除消息提示
        public static int delete_tip = 2131886393; // 删除提示
        public static int downLoad = 2131886394; // 下载
        public static int editProfileTip = 2131886412; // 编辑个人资料提示
        public static int edit_profile = 2131886413; // 编辑个人资料
        public static int email_have_use = 2131886414; // 邮箱已被使用
        public static int faceBookId = 2131886457;
        public static int faceBookToken = 2131886458;
        public static int fantasy_other = 2131886462; // 幻想其他
        public static int favorite_food = 2131886463; // 最爱的食物
        public static int favorite_tip = 2131886464; // 最爱提示
        public static int fb_title = 2131886465; // 反馈标题
        public static int feedback = 2131886467;
        public static int feedback_input = 2131886468;
        public static int feedback_not_null = 2131886469;
        public static int feedback_thank = 2131886470;
        public static int fix_info_tip = 2131886471; // 修改信息提示
        public static int follow = 2131886472;
        public static int follow_success = 2131886473; // 关注成功
        public static int followed = 2131886474;
        public static int gcm_defaultSenderId = 2131886475;
        public static int gender = 2131886476; // 性别
        public static int getFree = 2131886477; // 获得免费
        public static int get_double = 2131886478; // 获得双倍
        public static int get_more = 2131886479; // 获得更多
        public static int google_api_key = 2131886480;
        public static int google_app_id = 2131886481;
        public static int google_crash_reporting_api_key = 2131886482;
        public static int google_storage_bucket = 2131886483;
        public static int heart_rate = 2131886484;
        public static int heart_ruler = 2131886485;
        public static int height = 2131886486;
        public static int hobby_tip = 2131886488;
        public static int hot = 2131886489;
        public static int input_email_tip = 2131886493;
        public static int input_nickname_tip = 2131886494;
        public static int input_password_tip = 2131886495;
        public static int intro_asfs = 2131886496;
        public static int language = 2131886499;
        public static int list_intro = 2131886500;
        public static int logout = 2131886505;
        public static int logout_tip = 2131886506;
        public static int my_account = 2131886641; // 我的账户
        public static int my_card = 2131886642;
        public static int my_follow = 2131886643;
        public static int name = 2131886645;
        public static int new1 = 2131886649;
        public static int next = 2131886650;
        public static int no_browser = 2131886651;
        public static int ok = 2131886665;
        public static int other = 2131886666;
        public static int pay_failed = 2131886672; // 支付失败
        public static int please_enter = 2131886676;
        public static int popular = 2131886677;
        public static int privacy_policy = 2131886678;
        public static int project_id = 2131886679;
        public static int race = 2131886680;
        public static int ranking = 2131886681; // 排名
        public static int rate_ai_tip = 2131886682; // 评分 AI 提示
        public static int rate_ai_title = 2131886683; // 评分 AI 标题
        public static int rate_app_tip = 2131886684; // 评分应用提示
        public static int rate_now = 2131886685; // 立即评分
        public static int rate_pop_store = 2131886686; // 评分弹窗商店
        public static int recharge = 2131886691;
        public static int recharge_contact_us = 2131886692; // 充值联系我们
        public static int record = 2131886693; // 记录
        public static int report_item1 = 2131886694;
        public static int report_item2 = 2131886695;
        public static int report_item3 = 2131886696;
        public static int report_item4 = 2131886697;
        public static int report_item5 = 2131886698;
        public static int report_item6 = 2131886699;
        public static int report_item7 = 2131886700;
        public static int save = 2131886708;
        public static int search = 2131886709;
        public static int search_his = 2131886710; // 搜索记录
        public static int self_introduction = 2131886715;
        public static int set_backdrop = 2131886716;
        public static int setting = 2131886717;
        public static int sign_one_tap = 2131886720; // 签到一键
        public static int signed_success = 2131886721; // 签到成功
        public static int store = 2131886725; // 商店
        public static int store_express = 2131886726; // 商店 express
        public static int submit = 2131886727; // 提交
        public static int tag = 2131886729;
        public static int terms_of_use = 2131886730;
        public static int to_sign_up = 2131886731; // 注册
        public static int top_rate = 2131886732; // 最高评分
        public static int type_your_message = 2131886884; // 输入消息
        public static int unlock = 2131886885; // 解锁
        public static int unlock_all = 2131886886; // 解锁全部
        public static int unlock_scene_tip = 2131886887; // 解锁场景提示
        public static int unlock_single_card = 2131886888; // 解锁单卡
        public static int update_bind_tip = 2131886889; // 更新绑定提示
        public static int upgrade_tip = 2131886890; // 升级提示
        public static int userBackTip = 2131886891; // 用户回归提示
        public static int weight = 2131886895; // 体重
        public static int will_return_1 = 2131886896;
        public static int yourName = 2131886904; // 你的姓名
        public static int your_character = 2131886905; // 你的角色
        public static int your_email = 2131886906; // 你的邮箱
        public static int your_pass = 2131886907; // 你的密码
    }

    public static final class style {
        private style() {}

        public static int Base_Theme_Tumbler = 2131951740; // 基础主题
        public static int CenterPopShowAnim = 2131951916; // 中心弹窗显示动画
        public static int CenterPopShowAnim2 = 2131951917; // 中心弹窗显示动画 2
        public static int CheckIn_Theme = 2131951918; // 签到主题
        public static int ImageCardItemCut10 = 2131951929; // 图片卡片项裁剪 10
        public static int ImageCardItemCut6 = 2131951930; // 图片卡片项裁剪 6
        public static int ImageCircle = 2131951931; // 圆形图片
        public static int ScreenApp_Theme = 2131951998; // 屏幕应用主题
        public static int SplashApp_Theme = 2131952059; // 启动页应用主题
        public static int Theme_Tumbler = 2131952291; // 主题
        public static int mine_item = 2131952805;
        public static int title_bar_style = 2131952807;
    }

    public static final class styleable {
        private styleable() {}

        public static int[] RedDotTextView = {
            2130968723, // bgColor
            2130970032  // txtColor
        }; // RedDotTextView 属性
        public static int RedDotTextView_bgColor = 0; // RedDotTextView 背景颜色索引
        public static int RedDotTextView_txtColor = 1; // RedDotTextView 文本颜色索引
    }

    public static final class xml {
        private xml() {}

        public static int backup_rules = 2132082688;
        public static int data_extraction_rules = 2132082689;
        public static int locale_config = 2132082692;
    }
}
