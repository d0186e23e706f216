package com.valsalor.gsi;

public final class R
{

	public final static class array
	{
		public static final int indentation_entries = 0x7f090000;
		public static final int indentation_values = 0x7f090001;
		public static final int max_recent_files = 0x7f090002;
		public static final int node_quick_actions_entries = 0x7f090003;
		public static final int node_quick_actions_values = 0x7f090004;
	}


	public static final class attr
	{
		public static final int com_facebook_auxiliary_view_position = 0x7f010004;
		public static final int com_facebook_confirm_logout = 0x7f010006;
		public static final int com_facebook_foreground_color = 0x7f010000;
		public static final int com_facebook_horizontal_alignment = 0x7f010005;
		public static final int com_facebook_is_cropped = 0x7f01000b;
		public static final int com_facebook_login_text = 0x7f010007;
		public static final int com_facebook_logout_text = 0x7f010008;
		public static final int com_facebook_object_id = 0x7f010001;
		public static final int com_facebook_object_type = 0x7f010002;
		public static final int com_facebook_preset_size = 0x7f01000a;
		public static final int com_facebook_style = 0x7f010003;
		public static final int com_facebook_tooltip_mode = 0x7f010009;
	}


	public static final class color
	{
		public static final int com_facebook_blue = 0x7f0a0000;
		public static final int com_facebook_button_background_color = 0x7f0a0001;
		public static final int com_facebook_button_background_color_disabled = 0x7f0a0002;
		public static final int com_facebook_button_background_color_pressed = 0x7f0a0003;
		public static final int com_facebook_button_like_background_color_selected = 0x7f0a0004;
		public static final int com_facebook_button_login_silver_background_color = 0x7f0a0005;
		public static final int com_facebook_button_login_silver_background_color_pressed = 0x7f0a0006;
		public static final int com_facebook_button_send_background_color = 0x7f0a0007;
		public static final int com_facebook_button_send_background_color_pressed = 0x7f0a0008;
		public static final int com_facebook_likeboxcountview_border_color = 0x7f0a0009;
		public static final int com_facebook_likeboxcountview_text_color = 0x7f0a000a;
		public static final int com_facebook_likeview_text_color = 0x7f0a000b;
		public static final int com_facebook_share_button_text_color = 0x7f0a000c;
		public static final int xml_attribute = 0x7f0a000d;
		public static final int xml_attribute_value = 0x7f0a000e;
		public static final int xml_cdata = 0x7f0a000f;
		public static final int xml_comment = 0x7f0a0010;
		public static final int xml_decorators = 0x7f0a0011;
		public static final int xml_divider = 0x7f0a0012;
		public static final int xml_doctype = 0x7f0a0013;
		public static final int xml_document = 0x7f0a0014;
		public static final int xml_processing_instruction = 0x7f0a0015;
		public static final int xml_tag = 0x7f0a0016;
		public static final int xml_text = 0x7f0a0017;
	}


	public static final class dimen
	{
		public static final int com_facebook_likeboxcountview_border_radius = 0x7f0b0000;
		public static final int com_facebook_likeboxcountview_border_width = 0x7f0b0001;
		public static final int com_facebook_likeboxcountview_caret_height = 0x7f0b0002;
		public static final int com_facebook_likeboxcountview_caret_width = 0x7f0b0003;
		public static final int com_facebook_likeboxcountview_text_padding = 0x7f0b0004;
		public static final int com_facebook_likeboxcountview_text_size = 0x7f0b0005;
		public static final int com_facebook_likeview_edge_padding = 0x7f0b0006;
		public static final int com_facebook_likeview_internal_padding = 0x7f0b0007;
		public static final int com_facebook_likeview_text_size = 0x7f0b0008;
		public static final int com_facebook_profilepictureview_preset_size_large = 0x7f0b0009;
		public static final int com_facebook_profilepictureview_preset_size_normal = 0x7f0b000a;
		public static final int com_facebook_profilepictureview_preset_size_small = 0x7f0b000b;
		public static final int com_facebook_share_button_compound_drawable_padding = 0x7f0b000c;
		public static final int com_facebook_share_button_padding_bottom = 0x7f0b000d;
		public static final int com_facebook_share_button_padding_left = 0x7f0b000e;
		public static final int com_facebook_share_button_padding_right = 0x7f0b000f;
		public static final int com_facebook_share_button_padding_top = 0x7f0b0010;
		public static final int com_facebook_share_button_text_size = 0x7f0b0011;
		public static final int com_facebook_tooltip_horizontal_padding = 0x7f0b0012;
		public static final int editor_margin = 0x7f0b0013;
		public static final int padding_unit = 0x7f0b0014;
		public static final int padding_unit_large = 0x7f0b0015;
		public static final int padding_unit_small = 0x7f0b0016;
	}


	public static final class drawable
	{
		public static final int com_facebook_button_background = 0x7f020000;
		public static final int com_facebook_button_icon = 0x7f020001;
		public static final int com_facebook_button_like_background = 0x7f020002;
		public static final int com_facebook_button_like_icon_selected = 0x7f020003;
		public static final int com_facebook_button_login_silver_background = 0x7f020004;
		public static final int com_facebook_button_send_background = 0x7f020005;
		public static final int com_facebook_button_send_icon = 0x7f020006;
		public static final int com_facebook_close = 0x7f020007;
		public static final int com_facebook_profile_picture_blank_portrait = 0x7f020008;
		public static final int com_facebook_profile_picture_blank_square = 0x7f020009;
		public static final int com_facebook_tooltip_black_background = 0x7f02000a;
		public static final int com_facebook_tooltip_black_bottomnub = 0x7f02000b;
		public static final int com_facebook_tooltip_black_topnub = 0x7f02000c;
		public static final int com_facebook_tooltip_black_xout = 0x7f02000d;
		public static final int com_facebook_tooltip_blue_background = 0x7f02000e;
		public static final int com_facebook_tooltip_blue_bottomnub = 0x7f02000f;
		public static final int com_facebook_tooltip_blue_topnub = 0x7f020010;
		public static final int com_facebook_tooltip_blue_xout = 0x7f020011;
		public static final int messenger_bubble_large_blue = 0x7f020012;
		public static final int messenger_bubble_large_white = 0x7f020013;
		public static final int messenger_bubble_small_blue = 0x7f020014;
		public static final int messenger_bubble_small_white = 0x7f020015;
		public static final int messenger_button_blue_bg_round = 0x7f020016;
		public static final int messenger_button_blue_bg_selector = 0x7f020017;
		public static final int messenger_button_send_round_shadow = 0x7f020018;
		public static final int messenger_button_white_bg_round = 0x7f020019;
		public static final int messenger_button_white_bg_selector = 0x7f02001a;
	}


	public static final class id
	{
		public static final int action_about = 0x7f0c0000;
		public static final int action_add_attr = 0x7f0c0001;
		public static final int action_add_attribute = 0x7f0c0002;
		public static final int action_add_child = 0x7f0c0003;
		public static final int action_attr_custom = 0x7f0c0004;
		public static final int action_attr_default_namespace = 0x7f0c0005;
		public static final int action_attr_namespace = 0x7f0c0006;
		public static final int action_attr_xml_schema_local = 0x7f0c0007;
		public static final int action_attr_xml_schema_public = 0x7f0c0008;
		public static final int action_comment = 0x7f0c0009;
		public static final int action_copy = 0x7f0c000a;
		public static final int action_cut = 0x7f0c000b;
		public static final int action_delete = 0x7f0c000c;
		public static final int action_doctype_xhtml_1_1 = 0x7f0c000d;
		public static final int action_doctype_xhtml_frameset = 0x7f0c000e;
		public static final int action_doctype_xhtml_strict = 0x7f0c000f;
		public static final int action_doctype_xhtml_transitional = 0x7f0c0010;
		public static final int action_edit = 0x7f0c0011;
		public static final int action_group_template = 0x7f0c0012;
		public static final int action_help = 0x7f0c0013;
		public static final int action_new = 0x7f0c0014;
		public static final int action_new_empty = 0x7f0c0015;
		public static final int action_new_template = 0x7f0c0016;
		public static final int action_open_file = 0x7f0c0017;
		public static final int action_open_recent = 0x7f0c0018;
		public static final int action_paste = 0x7f0c0019;
		public static final int action_preview_in_browser = 0x7f0c001a;
		public static final int action_save = 0x7f0c001b;
		public static final int action_save_as = 0x7f0c001c;
		public static final int action_save_as_template = 0x7f0c001d;
		public static final int action_search = 0x7f0c001e;
		public static final int action_settings = 0x7f0c001f;
		public static final int action_sort_children = 0x7f0c0020;
		public static final int action_xsl_link = 0x7f0c0021;
		public static final int automatic = 0x7f0c0043;
		public static final int bottom = 0x7f0c003d;
		public static final int box_count = 0x7f0c003a;
		public static final int button = 0x7f0c003b;
		public static final int buttonCancel = 0x7f0c0022;
		public static final int buttonDelete = 0x7f0c0023;
		public static final int buttonDiscard = 0x7f0c0024;
		public static final int buttonDone = 0x7f0c0025;
		public static final int buttonEdit = 0x7f0c0026;
		public static final int center = 0x7f0c0040;
		public static final int checkStandalone = 0x7f0c0027;
		public static final int com_facebook_body_frame = 0x7f0c004b;
		public static final int com_facebook_button_xout = 0x7f0c004d;
		public static final int com_facebook_fragment_container = 0x7f0c0049;
		public static final int com_facebook_login_activity_progress_bar = 0x7f0c004a;
		public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 0x7f0c004f;
		public static final int com_facebook_tooltip_bubble_view_text_body = 0x7f0c004e;
		public static final int com_facebook_tooltip_bubble_view_top_pointer = 0x7f0c004c;
		public static final int display_always = 0x7f0c0044;
		public static final int drag = 0x7f0c0028;
		public static final int editFileName = 0x7f0c0029;
		public static final int editTextEncoding = 0x7f0c002a;
		public static final int editTextName = 0x7f0c002b;
		public static final int editTextPrefix = 0x7f0c002c;
		public static final int editTextValue = 0x7f0c002d;
		public static final int editTextVersion = 0x7f0c002e;
		public static final int frameEditor = 0x7f0c002f;
		public static final int imageDecorator = 0x7f0c0030;
		public static final int includeButtons = 0x7f0c0031;
		public static final int inline = 0x7f0c003e;
		public static final int large = 0x7f0c0046;
		public static final int left = 0x7f0c0041;
		public static final int listAttributes = 0x7f0c0032;
		public static final int messenger_send_button = 0x7f0c0050;
		public static final int never_display = 0x7f0c0045;
		public static final int normal = 0x7f0c0047;
		public static final int open_graph = 0x7f0c0037;
		public static final int page = 0x7f0c0038;
		public static final int right = 0x7f0c0042;
		public static final int small = 0x7f0c0048;
		public static final int spinnerPrefix = 0x7f0c0033;
		public static final int standard = 0x7f0c003c;
		public static final int textAttribute = 0x7f0c0034;
		public static final int textNode = 0x7f0c0035;
		public static final int textScrollView = 0x7f0c0036;
		public static final int top = 0x7f0c003f;
		public static final int unknown = 0x7f0c0039;
	}


	public static final class layout
	{
		public static final int ab_discard_button = 0x7f040000;
		public static final int ab_done_button = 0x7f040001;
		public static final int ab_done_discard = 0x7f040002;
		public static final int com_facebook_activity_layout = 0x7f040003;
		public static final int com_facebook_login_fragment = 0x7f040004;
		public static final int com_facebook_tooltip_bubble = 0x7f040005;
		public static final int dialog_attribute = 0x7f040006;
		public static final int item_attribute = 0x7f040007;
		public static final int item_node = 0x7f040008;
		public static final int item_node_sort = 0x7f040009;
		public static final int item_validator = 0x7f04000a;
		public static final int item_validator_full = 0x7f04000b;
		public static final int layout_about = 0x7f04000c;
		public static final int layout_editor = 0x7f04000d;
		public static final int layout_help = 0x7f04000e;
		public static final int layout_node_editor = 0x7f04000f;
		public static final int layout_open = 0x7f040010;
		public static final int layout_save_as = 0x7f040011;
		public static final int layout_sort = 0x7f040012;
		public static final int layout_validator = 0x7f040013;
		public static final int messenger_button_send_blue_large = 0x7f040014;
		public static final int messenger_button_send_blue_round = 0x7f040015;
		public static final int messenger_button_send_blue_small = 0x7f040016;
		public static final int messenger_button_send_white_large = 0x7f040017;
		public static final int messenger_button_send_white_round = 0x7f040018;
		public static final int messenger_button_send_white_small = 0x7f040019;
		public static final int node_docdecl = 0x7f04001a;
		public static final int node_processing = 0x7f04001b;
		public static final int node_tag = 0x7f04001c;
		public static final int node_text = 0x7f04001d;
	}


	public static final class menu
	{
		public static final int editor_actions = 0x7f0d0000;
		public static final int editor_doctype_menu = 0x7f0d0001;
		public static final int editor_processing_menu = 0x7f0d0002;
		public static final int editor_tag_menu = 0x7f0d0003;
		public static final int main = 0x7f0d0004;
	}


	public static final class mipmap
	{
		public static final int ic_launcher = 0x7f030000;
	}


	public static final class raw
	{
		public static final int first = 0x7f060000;
	}


	public static final class string
	{
		public static final int action_about = 0x7f070011;
		public static final int action_add_attribute = 0x7f070012;
		public static final int action_add_attribute_custom = 0x7f070013;
		public static final int action_add_cdata = 0x7f070014;
		public static final int action_add_child = 0x7f070015;
		public static final int action_add_comment = 0x7f070016;
		public static final int action_add_default_namespace = 0x7f070017;
		public static final int action_add_doctype = 0x7f070018;
		public static final int action_add_element = 0x7f070019;
		public static final int action_add_namespace = 0x7f07001a;
		public static final int action_add_pi = 0x7f07001b;
		public static final int action_add_text = 0x7f07001c;
		public static final int action_add_xml_schema_local = 0x7f07001d;
		public static final int action_add_xml_schema_public = 0x7f07001e;
		public static final int action_collapse_all = 0x7f07001f;
		public static final int action_comment = 0x7f070020;
		public static final int action_copy = 0x7f070021;
		public static final int action_cut = 0x7f070022;
		public static final int action_delete = 0x7f070023;
		public static final int action_edit = 0x7f070024;
		public static final int action_expand_all = 0x7f070025;
		public static final int action_new = 0x7f070026;
		public static final int action_new_empty = 0x7f070027;
		public static final int action_new_template = 0x7f070028;
		public static final int action_open = 0x7f070029;
		public static final int action_open_recent = 0x7f07002a;
		public static final int action_paste = 0x7f07002b;
		public static final int action_presets = 0x7f07002c;
		public static final int action_preview = 0x7f07002d;
		public static final int action_save = 0x7f07002e;
		public static final int action_save_as = 0x7f07002f;
		public static final int action_save_as_template = 0x7f070030;
		public static final int action_settings = 0x7f070031;
		public static final int action_sort_children = 0x7f070032;
		public static final int action_uncomment = 0x7f070033;
		public static final int action_xsl_link = 0x7f070034;
		public static final int activity_name = 0x7f070035;
		public static final int app_name = 0x7f070036;
		public static final int app_name_full = 0x7f070037;
		public static final int app_name_validator = 0x7f070038;
		public static final int com_facebook_image_download_unknown_error = 0x7f070000;
		public static final int com_facebook_internet_permission_error_message = 0x7f070001;
		public static final int com_facebook_internet_permission_error_title = 0x7f070002;
		public static final int com_facebook_like_button_liked = 0x7f070003;
		public static final int com_facebook_like_button_not_liked = 0x7f070004;
		public static final int com_facebook_loading = 0x7f070005;
		public static final int com_facebook_loginview_cancel_action = 0x7f070006;
		public static final int com_facebook_loginview_log_in_button = 0x7f070007;
		public static final int com_facebook_loginview_log_in_button_long = 0x7f070008;
		public static final int com_facebook_loginview_log_out_action = 0x7f070009;
		public static final int com_facebook_loginview_log_out_button = 0x7f07000a;
		public static final int com_facebook_loginview_logged_in_as = 0x7f07000b;
		public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f07000c;
		public static final int com_facebook_send_button_text = 0x7f07000d;
		public static final int com_facebook_share_button_text = 0x7f07000e;
		public static final int com_facebook_tooltip_default = 0x7f07000f;
		public static final int config_cat_display = 0x7f070039;
		public static final int config_cat_editor = 0x7f07003a;
		public static final int config_summary_off_attributes_inline = 0x7f07003b;
		public static final int config_summary_off_escape = 0x7f07003c;
		public static final int config_summary_off_keep_text_exact = 0x7f07003d;
		public static final int config_summary_on_attributes_inline = 0x7f07003e;
		public static final int config_summary_on_escape = 0x7f07003f;
		public static final int config_summary_on_keep_text_exact = 0x7f070040;
		public static final int config_title_attributes_inline = 0x7f070041;
		public static final int config_title_double_tap_quick_action = 0x7f070042;
		public static final int config_title_edit_on_create = 0x7f070043;
		public static final int config_title_escape_attr_value = 0x7f070044;
		public static final int config_title_escape_text_content = 0x7f070045;
		public static final int config_title_indentation_size = 0x7f070046;
		public static final int config_title_keep_text_exact = 0x7f070047;
		public static final int config_title_long_press_quick_action = 0x7f070048;
		public static final int config_title_max_recent = 0x7f070049;
		public static final int config_title_single_tap_quick_action = 0x7f07004a;
		public static final int facebook_app_id = 0x7f07004b;
		public static final int help_binary_content = 0x7f07004c;
		public static final int help_binary_title = 0x7f07004d;
		public static final int help_edit_content = 0x7f07004e;
		public static final int help_edit_title = 0x7f07004f;
		public static final int help_format_content = 0x7f070050;
		public static final int help_format_title = 0x7f070051;
		public static final int help_preview_content = 0x7f070052;
		public static final int help_preview_title = 0x7f070053;
		public static final int intent_name = 0x7f070054;
		public static final int messenger_send_button_text = 0x7f070010;
		public static final int quick_help = 0x7f070055;
		public static final int release1 = 0x7f070056;
		public static final int release11 = 0x7f070057;
		public static final int release11_log = 0x7f070058;
		public static final int release12 = 0x7f070059;
		public static final int release12_log = 0x7f07005a;
		public static final int release13 = 0x7f07005b;
		public static final int release13_log = 0x7f07005c;
		public static final int release1_log = 0x7f07005d;
		public static final int release2 = 0x7f07005e;
		public static final int release2_log = 0x7f07005f;
		public static final int release3 = 0x7f070060;
		public static final int release3_log = 0x7f070061;
		public static final int release4 = 0x7f070062;
		public static final int release4_log = 0x7f070063;
		public static final int release5 = 0x7f070064;
		public static final int release5_log = 0x7f070065;
		public static final int release6 = 0x7f070066;
		public static final int release6_log = 0x7f070067;
		public static final int release7 = 0x7f070068;
		public static final int release7_log = 0x7f070069;
		public static final int title_about = 0x7f07006a;
		public static final int title_editor = 0x7f07006b;
		public static final int title_editor_dirty = 0x7f07006c;
		public static final int title_editor_readonly = 0x7f07006d;
		public static final int title_help = 0x7f07006e;
		public static final int title_open_recent = 0x7f07006f;
		public static final int title_open_template = 0x7f070070;
		public static final int title_preview = 0x7f070071;
		public static final int title_save_as = 0x7f070072;
		public static final int title_settings = 0x7f070073;
		public static final int title_validator = 0x7f070074;
		public static final int toast_file_cant_read = 0x7f070075;
		public static final int toast_filename_empty = 0x7f070076;
		public static final int toast_folder_cant_write = 0x7f070077;
		public static final int toast_html_soup = 0x7f070078;
		public static final int toast_intent_illegal = 0x7f070079;
		public static final int toast_intent_invalid_uri = 0x7f07007a;
		public static final int toast_no_recent_files = 0x7f07007b;
		public static final int toast_no_template_files = 0x7f07007c;
		public static final int toast_open_error = 0x7f07007d;
		public static final int toast_open_memory_error = 0x7f07007e;
		public static final int toast_open_not_found_error = 0x7f07007f;
		public static final int toast_open_read_only = 0x7f070080;
		public static final int toast_preview_file_not_saved = 0x7f070081;
		public static final int toast_recent_file_deleted = 0x7f070082;
		public static final int toast_recent_file_invalid = 0x7f070083;
		public static final int toast_save_delete = 0x7f070084;
		public static final int toast_save_null = 0x7f070085;
		public static final int toast_save_rename = 0x7f070086;
		public static final int toast_save_success = 0x7f070087;
		public static final int toast_save_temp = 0x7f070088;
		public static final int toast_save_template_error = 0x7f070089;
		public static final int toast_save_template_success = 0x7f07008a;
		public static final int toast_template_file_deleted = 0x7f07008b;
		public static final int toast_template_file_exists = 0x7f07008c;
		public static final int toast_template_file_invalid = 0x7f07008d;
		public static final int toast_write_memory_error = 0x7f07008e;
		public static final int toast_xml_io_exception = 0x7f07008f;
		public static final int toast_xml_no_parser_found = 0x7f070090;
		public static final int toast_xml_parse_error = 0x7f070091;
		public static final int toast_xml_uncomment = 0x7f070092;
		public static final int toast_xml_unknown_format = 0x7f070093;
		public static final int toast_xml_unsupported_feature = 0x7f070094;
		public static final int ui_cancel = 0x7f070095;
		public static final int ui_check_errors = 0x7f070096;
		public static final int ui_convert_html = 0x7f070097;
		public static final int ui_copy_clipboard = 0x7f070098;
		public static final int ui_delete = 0x7f070099;
		public static final int ui_discard = 0x7f07009a;
		public static final int ui_generating = 0x7f07009b;
		public static final int ui_hashing = 0x7f07009c;
		public static final int ui_help = 0x7f07009d;
		public static final int ui_hint_content = 0x7f07009e;
		public static final int ui_hint_encoding = 0x7f07009f;
		public static final int ui_hint_file_name = 0x7f0700a0;
		public static final int ui_hint_name = 0x7f0700a1;
		public static final int ui_hint_prefix = 0x7f0700a2;
		public static final int ui_hint_template_name = 0x7f0700a3;
		public static final int ui_hint_value = 0x7f0700a4;
		public static final int ui_hint_version = 0x7f0700a5;
		public static final int ui_invalid_duplicate = 0x7f0700a6;
		public static final int ui_invalid_namespace = 0x7f0700a7;
		public static final int ui_invalid_namespace_uri = 0x7f0700a8;
		public static final int ui_invalid_syntax = 0x7f0700a9;
		public static final int ui_licence_crouton = 0x7f0700aa;
		public static final int ui_licence_dragsortlistview = 0x7f0700ab;
		public static final int ui_licence_htmlcleaner = 0x7f0700ac;
		public static final int ui_licence_juniversalchardet = 0x7f0700ad;
		public static final int ui_loading = 0x7f0700ae;
		public static final int ui_no_save = 0x7f0700af;
		public static final int ui_open_error = 0x7f0700b0;
		public static final int ui_parsing = 0x7f0700b1;
		public static final int ui_prompt_delete_node = 0x7f0700b2;
		public static final int ui_prompt_file_changed = 0x7f0700b3;
		public static final int ui_prompt_file_deleted = 0x7f0700b4;
		public static final int ui_prompt_open_error = 0x7f0700b5;
		public static final int ui_prompt_open_error_html = 0x7f0700b6;
		public static final int ui_purchase = 0x7f0700b7;
		public static final int ui_reset = 0x7f0700b8;
		public static final int ui_save = 0x7f0700b9;
		public static final int ui_save_text = 0x7f0700ba;
		public static final int ui_saving = 0x7f0700bb;
		public static final int ui_send_file = 0x7f0700bc;
		public static final int ui_standalone = 0x7f0700bd;
		public static final int ui_validated = 0x7f0700be;
		public static final int ui_validating = 0x7f0700bf;
		public static final int ui_validator_line_columns = 0x7f0700c0;
		public static final int ui_wait = 0x7f0700c1;
		public static final int ui_writing = 0x7f0700c2;
	}


	public static final class style
	{
		public static final int Axel = 0x7f080000;
		public static final int Axel_Dark = 0x7f080001;
		public static final int Axel_Xml = 0x7f080002;
		public static final int Axel_Xml_CData = 0x7f080003;
		public static final int Axel_Xml_Comment = 0x7f080004;
		public static final int Axel_Xml_Decorators = 0x7f080005;
		public static final int Axel_Xml_Doctype = 0x7f080006;
		public static final int Axel_Xml_Document = 0x7f080007;
		public static final int Axel_Xml_ProcessingInstruction = 0x7f080008;
		public static final int Axel_Xml_Tag = 0x7f080009;
		public static final int Axel_Xml_Tag_Attribute = 0x7f08000a;
		public static final int Axel_Xml_Tag_AttributeValue = 0x7f08000b;
		public static final int Axel_Xml_Text = 0x7f08000c;
		public static final int MessengerButton = 0x7f08000d;
		public static final int MessengerButtonText = 0x7f080014;
		public static final int MessengerButtonText_Blue = 0x7f080015;
		public static final int MessengerButtonText_Blue_Large = 0x7f080016;
		public static final int MessengerButtonText_Blue_Small = 0x7f080017;
		public static final int MessengerButtonText_White = 0x7f080018;
		public static final int MessengerButtonText_White_Large = 0x7f080019;
		public static final int MessengerButtonText_White_Small = 0x7f08001a;
		public static final int MessengerButton_Blue = 0x7f08000e;
		public static final int MessengerButton_Blue_Large = 0x7f08000f;
		public static final int MessengerButton_Blue_Small = 0x7f080010;
		public static final int MessengerButton_White = 0x7f080011;
		public static final int MessengerButton_White_Large = 0x7f080012;
		public static final int MessengerButton_White_Small = 0x7f080013;
		public static final int com_facebook_button = 0x7f08001b;
		public static final int com_facebook_button_like = 0x7f08001c;
		public static final int com_facebook_button_send = 0x7f08001d;
		public static final int com_facebook_button_share = 0x7f08001e;
		public static final int com_facebook_loginview_default_style = 0x7f08001f;
		public static final int com_facebook_loginview_silver_style = 0x7f080020;
		public static final int tooltip_bubble_text = 0x7f080021;
	}


	public static final class styleable
	{
		public static final int[] com_facebook_like_view = new int[] {
				0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
				0x7f010004, 0x7f010005
		};
		public static final int com_facebook_like_view_com_facebook_auxiliary_view_position = 4;
		public static final int com_facebook_like_view_com_facebook_foreground_color = 0;
		public static final int com_facebook_like_view_com_facebook_horizontal_alignment = 5;
		public static final int com_facebook_like_view_com_facebook_object_id = 1;
		public static final int com_facebook_like_view_com_facebook_object_type = 2;
		public static final int com_facebook_like_view_com_facebook_style = 3;
		public static final int[] com_facebook_login_view = new int[] {
				0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009
		};
		public static final int com_facebook_login_view_com_facebook_confirm_logout = 0;
		public static final int com_facebook_login_view_com_facebook_login_text = 1;
		public static final int com_facebook_login_view_com_facebook_logout_text = 2;
		public static final int com_facebook_login_view_com_facebook_tooltip_mode = 3;
		public static final int[] com_facebook_profile_picture_view = new int[] {
				0x7f01000a, 0x7f01000b
		};
		public static final int com_facebook_profile_picture_view_com_facebook_is_cropped = 1;
		public static final int com_facebook_profile_picture_view_com_facebook_preset_size = 0;
	}


	public static final class xml
	{
		public static final int axel_prefs = 0x7f050000;
	}

}
