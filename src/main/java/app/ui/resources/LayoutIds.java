/*
 * Maps each layout name to a fixed int in the same way as the drawable identifiers, using only
 * public static final int fields and one static initializer. Most fields are constant expressions
 * set where declared, while fifteen are blank finals that the static block assigns once when the
 * class is initialized. Counting those assignments, values rise strictly in declaration order from
 * 2131427331 to 2131427449, so none repeats, though some numbers are skipped.
 */
package app.ui.resources;

/**
 * This class contains all IDs for layouts.
 */
public final class LayoutIds {

    /**
     * Lowest value in the class; each field after it, counting the static assignments, holds a
     * larger one.
     */
    public static final int abc_action_bar_title_item = 2131427331;
    public static final int abc_action_bar_up_container = 2131427332;
    public static final int abc_action_menu_item_layout = 2131427333;
    public static final int abc_action_menu_layout = 2131427334;
    public static final int abc_action_mode_bar = 2131427335;
    public static final int abc_action_mode_close_item_material = 2131427336;
    public static final int abc_activity_chooser_view = 2131427337;
    public static final int abc_activity_chooser_view_list_item = 2131427338;
    public static final int abc_alert_dialog_button_bar_material = 2131427339;
    public static final int abc_alert_dialog_material = 2131427340;
    public static final int abc_alert_dialog_title_material = 2131427341;
    public static final int abc_cascading_menu_item_layout = 2131427342;
    public static final int abc_dialog_title_material = 2131427343;
    public static final int abc_expanded_menu_layout = 2131427344;
    public static final int abc_list_menu_item_checkbox = 2131427345;
    public static final int abc_list_menu_item_icon = 2131427346;
    public static final int abc_list_menu_item_layout = 2131427347;
    public static final int abc_list_menu_item_radio = 2131427348;
    public static final int abc_popup_menu_header_item_layout = 2131427349;
    public static final int abc_popup_menu_item_layout = 2131427350;
    public static final int abc_screen_content_include = 2131427351;
    public static final int abc_screen_simple = 2131427352;
    public static final int abc_screen_simple_overlay_action_mode = 2131427353;
    public static final int abc_screen_toolbar = 2131427354;
    public static final int abc_search_dropdown_item_icons_2line = 2131427355;
    public static final int abc_search_view = 2131427356;
    public static final int abc_select_dialog_material = 2131427357;
    public static final int abc_tooltip = 2131427358;
    /**
     * Values jump from 2131427358 on the previous field to 2131427366 here.
     */
    public static final int custom_dialog = 2131427366;
    public static final int design_bottom_navigation_item = 2131427367;
    public static final int design_bottom_sheet_dialog = 2131427368;
    /**
     * This field and the next are blank finals set to 2131427369 and 2131427370 in the static
     * block, filling the gap between 2131427368 above and 2131427371 below. Because they are not
     * constant expressions, they are read from this class at run time and cannot be switch case
     * labels.
     */
    public static final int design_layout_snackbar;
    public static final int design_layout_snackbar_include;
    public static final int design_layout_tab_icon = 2131427371;
    public static final int design_layout_tab_text = 2131427372;
    public static final int design_menu_item_action_area = 2131427373;
    public static final int design_navigation_item = 2131427374;
    public static final int design_navigation_item_header = 2131427375;
    public static final int design_navigation_item_separator = 2131427376;
    public static final int design_navigation_item_subheader = 2131427377;
    public static final int design_navigation_menu = 2131427378;
    /**
     * Three blank finals in a row, given 2131427379, 2131427380 and 2131427381 by the static
     * block.
     */
    public static final int design_navigation_menu_item;
    public static final int design_text_input_end_icon;
    public static final int design_text_input_start_icon;
    /**
     * The sequence jumps from 2131427381 to 2131427389 here.
     */
    public static final int mtrl_alert_dialog = 2131427389;
    public static final int mtrl_alert_dialog_actions = 2131427390;
    public static final int mtrl_alert_dialog_title = 2131427391;
    public static final int mtrl_alert_select_dialog_item = 2131427392;
    public static final int mtrl_alert_select_dialog_multichoice = 2131427393;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131427394;
    /**
     * From here to the picker fields, blank finals are mixed with initialized ones. The static
     * block gives each blank final its value, such as 2131427395 here and 2131427396 next, so the
     * run stays consecutive.
     */
    public static final int mtrl_calendar_day;
    public static final int mtrl_calendar_day_of_week;
    public static final int mtrl_calendar_days_of_week = 2131427397;
    public static final int mtrl_calendar_horizontal;
    public static final int mtrl_calendar_month = 2131427399;
    public static final int mtrl_calendar_month_labeled;
    public static final int mtrl_calendar_month_navigation = 2131427401;
    public static final int mtrl_calendar_months = 2131427402;
    /**
     * These four blank finals take 2131427403 through 2131427406, a consecutive run between
     * 2131427402 above and 2131427407 below.
     */
    public static final int mtrl_calendar_vertical;
    public static final int mtrl_calendar_year;
    public static final int mtrl_layout_snackbar;
    public static final int mtrl_layout_snackbar_include;
    public static final int mtrl_picker_actions = 2131427407;
    /**
     * Set to 2131427408 in the static block, and the next field to 2131427409.
     */
    public static final int mtrl_picker_dialog;
    public static final int mtrl_picker_fullscreen;
    public static final int mtrl_picker_header_dialog = 2131427410;
    public static final int mtrl_picker_header_fullscreen = 2131427411;
    public static final int mtrl_picker_header_selection_text = 2131427412;
    public static final int mtrl_picker_header_title_text = 2131427413;
    public static final int mtrl_picker_header_toggle = 2131427414;
    public static final int mtrl_picker_text_input_date = 2131427415;
    public static final int mtrl_picker_text_input_date_range = 2131427416;
    public static final int notification_action = 2131427417;
    public static final int notification_action_tombstone = 2131427418;
    /**
     * Values jump from 2131427418 to 2131427425 at this field.
     */
    public static final int notification_template_custom_big = 2131427425;
    public static final int notification_template_icon_group = 2131427426;
    /**
     * Values jump from 2131427426 to 2131427430 here.
     */
    public static final int notification_template_part_chronometer = 2131427430;
    public static final int notification_template_part_time = 2131427431;
    public static final int select_dialog_item_material = 2131427432;
    public static final int select_dialog_multichoice_material = 2131427433;
    public static final int select_dialog_singlechoice_material = 2131427434;
    public static final int support_simple_spinner_dropdown_item = 2131427435;
    public static final int test_action_chip = 2131427436;
    public static final int test_chip_zero_corner_radius = 2131427437;
    public static final int test_design_checkbox = 2131427438;
    public static final int test_design_radiobutton = 2131427439;
    public static final int test_reflow_chipgroup = 2131427440;
    public static final int test_toolbar = 2131427441;
    public static final int test_toolbar_custom_background = 2131427442;
    public static final int test_toolbar_elevation = 2131427443;
    public static final int test_toolbar_surface = 2131427444;
    public static final int text_view_with_line_height_from_appearance = 2131427445;
    public static final int text_view_with_line_height_from_layout = 2131427446;
    public static final int text_view_with_line_height_from_style = 2131427447;
    public static final int text_view_with_theme_line_height = 2131427448;
    /**
     * Highest layout value, 2131427449.
     */
    public static final int text_view_without_line_height = 2131427449;

    static {
        // Each blank final declared above gets its one allowed assignment here, and Java rejects
        // compilation if any is left unassigned or assigned twice. Since no line reads another
        // field, the order of these lines can change freely.
        design_layout_snackbar = 2131427369;
        design_layout_snackbar_include = 2131427370;
        design_navigation_menu_item = 2131427379;
        design_text_input_end_icon = 2131427380;
        design_text_input_start_icon = 2131427381;
        mtrl_calendar_day = 2131427395;
        mtrl_calendar_day_of_week = 2131427396;
        mtrl_calendar_horizontal = 2131427398;
        mtrl_calendar_month_labeled = 2131427400;
        mtrl_calendar_vertical = 2131427403;
        mtrl_calendar_year = 2131427404;
        mtrl_layout_snackbar = 2131427405;
        mtrl_layout_snackbar_include = 2131427406;
        mtrl_picker_dialog = 2131427408;
        // Last of the fifteen assignments; once it runs, every blank final holds its value, and
        // class initialization completes before other classes can read these fields.
        mtrl_picker_fullscreen = 2131427409;
    }
}
