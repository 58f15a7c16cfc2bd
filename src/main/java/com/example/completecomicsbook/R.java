package com.example.completecomicsbook;

public final class R {

    public static final class anim {
        public static final int loading_animation = 2130772001;

        private anim() {
        }
    }

    public static final class array {
        public static final int search_hots = 2130903040;

        private array() {
        }
    }

    public static final class color {
        public static final int alpha_black = 2131099675;
        public static final int black = 2131099682;
        public static final int black_text_color = 2131099683;
        public static final int gray = 2131099742;
        public static final int gray_line = 2131099743;
        public static final int gray_text_color = 2131099744;
        public static final int home_shelf = 2131099747;
        public static final int home_update = 2131099748;
        public static final int main_base_color = 2131100076;
        public static final int menu_text_color = 2131100181;
        public static final int purple_200 = 2131100248;
        public static final int purple_500 = 2131100249;
        public static final int purple_700 = 2131100250;
        public static final int recommend_author = 2131100251;
        public static final int recommend_title = 2131100252;
        public static final int search_record_word = 2131100255;
        public static final int status_def_color = 2131100260;
        public static final int teal_200 = 2131100267;
        public static final int teal_700 = 2131100268;
        public static final int text_color = 2131100269;
        public static final int transparent = 2131100272;
        public static final int white = 2131100282;

        private color() {
        }
    }

    public static final class drawable {
        public static final int arrow_left = 2131230834;
        public static final int arrow_right = 2131230835;
        public static final int book_chapter_asc = 2131230840;
        public static final int book_chapter_desc = 2131230841;
        public static final int book_shelf = 2131230842;
        public static final int btn_bg_blue = 2131230843;
        public static final int btn_bg_creative = 2131230844;
        public static final int btn_bg_red = 2131230845;
        public static final int check = 2131230854;
        public static final int checked = 2131230855;
        public static final int classify = 2131230856;
        public static final int default_content_img = 2131230857;
        public static final int default_cover = 2131230858;
        public static final int delete = 2131230859;
        public static final int dislike_icon = 2131230865;
        public static final int empty_icon = 2131230866;
        public static final int history = 2131230892;
        public static final int home_btn_home = 2131230893;
        public static final int home_btn_home_selected = 2131230894;
        public static final int home_btn_me = 2131230895;
        public static final int home_btn_me_selected = 2131230896;
        public static final int home_btn_rank = 2131230897;
        public static final int home_btn_rank_selected = 2131230898;
        public static final int home_btn_search = 2131230899;
        public static final int home_btn_search2 = 2131230900;
        public static final int home_btn_update = 2131230901;
        public static final int home_btn_update_selected = 2131230902;
        public static final int home_list_icon1 = 2131230903;
        public static final int home_list_icon2 = 2131230904;
        public static final int home_list_icon3 = 2131230905;
        public static final int homepage_bookcase = 2131230906;
        public static final int homepage_update = 2131230907;
        public static final int ic_launcher_background = 2131230912;
        public static final int ic_launcher_foreground = 2131230913;
        public static final int info_back = 2131230921;
        public static final int jian = 2131230922;
        public static final int loading = 2131230923;
        public static final int me_btn_send = 2131230942;
        public static final int me_empty = 2131230943;
        public static final int mine_head_img = 2131230944;
        public static final int notice = 2131230983;
        public static final int rank = 2131230996;
        public static final int read_bg_below = 2131230997;
        public static final int read_bg_top = 2131230998;
        public static final int read_btn_return5 = 2131230999;
        public static final int read_btn_unselect_lastone = 2131231000;
        public static final int read_btn_unselect_lastone2 = 2131231001;
        public static final int read_btn_unselect_nextone = 2131231002;
        public static final int read_btn_unselect_nextone2 = 2131231003;
        public static final int selector_menu_homepage_icon = 2131231004;
        public static final int selector_menu_mine_icon = 2131231005;
        public static final int selector_menu_rank_icon = 2131231006;
        public static final int selector_menu_text_color = 2131231007;
        public static final int selector_menu_update_icon = 2131231008;
        public static final int shape_bg_book_info_collect = 2131231009;
        public static final int shape_bg_chapter_sort = 2131231010;
        public static final int shape_bg_class_name = 2131231011;
        public static final int shape_bg_class_name_default = 2131231012;
        public static final int shape_bg_dialog = 2131231013;
        public static final int shape_bg_home_shelf = 2131231014;
        public static final int shape_bg_home_update = 2131231015;
        public static final int shape_bg_loading = 2131231016;
        public static final int shape_bg_main_5 = 2131231017;
        public static final int shape_bg_search_input = 2131231018;
        public static final int shape_bg_search_record_word = 2131231019;
        public static final int tag_empty = 2131231020;
        public static final int tag_load_error = 2131231021;
        public static final int tag_loading = 2131231022;
        public static final int toady_update = 2131231024;
        public static final int top_back_white = 2131231027;
        public static final int tt_ad_cover_btn_begin_bg = 2131231028;
        public static final int tt_mute = 2131231036;
        public static final int update_btn = 2131231048;
        public static final int xia = 2131231050;

        private drawable() {
        }
    }

    public static final class id {
        public static final int ad_contentPanel = 2131296341;
        public static final int ad_title_creative_btn_layout = 2131296342;
        public static final int app_bar_book_info = 2131296354;
        public static final int app_info = 2131296355;
        public static final int app_name = 2131296356;
        public static final int author_name = 2131296360;
        public static final int btn_listitem_creative = 2131296379;
        public static final int btn_listitem_remove = 2131296380;
        public static final int btn_listitem_stop = 2131296381;
        public static final int et_feedback_content = 2131296470;
        public static final int et_feedback_phone = 2131296471;
        public static final int et_search_word = 2131296472;
        public static final int fl_book_info_book_ad = 2131296487;
        public static final int fl_book_info_top = 2131296488;
        public static final int fl_book_read_history_ad = 2131296489;
        public static final int fl_book_shelf_ad = 2131296490;
        public static final int fl_book_update_ad = 2131296491;
        public static final int fl_class_ad = 2131296492;
        public static final int fl_comics_ad = 2131296493;
        public static final int fl_foreground_splash_ad = 2131296494;
        public static final int fl_mine_ad = 2131296495;
        public static final int fl_page_read_ad = 2131296496;
        public static final int fl_rank_ad = 2131296497;
        public static final int fl_recommend_search = 2131296498;
        public static final int fl_search_ad = 2131296499;
        public static final int fl_search_record = 2131296500;
        public static final int fl_search_result = 2131296501;
        public static final int fl_splash_advert = 2131296502;
        public static final int flex_recommend_search = 2131296504;
        public static final int flex_search_record = 2131296505;
        public static final int icon_source_layout = 2131296533;
        public static final int include_book_shelf_top = 2131296539;
        public static final int include_class_top = 2131296540;
        public static final int include_feedback_top = 2131296541;
        public static final int include_homepage_top = 2131296542;
        public static final int include_mine_top = 2131296543;
        public static final int include_page_reader_top = 2131296544;
        public static final int include_rank_top = 2131296545;
        public static final int include_read_history_top = 2131296546;
        public static final int include_update_top = 2131296547;
        public static final int include_web_view_top = 2131296548;
        public static final int iv_activity_top_back = 2131296556;
        public static final int iv_book_info_author_head_img = 2131296559;
        public static final int iv_book_info_back = 2131296560;
        public static final int iv_book_info_book_cover = 2131296561;
        public static final int iv_book_info_book_desc_fold = 2131296562;
        public static final int iv_book_shelf_book_cover = 2131296563;
        public static final int iv_comics_img = 2131296564;
        public static final int iv_homepage_top_search = 2131296566;
        public static final int iv_listitem_dislike = 2131296567;
        public static final int iv_listitem_dislike_layout = 2131296568;
        public static final int iv_listitem_express = 2131296569;
        public static final int iv_listitem_icon = 2131296570;
        public static final int iv_listitem_image = 2131296571;
        public static final int iv_listitem_image1 = 2131296572;
        public static final int iv_listitem_image2 = 2131296573;
        public static final int iv_listitem_image3 = 2131296574;
        public static final int iv_listitem_video = 2131296575;
        public static final int iv_loading = 2131296576;
        public static final int iv_mine_head_img = 2131296577;
        public static final int iv_rank_book_cover = 2131296579;
        public static final int iv_read_history_book_cover = 2131296580;
        public static final int iv_read_history_check = 2131296581;
        public static final int iv_recommend_book_cover = 2131296582;
        public static final int iv_search_back = 2131296583;
        public static final int iv_update_book_cover = 2131296585;
        public static final int layout_image_group = 2131296590;
        public static final int ll_activity_top_more = 2131296600;
        public static final int ll_book_shelf_content = 2131296601;
        public static final int ll_book_shelf_empty = 2131296602;
        public static final int ll_mine_person_info = 2131296604;
        public static final int ll_rank_content = 2131296605;
        public static final int ll_read_history_content = 2131296606;
        public static final int ll_read_history_edit = 2131296607;
        public static final int ll_recommend_notice = 2131296608;
        public static final int ll_search = 2131296609;
        public static final int load_more_load_complete_view = 2131296611;
        public static final int load_more_load_end_view = 2131296612;
        public static final int load_more_load_fail_view = 2131296613;
        public static final int load_more_loading_view = 2131296614;
        public static final int loading_text = 2131296616;
        public static final int nav_host_fragment = 2131296679;
        public static final int nav_host_menu = 2131296681;
        public static final int navi_homepage = 2131296682;
        public static final int navi_mine = 2131296683;
        public static final int navi_rank = 2131296684;
        public static final int package_size = 2131296713;
        public static final int permissions_content = 2131296726;
        public static final int permissions_url = 2131296727;
        public static final int privacy_agreement = 2131296732;
        public static final int rv_book_info_chapter = 2131296750;
        public static final int rv_book_shelf = 2131296751;
        public static final int rv_class_book_list = 2131296752;
        public static final int rv_class_list = 2131296753;
        public static final int rv_page_read_img_list = 2131296754;
        public static final int rv_rank = 2131296755;
        public static final int rv_read_history = 2131296756;
        public static final int rv_recommend_book = 2131296757;
        public static final int rv_search_result = 2131296758;
        public static final int rv_update = 2131296759;
        public static final int tt_ad_logo = 2131296875;
        public static final int tv_activity_top_title = 2131296894;
        public static final int tv_book_info_author_collect = 2131296900;
        public static final int tv_book_info_author_name = 2131296901;
        public static final int tv_book_info_book_desc = 2131296902;
        public static final int tv_book_info_chapter_order = 2131296903;
        public static final int tv_book_info_chapter_status = 2131296904;
        public static final int tv_book_info_read = 2131296905;
        public static final int tv_book_shelf_author_name = 2131296906;
        public static final int tv_book_shelf_book_name = 2131296907;
        public static final int tv_book_shelf_summary = 2131296908;
        public static final int tv_book_shelf_tags = 2131296909;
        public static final int tv_chapter_name = 2131296910;
        public static final int tv_class_name = 2131296911;
        public static final int tv_dialog_content = 2131296913;
        public static final int tv_dialog_left = 2131296914;
        public static final int tv_dialog_right = 2131296915;
        public static final int tv_dialog_title = 2131296916;
        public static final int tv_listitem_ad_desc = 2131296919;
        public static final int tv_listitem_ad_source = 2131296920;
        public static final int tv_listitem_ad_title = 2131296921;
        public static final int tv_prompt = 2131296924;
        public static final int tv_rank_author_name = 2131296925;
        public static final int tv_rank_book_name = 2131296926;
        public static final int tv_rank_summary = 2131296927;
        public static final int tv_rank_tags = 2131296928;
        public static final int tv_read_history_author_name = 2131296929;
        public static final int tv_read_history_book_name = 2131296930;
        public static final int tv_read_history_edit_all = 2131296931;
        public static final int tv_recommend_author_name = 2131296932;
        public static final int tv_recommend_book_name = 2131296933;
        public static final int tv_recommend_notice = 2131296934;
        public static final int tv_recommend_title = 2131296935;
        public static final int tv_search_cancel = 2131296936;
        public static final int tv_search_result_size = 2131296937;
        public static final int tv_source_desc_layout = 2131296939;
        public static final int tv_update_author_name = 2131296942;
        public static final int tv_update_book_name = 2131296943;
        public static final int version_name = 2131296953;
        public static final int wv_web_view = 2131296972;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_book_info = 2131492892;
        public static final int activity_book_shelf = 2131492893;
        public static final int activity_class = 2131492894;
        public static final int activity_feedback = 2131492895;
        public static final int activity_foreground_splash_ad = 2131492896;
        public static final int activity_main = 2131492897;
        public static final int activity_page_reader = 2131492898;
        public static final int activity_read_history = 2131492899;
        public static final int activity_search = 2131492900;
        public static final int activity_splash = 2131492901;
        public static final int activity_splash_advert = 2131492902;
        public static final int activity_update = 2131492903;
        public static final int activity_webview = 2131492904;
        public static final int fragment_homepage = 2131492923;
        public static final int fragment_mine = 2131492924;
        public static final int fragment_rank = 2131492925;
        public static final int item_book_shelf = 2131492926;
        public static final int item_chapter_list = 2131492927;
        public static final int item_class = 2131492928;
        public static final int item_comics_ad = 2131492929;
        public static final int item_comics_data = 2131492930;
        public static final int item_rank_content = 2131492931;
        public static final int item_read_history = 2131492932;
        public static final int item_recommend_content = 2131492933;
        public static final int item_recommend_title = 2131492934;
        public static final int item_update_content = 2131492935;
        public static final int listitem_ad_download_btn_layout = 2131492942;
        public static final int listitem_ad_group_pic = 2131492943;
        public static final int listitem_ad_icon_source_layout = 2131492944;
        public static final int listitem_ad_large_pic = 2131492945;
        public static final int listitem_ad_large_video = 2131492946;
        public static final int listitem_ad_native_express = 2131492947;
        public static final int listitem_ad_small_pic = 2131492948;
        public static final int listitem_ad_title_creative_btn_layout = 2131492949;
        public static final int listitem_ad_vertical_pic = 2131492950;
        public static final int load_more_view = 2131492951;
        public static final int popup_hint_show_reward_video = 2131493015;
        public static final int popup_loading_view = 2131493016;
        public static final int view_activity_top = 2131493028;
        public static final int view_homepage_top = 2131493029;

        private layout() {
        }
    }

    public static final class menu {
        public static final int bottom_nav_menu = 2131623936;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int app_logo = 2131689472;
        public static final int ic_launcher = 2131689473;
        public static final int ic_launcher_round = 2131689474;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int add_book_shelf = 2131820571;
        public static final int agree_accept = 2131820572;
        public static final int all_select = 2131820573;
        public static final int already_last_chapter = 2131820574;
        public static final int ancient_modern = 2131820575;
        public static final int app_name = 2131820577;
        public static final int app_take_down = 2131820578;
        public static final int asc = 2131820580;
        public static final int book_introduce = 2131820593;
        public static final int book_shelf = 2131820594;
        public static final int book_shelf_hint = 2131820595;
        public static final int book_take_down = 2131820596;
        public static final int cancel = 2131820607;
        public static final int cancel_all_select = 2131820608;
        public static final int choose_chapter = 2131820612;
        public static final int classify = 2131820613;
        public static final int confirm = 2131820616;
        public static final int confirm_agreement_1 = 2131820617;
        public static final int confirm_agreement_2 = 2131820618;
        public static final int confirm_agreement_3 = 2131820619;
        public static final int confirm_agreement_4 = 2131820620;
        public static final int confirm_agreement_5 = 2131820621;
        public static final int confirm_hint = 2131820622;
        public static final int continue_read = 2131820624;
        public static final int data_empty_tag = 2131820625;
        public static final int data_loading_tag = 2131820626;
        public static final int data_reload_tag = 2131820627;
        public static final int delete = 2131820628;
        public static final int desc = 2131820629;
        public static final int detail = 2131820630;
        public static final int edit = 2131820635;
        public static final int exit_software = 2131820638;
        public static final int feedback = 2131820642;
        public static final int feedback_hint = 2131820643;
        public static final int feedback_title = 2131820644;
        public static final int follow = 2131820645;
        public static final int followed = 2131820646;
        public static final int hint = 2131820648;
        public static final int history = 2131820649;
        public static final int history_record = 2131820650;
        public static final int home_page = 2131820651;
        public static final int hot_book = 2131820652;
        public static final int is_add_book_shelf_hint = 2131820655;
        public static final int last_time_read = 2131820657;
        public static final int loading = 2131820659;
        public static final int mine = 2131820691;
        public static final int net_disconnected = 2131820750;
        public static final int no = 2131820751;
        public static final int no_agree = 2131820752;
        public static final int no_search_result = 2131820753;
        public static final int out_app = 2131820754;
        public static final int person_center = 2131820760;
        public static final int phone_hint = 2131820761;
        public static final int please_choose_delete_book = 2131820762;
        public static final int please_grant_permissions_or_not_work = 2131820763;
        public static final int policy_agreement = 2131820764;
        public static final int policy_agreement_1 = 2131820765;
        public static final int policy_agreement_2 = 2131820766;
        public static final int policy_agreement_3 = 2131820767;
        public static final int policy_agreement_4 = 2131820768;
        public static final int policy_agreement_5 = 2131820769;
        public static final int privacy_policy = 2131820770;
        public static final int rank = 2131820771;
        public static final int read_history = 2131820772;
        public static final int recommend_search = 2131820773;
        public static final int reward_video_hint = 2131820774;
        public static final int search = 2131820775;
        public static final int search_hint = 2131820776;
        public static final int search_result = 2131820778;
        public static final int search_result_size = 2131820779;
        public static final int start_read = 2131820783;
        public static final int submit = 2131820785;
        public static final int submit_success = 2131820786;
        public static final int sure = 2131820787;
        public static final int update = 2131820849;
        public static final int user_agreement = 2131820850;
        public static final int yes = 2131820851;

        private string() {
        }
    }

    public static final class style {
        public static final int AppBaseTheme = 2131886088;
        public static final int AppTheme_Dialog = 2131886089;
        public static final int BaseAppTheme = 2131886353;
        public static final int BaseStyle = 2131886354;
        public static final int Theme_ComicsHouse = 2131886601;
        public static final int fl_mine = 2131887146;
        public static final int fl_search = 2131887147;
        public static final int iv_mine = 2131887148;
        public static final int mine_line = 2131887149;
        public static final int transparent = 2131887150;
        public static final int tv_dialog_btn = 2131887157;
        public static final int tv_mine = 2131887158;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132017153;
        public static final int data_extraction_rules = 2132017154;
        public static final int file_paths = 2132017155;
        public static final int network_security_config = 2132017157;
        public static final int pangle_file_paths = 2132017158;

        private xml() {
        }
    }

    private R() {
    }
}
