package cn.norrinix.worker_aos;

public final class R {

    public static final class anim {
        public static final int dialog_enter = 2130771996;
        public static final int dialog_exit = 2130771997;
        public static final int push_left_in = 2130772018;
        public static final int push_left_out = 2130772019;

        private anim() {
        }
    }

    public static final class attr {
        public static final int backIcon = 2130903102;
        public static final int background = 2130903103;
        public static final int contactValue = 2130903274;
        public static final int max = 2130903637;
        public static final int myIcon = 2130903683;
        public static final int myTitle = 2130903684;
        public static final int right2Text = 2130903790;
        public static final int right2TextColor = 2130903791;
        public static final int rightText = 2130903792;
        public static final int rightTextColor = 2130903793;
        public static final int roundColor = 2130903796;
        public static final int roundProgressColor = 2130903798;
        public static final int roundWidth = 2130903799;
        public static final int showArrow = 2130903821;
        public static final int showBottomLine = 2130903823;
        public static final int showIcon = 2130903826;
        public static final int showRedDot = 2130903829;
        public static final int style = 2130903924;
        public static final int textColor = 2130903994;
        public static final int textIsDisplayable = 2130904000;
        public static final int textSize = 2130904002;
        public static final int title = 2130904025;
        public static final int titleColor = 2130904028;
        public static final int titleSize = 2130904036;

        private attr() {
        }
    }

    public static final class color {
        public static final int app_bg_color = 2131034141;
        public static final int app_black_color = 2131034142;
        public static final int app_line_color = 2131034143;
        public static final int app_theme_color = 2131034144;
        public static final int black = 2131034149;
        public static final int black_color_5A5A5A = 2131034150;
        public static final int gray_color_666666 = 2131034213;
        public static final int gray_color_727272 = 2131034214;
        public static final int gray_color_797979 = 2131034215;
        public static final int gray_color_A2A5A7 = 2131034216;
        public static final int red_color_A20909 = 2131034355;
        public static final int red_color_EC5F32 = 2131034356;
        public static final int transparent = 2131034373;
        public static final int white = 2131034401;

        private color() {
        }
    }

    public static final class dimen {
        public static final int dp10 = 2131099793;
        public static final int dp100 = 2131099794;
        public static final int dp104 = 2131099795;
        public static final int dp12 = 2131099796;
        public static final int dp14 = 2131099797;
        public static final int dp15 = 2131099798;
        public static final int dp16 = 2131099799;
        public static final int dp18 = 2131099800;
        public static final int dp2 = 2131099801;
        public static final int dp20 = 2131099802;
        public static final int dp200 = 2131099803;
        public static final int dp22 = 2131099804;
        public static final int dp24 = 2131099805;
        public static final int dp26 = 2131099806;
        public static final int dp28 = 2131099807;
        public static final int dp30 = 2131099808;
        public static final int dp4 = 2131099809;
        public static final int dp50 = 2131099810;
        public static final int dp52 = 2131099811;
        public static final int dp6 = 2131099812;
        public static final int dp60 = 2131099813;
        public static final int dp8 = 2131099814;
        public static final int margin_horizontal = 2131099833;
        public static final int text_12sp = 2131100096;
        public static final int text_13sp = 2131100097;
        public static final int text_14sp = 2131100098;
        public static final int text_15sp = 2131100099;
        public static final int text_16sp = 2131100100;
        public static final int text_18sp = 2131100101;
        public static final int text_20sp = 2131100102;
        public static final int text_22sp = 2131100103;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bg_button = 2131165271;
        public static final int bg_checked = 2131165272;
        public static final int bg_common_layout_radius_12 = 2131165273;
        public static final int bg_common_layout_radius_6 = 2131165274;
        public static final int bg_dialog = 2131165275;
        public static final int bg_edit_text = 2131165276;
        public static final int bg_item_job_declaration = 2131165277;
        public static final int bg_kaoqin = 2131165278;
        public static final int bg_labor_contract = 2131165279;
        public static final int bg_logo = 2131165280;
        public static final int bg_main_tab = 2131165281;
        public static final int bg_mine_top = 2131165282;
        public static final int bg_payroll = 2131165283;
        public static final int bg_payroll_statement = 2131165284;
        public static final int bg_punch_clock = 2131165285;
        public static final int bg_read_msg_bottom = 2131165286;
        public static final int bg_read_msg_top = 2131165287;
        public static final int bg_search = 2131165288;
        public static final int bg_start_log = 2131165289;
        public static final int bg_stroke_button = 2131165290;
        public static final int bg_white_top_corners_15 = 2131165291;
        public static final int choose_selector = 2131165302;
        public static final int dot_solid_red = 2131165308;
        public static final int home_tab_text_selector = 2131165309;
        public static final int ic_launcher_background = 2131165312;
        public static final int ic_prefecture_search = 2131165317;
        public static final int icon_blue_arrow = 2131165318;
        public static final int icon_certification_information = 2131165319;
        public static final int icon_choose_no = 2131165320;
        public static final int icon_choose_yes = 2131165321;
        public static final int icon_closed = 2131165322;
        public static final int icon_complaints = 2131165323;
        public static final int icon_face_login = 2131165324;
        public static final int icon_function_h = 2131165325;
        public static final int icon_function_l = 2131165326;
        public static final int icon_gray_arrow = 2131165327;
        public static final int icon_home_h = 2131165328;
        public static final int icon_home_l = 2131165329;
        public static final int icon_job_declaration = 2131165330;
        public static final int icon_message_h = 2131165331;
        public static final int icon_message_l = 2131165332;
        public static final int icon_mine_about = 2131165333;
        public static final int icon_mine_evaluate = 2131165334;
        public static final int icon_mine_h = 2131165335;
        public static final int icon_mine_l = 2131165336;
        public static final int icon_mine_privacy = 2131165337;
        public static final int icon_mine_user = 2131165338;
        public static final int icon_modify_pwd = 2131165339;
        public static final int icon_my_head_default_1 = 2131165340;
        public static final int icon_search = 2131165341;
        public static final int icon_special_additional_deduction = 2131165342;
        public static final int icon_start_log = 2131165343;
        public static final int icon_upload = 2131165344;
        public static final int icon_user_login = 2131165345;
        public static final int icon_wechat = 2131165346;
        public static final int icon_white_back = 2131165347;
        public static final int progressbar_bg = 2131165508;
        public static final int tab_function_icon_selector = 2131165511;
        public static final int tab_home_icon_selector = 2131165512;
        public static final int tab_message_icon_selector = 2131165513;
        public static final int tab_mine_icon_selector = 2131165514;
        public static final int test_banner = 2131165515;
        public static final int toast_btn_bg = 2131165517;

        private drawable() {
        }
    }

    public static final class id {
        public static final int FILL = 2131230728;
        public static final int STROKE = 2131230739;
        public static final int app_desc_tv = 2131230806;
        public static final int app_name_tv = 2131230807;
        public static final int app_version = 2131230808;
        public static final int app_version_name = 2131230809;
        public static final int app_version_tv = 2131230810;
        public static final int arrowIv = 2131230812;
        public static final int avatar_iv = 2131230819;
        public static final int banner = 2131230822;
        public static final int birthday_View = 2131230832;
        public static final int bottom_line = 2131230836;
        public static final int bottom_line_1 = 2131230837;
        public static final int bottom_line_2 = 2131230838;
        public static final int camera_tv = 2131230851;
        public static final int cancel_tv = 2131230854;
        public static final int choose_iv = 2131230870;
        public static final int cl_bottom = 2131230873;
        public static final int close_iv = 2131230879;
        public static final int complaints_layout = 2131230882;
        public static final int edt_code = 2131230933;
        public static final int edt_confirm_pwd = 2131230934;
        public static final int edt_content = 2131230935;
        public static final int edt_new_pwd = 2131230936;
        public static final int edt_phone = 2131230937;
        public static final int edt_pwd = 2131230938;
        public static final int gender_View = 2131230969;
        public static final int iconIv = 2131230992;
        public static final int include_title_layout = 2131231010;
        public static final int iv_back = 2131231025;
        public static final int iv_closed = 2131231026;
        public static final int iv_cover = 2131231027;
        public static final int iv_logo = 2131231029;
        public static final int iv_upload = 2131231032;
        public static final int jz_video = 2131231036;
        public static final int layout_content = 2131231041;
        public static final int layout_right_option = 2131231042;
        public static final int ll_account_login = 2131231054;
        public static final int ll_container = 2131231055;
        public static final int ll_details = 2131231056;
        public static final int ll_face_login = 2131231057;
        public static final int ll_job_declaration = 2131231058;
        public static final int ll_train_details = 2131231059;
        public static final int ll_wechat_login = 2131231060;
        public static final int man_tv = 2131231069;
        public static final int message = 2131231093;
        public static final int message_recyclerView = 2131231094;
        public static final int mine_avatar_iv = 2131231096;
        public static final int name_View = 2131231131;
        public static final int news_label = 2131231138;
        public static final int news_layout = 2131231139;
        public static final int news_more = 2131231140;
        public static final int news_rcv = 2131231141;
        public static final int nickname_View = 2131231142;
        public static final int phone_View = 2131231168;
        public static final int photo_tv = 2131231169;
        public static final int policy_rcv = 2131231181;
        public static final int privacy_agreement_View = 2131231187;
        public static final int privacy_agreement_tv = 2131231188;
        public static final int progressBar = 2131231189;
        public static final int project_layout = 2131231192;
        public static final int rb_nav_function = 2131231209;
        public static final int rb_nav_home = 2131231210;
        public static final int rb_nav_me = 2131231211;
        public static final int rb_nav_message = 2131231212;
        public static final int rcv_job_declaration = 2131231213;
        public static final int rcv_news = 2131231214;
        public static final int read_agreement = 2131231215;
        public static final int redDotIv = 2131231217;
        public static final int rgb_bottom = 2131231222;
        public static final int rl_more_login_type = 2131231229;
        public static final int rootLayout = 2131231230;
        public static final int smartRefreshLayout = 2131231269;
        public static final int special_attachments_layout = 2131231275;
        public static final int submit_tv = 2131231307;
        public static final int titleBar = 2131231349;
        public static final int titleTv = 2131231351;
        public static final int train_label = 2131231361;
        public static final int train_layout = 2131231362;
        public static final int train_more = 2131231363;
        public static final int train_rcv = 2131231364;
        public static final int tv = 2131231373;
        public static final int tv_account_login = 2131231380;
        public static final int tv_app_version = 2131231381;
        public static final int tv_approval_status = 2131231382;
        public static final int tv_cancel = 2131231384;
        public static final int tv_confirm = 2131231385;
        public static final int tv_content = 2131231386;
        public static final int tv_des = 2131231388;
        public static final int tv_details = 2131231389;
        public static final int tv_echo_status = 2131231391;
        public static final int tv_face_login = 2131231393;
        public static final int tv_forget_pwd = 2131231395;
        public static final int tv_free_course = 2131231396;
        public static final int tv_get_code = 2131231397;
        public static final int tv_kaoqin = 2131231400;
        public static final int tv_labor_contract = 2131231401;
        public static final int tv_login = 2131231402;
        public static final int tv_login_out = 2131231403;
        public static final int tv_message = 2131231406;
        public static final int tv_message_status = 2131231407;
        public static final int tv_more_login = 2131231408;
        public static final int tv_name = 2131231412;
        public static final int tv_news_time = 2131231413;
        public static final int tv_no = 2131231414;
        public static final int tv_owner_project = 2131231415;
        public static final int tv_payroll = 2131231416;
        public static final int tv_payroll_statement = 2131231417;
        public static final int tv_policymore = 2131231418;
        public static final int tv_privacy_content = 2131231419;
        public static final int tv_project_job_value = 2131231420;
        public static final int tv_project_more = 2131231421;
        public static final int tv_project_name = 2131231422;
        public static final int tv_project_name_value = 2131231423;
        public static final int tv_project_num = 2131231424;
        public static final int tv_project_num_value = 2131231425;
        public static final int tv_right_option = 2131231427;
        public static final int tv_right_option2 = 2131231428;
        public static final int tv_screen = 2131231429;
        public static final int tv_search = 2131231430;
        public static final int tv_sign_up = 2131231433;
        public static final int tv_time = 2131231434;
        public static final int tv_title = 2131231435;
        public static final int tv_title_name = 2131231436;
        public static final int tv_unread_total = 2131231437;
        public static final int tv_year = 2131231439;
        public static final int tv_yes = 2131231440;
        public static final int user_agreement_View = 2131231506;
        public static final int user_agreement_tv = 2131231507;
        public static final int valueTv = 2131231512;
        public static final int view_about = 2131231522;
        public static final int view_certification_information = 2131231523;
        public static final int view_evaluate = 2131231525;
        public static final int view_individual_tax = 2131231527;
        public static final int view_modify_pwd = 2131231528;
        public static final int view_privacy_agreement = 2131231531;
        public static final int view_user_info = 2131231536;
        public static final int webView = 2131231541;
        public static final int woman_tv = 2131231570;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_about = 2131427356;
        public static final int activity_agreement = 2131427357;
        public static final int activity_bind_phone = 2131427358;
        public static final int activity_edit_nick_name = 2131427359;
        public static final int activity_forget_pwd = 2131427361;
        public static final int activity_job_declaration = 2131427362;
        public static final int activity_login = 2131427363;
        public static final int activity_main = 2131427364;
        public static final int activity_modify_phone = 2131427365;
        public static final int activity_modify_pwd = 2131427366;
        public static final int activity_news_details = 2131427367;
        public static final int activity_news_list = 2131427368;
        public static final int activity_policy_details = 2131427369;
        public static final int activity_policy_list = 2131427370;
        public static final int activity_privacy_agreement = 2131427371;
        public static final int activity_project_list = 2131427372;
        public static final int activity_start = 2131427373;
        public static final int activity_train_details = 2131427374;
        public static final int activity_training_list = 2131427375;
        public static final int activity_user_info = 2131427376;
        public static final int activity_video_play = 2131427377;
        public static final int activity_webview = 2131427378;
        public static final int activity_wechat_login = 2131427379;
        public static final int dialog_gender = 2131427400;
        public static final int dialog_privacy = 2131427405;
        public static final int dialog_read_message = 2131427406;
        public static final int dialog_select_phone = 2131427407;
        public static final int fragment_function = 2131427408;
        public static final int fragment_home = 2131427409;
        public static final int fragment_message = 2131427410;
        public static final int fragment_mine = 2131427411;
        public static final int item_free_course = 2131427413;
        public static final int item_induction_training = 2131427414;
        public static final int item_job_declaration = 2131427415;
        public static final int item_message = 2131427416;
        public static final int item_news = 2131427417;
        public static final int item_onwer_project = 2131427418;
        public static final int item_policy = 2131427419;
        public static final int mfr_message_layout = 2131427440;
        public static final int toast_view = 2131427539;
        public static final int view_item_info = 2131427561;
        public static final int view_search_titlebar = 2131427562;
        public static final int view_titlebar = 2131427563;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int icon_logo = 2131558401;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int about = 2131755035;
        public static final int account_login = 2131755036;
        public static final int agreement = 2131755037;
        public static final int agreement_cancel = 2131755038;
        public static final int agreement_desc = 2131755039;
        public static final int agreement_ok = 2131755040;
        public static final int app_name = 2131755041;
        public static final int app_version = 2131755042;
        public static final int bind_phone = 2131755054;
        public static final int birthday = 2131755055;
        public static final int camera = 2131755062;
        public static final int cancel = 2131755063;
        public static final int certification_information = 2131755064;
        public static final int choose_agreement = 2131755069;
        public static final int code = 2131755072;
        public static final int complaints = 2131755073;
        public static final int confirm = 2131755074;
        public static final int confirm_pwd = 2131755075;
        public static final int confirm_pwd_error = 2131755076;
        public static final int edit_nickname = 2131755077;
        public static final int edit_phone = 2131755078;
        public static final int empty_name = 2131755079;
        public static final int empty_phone = 2131755080;
        public static final int error_network_exception = 2131755082;
        public static final int evaluate = 2131755083;
        public static final int face_login = 2131755087;
        public static final int face_login_no_open = 2131755088;
        public static final int forget_pwd = 2131755089;
        public static final int free_course = 2131755090;
        public static final int function = 2131755091;
        public static final int gender = 2131755092;
        public static final int get_code = 2131755093;
        public static final int home = 2131755104;
        public static final int individual_tax = 2131755107;
        public static final int input_account = 2131755108;
        public static final int input_code = 2131755109;
        public static final int input_confirm_pwd = 2131755110;
        public static final int input_new_pwd = 2131755111;
        public static final int input_nickname = 2131755112;
        public static final int input_phone = 2131755113;
        public static final int input_pwd = 2131755114;
        public static final int is_new_version = 2131755115;
        public static final int job = 2131755117;
        public static final int job_declaration = 2131755118;
        public static final int kaoqin = 2131755119;
        public static final int labor_contract = 2131755120;
        public static final int login = 2131755121;
        public static final int login_account = 2131755122;
        public static final int login_out = 2131755123;
        public static final int man = 2131755124;
        public static final int message = 2131755145;
        public static final int mine = 2131755146;
        public static final int modify_phone = 2131755147;
        public static final int modify_pwd = 2131755148;
        public static final int more = 2131755149;
        public static final int more_login_method = 2131755150;
        public static final int new_pwd = 2131755186;
        public static final int news = 2131755187;
        public static final int news_details = 2131755188;
        public static final int nickname = 2131755189;
        public static final int owner_class = 2131755191;
        public static final int owner_project = 2131755192;
        public static final int payroll = 2131755198;
        public static final int payroll_statement = 2131755199;
        public static final int phone = 2131755200;
        public static final int photo = 2131755201;
        public static final int please_correct_phone = 2131755266;
        public static final int please_input_phone = 2131755267;
        public static final int please_input_pwd = 2131755268;
        public static final int please_input_sms_code = 2131755269;
        public static final int privacy_agreement = 2131755270;
        public static final int project_job = 2131755271;
        public static final int project_name = 2131755272;
        public static final int project_num = 2131755273;
        public static final int punch_the_clock = 2131755274;
        public static final int pwd_hint = 2131755277;
        public static final int readed = 2131755278;
        public static final int recommended_login_method = 2131755279;
        public static final int rule = 2131755281;
        public static final int screen = 2131755282;
        public static final int search = 2131755283;
        public static final int select = 2131755285;
        public static final int sign_up = 2131755286;
        public static final int special_attachments = 2131755287;
        public static final int train = 2131755310;
        public static final int unRead = 2131755338;
        public static final int user_agreement = 2131755339;
        public static final int user_info = 2131755340;
        public static final int user_login = 2131755341;
        public static final int user_name = 2131755342;
        public static final int verison_name = 2131755343;
        public static final int version_upgradle = 2131755344;
        public static final int view_more = 2131755346;
        public static final int wechat_login = 2131755347;
        public static final int with = 2131755348;
        public static final int woman = 2131755349;
        public static final int wx_code_cancel = 2131755350;
        public static final int wx_code_deny = 2131755351;
        public static final int wx_code_success = 2131755352;
        public static final int wx_code_unknown = 2131755353;
        public static final int wx_code_unsupported = 2131755354;

        private string() {
        }
    }

    public static final class style {
        public static final int AppBaseTheme = 2131820553;
        public static final int AppTheme = 2131820554;
        public static final int LoadingDialogStyle = 2131820786;
        public static final int Theme_Employee_Android = 2131820985;
        public static final int circleImageStyle = 2131821291;
        public static final int dialog_anim = 2131821292;
        public static final int editText_style = 2131821293;
        public static final int home_tab_style = 2131821294;
        public static final int roundImageStyle = 2131821300;

        private style() {
        }
    }

    public static final class styleable {
        public static final int RoundProgressBar_max = 0;
        public static final int RoundProgressBar_roundColor = 1;
        public static final int RoundProgressBar_roundProgressColor = 2;
        public static final int RoundProgressBar_roundWidth = 3;
        public static final int RoundProgressBar_style = 4;
        public static final int RoundProgressBar_textColor = 5;
        public static final int RoundProgressBar_textIsDisplayable = 6;
        public static final int RoundProgressBar_textSize = 7;
        public static final int itemInfo_contactValue = 0;
        public static final int itemInfo_myIcon = 1;
        public static final int itemInfo_myTitle = 2;
        public static final int itemInfo_showArrow = 3;
        public static final int itemInfo_showBottomLine = 4;
        public static final int itemInfo_showIcon = 5;
        public static final int titleBarView_backIcon = 0;
        public static final int titleBarView_background = 1;
        public static final int titleBarView_right2Text = 2;
        public static final int titleBarView_right2TextColor = 3;
        public static final int titleBarView_rightText = 4;
        public static final int titleBarView_rightTextColor = 5;
        public static final int titleBarView_showRedDot = 6;
        public static final int titleBarView_title = 7;
        public static final int titleBarView_titleColor = 8;
        public static final int titleBarView_titleSize = 9;
        public static final int[] RoundProgressBar = {2130903637, 2130903796, 2130903798, 2130903799, 2130903924, 2130903994, 2130904000, 2130904002};
        public static final int[] itemInfo = {2130903274, 2130903683, 2130903684, 2130903821, 2130903823, 2130903826};
        public static final int[] titleBarView = {2130903102, 2130903103, 2130903790, 2130903791, 2130903792, 2130903793, 2130903829, 2130904025, 2130904028, 2130904036};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2131951616;
        public static final int data_extraction_rules = 2131951617;
        public static final int file_paths = 2131951618;
        public static final int network_security_config = 2131951620;

        private xml() {
        }
    }

    private R() {
    }
}
