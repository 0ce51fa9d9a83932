/*
 * Holds integer identifiers for the appcompat library's string resources, which code passes to
 * Android resource lookups such as Context.getString to get the text; the class carries no state
 * or behaviour beyond these constants.
 */
package androidx.appcompat;

/**
 * Declared final with only static constants, so callers read the fields directly and never
 * subclass it.
 */
public final class R$string
{
    /**
     * These constants through abc_toolbar_collapse_description form a run of 27 values rising by
     * one each, from 2131886101 to 2131886127, in alphabetical order of their names.
     */
    public static final int abc_action_bar_home_description = 2131886101;
    public static final int abc_action_bar_up_description = 2131886102;
    public static final int abc_action_menu_overflow_description = 2131886103;
    public static final int abc_action_mode_done = 2131886104;
    public static final int abc_activity_chooser_view_see_all = 2131886105;
    public static final int abc_activitychooserview_choose_application = 2131886106;
    public static final int abc_capital_off = 2131886107;
    public static final int abc_capital_on = 2131886108;
    public static final int abc_menu_alt_shortcut_label = 2131886109;
    public static final int abc_menu_ctrl_shortcut_label = 2131886110;
    public static final int abc_menu_delete_shortcut_label = 2131886111;
    public static final int abc_menu_enter_shortcut_label = 2131886112;
    public static final int abc_menu_function_shortcut_label = 2131886113;
    public static final int abc_menu_meta_shortcut_label = 2131886114;
    public static final int abc_menu_shift_shortcut_label = 2131886115;
    public static final int abc_menu_space_shortcut_label = 2131886116;
    public static final int abc_menu_sym_shortcut_label = 2131886117;
    public static final int abc_prepend_shortcut_label = 2131886118;
    public static final int abc_search_hint = 2131886119;
    public static final int abc_searchview_description_clear = 2131886120;
    public static final int abc_searchview_description_query = 2131886121;
    public static final int abc_searchview_description_search = 2131886122;
    public static final int abc_searchview_description_submit = 2131886123;
    public static final int abc_searchview_description_voice = 2131886124;
    public static final int abc_shareactionprovider_share_with = 2131886125;
    public static final int abc_shareactionprovider_share_with_application = 2131886126;
    public static final int abc_toolbar_collapse_description = 2131886127;
    /**
     * This value stands apart from the run above, 696 past 2131886127.
     */
    public static final int search_menu_title = 2131886823;
    
    /**
     * A private constructor blocks instantiation, since only the static fields are meant to be
     * used.
     */
    private R$string() {
    }
}
