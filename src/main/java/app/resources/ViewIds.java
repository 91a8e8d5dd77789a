/*
 * Holds a fixed table of int identifiers, one public static final field per name, which other code
 * reads by name instead of by number. The values rise by one along the declaration order from the
 * first field to the last, so each name has a distinct number. Most fields take their value from a
 * literal in the declaration and so are compile-time constants. The rest are declared blank and
 * are each assigned once in the static initializer at the end, which runs when the class is first
 * initialized. There are no methods, no instance data and no mutable state.
 */
package app.resources;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but an instance would carry nothing because every field is static.
 */
public final class ViewIds {
  /**
   * An inline literal initializer like this one makes the field a constant variable. javac copies
   * the number into each class that reads it, so changing it here reaches those classes only when
   * they are recompiled too. Such a field may also serve as a switch case label.
   */
  public static final int ALT = 2131361792;

  public static final int CTRL = 2131361793;

  public static final int FUNCTION = 2131361794;

  public static final int META = 2131361795;

  public static final int SHIFT = 2131361796;

  public static final int SYM = 2131361797;

  /**
   * The values continue without a gap across the change of case: SYM is 2131361797 and action0 is
   * 2131361798. The names appear in character-code order, with uppercase names ahead of lowercase
   * ones. No spare number lies between neighbours, so a value placed between two existing ones
   * would mean renumbering everything after it.
   */
  public static final int action0 = 2131361798;

  public static final int action_bar = 2131361799;

  public static final int action_bar_activity_content = 2131361800;

  public static final int action_bar_container = 2131361801;

  public static final int action_bar_root = 2131361802;

  public static final int action_bar_spinner = 2131361803;

  public static final int action_bar_subtitle = 2131361804;

  public static final int action_bar_title = 2131361805;

  public static final int action_checklist = 2131361806;

  public static final int action_container = 2131361807;

  public static final int action_context_bar = 2131361808;

  public static final int action_copy = 2131361809;

  public static final int action_divider = 2131361810;

  public static final int action_image = 2131361811;

  public static final int action_menu_divider = 2131361812;

  public static final int action_menu_presenter = 2131361813;

  public static final int action_mode_bar = 2131361814;

  public static final int action_mode_bar_stub = 2131361815;

  public static final int action_mode_close_button = 2131361816;

  public static final int action_reminder = 2131361817;

  public static final int action_reminder_off = 2131361818;

  public static final int action_remove = 2131361819;

  public static final int action_text = 2131361820;

  public static final int actions = 2131361821;

  public static final int actionsLayout = 2131361822;

  public static final int activity_chooser_view_content = 2131361823;

  public static final int add = 2131361824;

  public static final int adjust_height = 2131361825;

  public static final int adjust_width = 2131361826;

  public static final int alertTitle = 2131361827;

  public static final int all = 2131361828;

  public static final int always = 2131361829;

  public static final int async = 2131361830;

  public static final int auto = 2131361831;

  public static final int barrier = 2131361832;

  public static final int beginning = 2131361833;

  public static final int blocking = 2131361834;

  /**
   * bottom, at 2131361835, is the last inline literal before the first run of fields that are
   * filled in by the static block.
   */
  public static final int bottom = 2131361835;

  /**
   * This is the first blank final. It has no initializer, so the compiler demands exactly one
   * assignment in the static block, where it gets 2131361836, one above bottom, keeping the
   * sequence intact. Because it is not a constant variable, readers load it from the field at run
   * time, and a switch case label cannot name it.
   */
  public static final int bottomSheet;

  public static final int bottomSheetNewBoard;

  public static final int bottomSheetRenameBoard;

  public static final int btnAddChecklist;

  /**
   * This literal, 2131361840, sits between btnAddChecklist (2131361839) and btnAddNewNote
   * (2131361841), both set in the static block. The two styles therefore share one number range,
   * and a value chosen in either place must not repeat one used in the other.
   */
  public static final int btnAddChecklistItem = 2131361840;

  public static final int btnAddNewNote;

  public static final int btnAddReminder;

  public static final int btnAddTitle;

  /**
   * btnChangeShape, btnOpenGift and btnPurchase keep inline literals while their neighbours are
   * blank. So a switch can use case ViewIds.btnPurchase, but the compiler rejects case
   * ViewIds.btnMenu because that field is not constant.
   */
  public static final int btnChangeShape = 2131361844;

  public static final int btnMenu;

  public static final int btnOpenGift = 2131361846;

  public static final int btnOptions;

  public static final int btnPurchase = 2131361848;

  public static final int btnRemoveAllNotes;

  public static final int btnRemoveBoard;

  public static final int btnRemoveItem = 2131361851;

  public static final int btnRemoveReminder;

  public static final int btnRename;

  public static final int btnRenameBoard;

  public static final int btnSaveNewBoard;

  public static final int btnSaveNewNote;

  /**
   * buttonPanel, at 2131361857, follows btnSaveNewNote, the last blank button field, which is
   * assigned 2131361856 in the static block.
   */
  public static final int buttonPanel = 2131361857;

  public static final int cancel_action = 2131361858;

  public static final int cardBottomBar = 2131361859;

  public static final int cbItem = 2131361860;

  public static final int center = 2131361861;

  public static final int center_horizontal = 2131361862;

  public static final int center_vertical = 2131361863;

  public static final int chains = 2131361864;

  public static final int checkbox = 2131361865;

  public static final int chronometer = 2131361866;

  public static final int clip_horizontal = 2131361867;

  public static final int clip_vertical = 2131361868;

  public static final int collapseActionView = 2131361869;

  public static final int common = 2131361870;

  public static final int container = 2131361871;

  /**
   * This field is blank, like most container fields. In this run only containerChecklist has an
   * inline value, 2131361874, which fills the slot between containerAutoDarkMode (2131361873) and
   * containerEmpty (2131361875).
   */
  public static final int containerAddChecklistItem;

  public static final int containerAutoDarkMode;

  public static final int containerChecklist = 2131361874;

  public static final int containerEmpty;

  public static final int containerLockBoard;

  public static final int containerMoveNote;

  public static final int containerNewBoard;

  public static final int containerRemoveAds;

  public static final int containerRemoveLockBoard;

  public static final int containerReviewPlayStore;

  public static final int containerSchedule;

  public static final int containerSettings;

  public static final int containerTitleChecklist;

  /**
   * content resumes the inline literals at 2131361885, one past containerTitleChecklist, the last
   * of the twelve blank container fields.
   */
  public static final int content = 2131361885;

  public static final int contentPanel = 2131361886;

  public static final int coordinator = 2131361887;

  public static final int custom = 2131361888;

  public static final int customPanel = 2131361889;

  public static final int dark = 2131361890;

  public static final int decor_content_parent = 2131361891;

  public static final int default_activity_button = 2131361892;

  public static final int design_bottom_sheet = 2131361893;

  public static final int design_menu_item_action_area = 2131361894;

  public static final int design_menu_item_action_area_stub = 2131361895;

  public static final int design_menu_item_text = 2131361896;

  public static final int design_navigation_view = 2131361897;

  public static final int dimensions = 2131361898;

  public static final int direct = 2131361899;

  public static final int disableHome = 2131361900;

  public static final int edit_query = 2131361901;

  public static final int end = 2131361902;

  public static final int end_padder = 2131361903;

  public static final int enterAlways = 2131361904;

  public static final int enterAlwaysCollapsed = 2131361905;

  /**
   * etBoardNewTitle and etBoardTitle are blank. Next comes etChecklistText, inline at 2131361908,
   * then four more blank et fields that run up to 2131361912.
   */
  public static final int etBoardNewTitle;

  public static final int etBoardTitle;

  public static final int etChecklistText = 2131361908;

  public static final int etEditNoteText;

  public static final int etEditNoteTitle;

  public static final int etNoteText;

  public static final int etNoteTitle;

  public static final int exitUntilCollapsed = 2131361913;

  public static final int expand_activities_button = 2131361914;

  public static final int expanded_menu = 2131361915;

  /**
   * fab is blank and is assigned 2131361916 in the static block, filling the slot between
   * expanded_menu (2131361915) and fill (2131361917).
   */
  public static final int fab;

  public static final int fill = 2131361917;

  public static final int fill_horizontal = 2131361918;

  public static final int fill_vertical = 2131361919;

  public static final int filled = 2131361920;

  public static final int fingerprint_description = 2131361921;

  public static final int fingerprint_dialog_root = 2131361922;

  public static final int fingerprint_error = 2131361923;

  public static final int fingerprint_icon = 2131361924;

  public static final int fingerprint_subtitle = 2131361925;

  public static final int fixed = 2131361926;

  public static final int forever = 2131361927;

  public static final int ghost_view = 2131361928;

  public static final int gone = 2131361929;

  public static final int group_divider = 2131361930;

  public static final int groups = 2131361931;

  public static final int home = 2131361932;

  public static final int homeAsUp = 2131361933;

  public static final int icon = 2131361934;

  public static final int icon_group = 2131361935;

  public static final int icon_only = 2131361936;

  public static final int ifRoom = 2131361937;

  public static final int image = 2131361938;

  public static final int indicator = 2131361939;

  public static final int info = 2131361940;

  public static final int invisible = 2131361941;

  public static final int italic = 2131361942;

  public static final int item_touch_helper_previous_elevation = 2131361943;

  /**
   * Of the seven iv fields, only ivGiftBadge (2131361947) and ivSelected (2131361949) are inline.
   * The other five are assigned in the static block to the remaining numbers from 2131361944 to
   * 2131361950.
   */
  public static final int ivAdsSeparator;

  public static final int ivArrow;

  public static final int ivBackground;

  public static final int ivGiftBadge = 2131361947;

  public static final int ivLockSeparator;

  public static final int ivSelected = 2131361949;

  public static final int ivSettingsSeparator;

  public static final int labeled = 2131361951;

  public static final int largeLabel = 2131361952;

  public static final int left = 2131361953;

  public static final int light = 2131361954;

  public static final int line1 = 2131361955;

  public static final int line3 = 2131361956;

  public static final int listMode = 2131361957;

  public static final int list_item = 2131361958;

  public static final int masked = 2131361959;

  public static final int media_actions = 2131361960;

  public static final int message = 2131361961;

  public static final int middle = 2131361962;

  public static final int mini = 2131361963;

  public static final int mtrl_child_content_container = 2131361964;

  public static final int mtrl_internal_children_alpha_tag = 2131361965;

  public static final int multiply = 2131361966;

  public static final int navigation_header_container = 2131361967;

  public static final int never = 2131361968;

  public static final int none = 2131361969;

  public static final int normal = 2131361970;

  public static final int notification_background = 2131361971;

  public static final int notification_main_column = 2131361972;

  public static final int notification_main_column_container = 2131361973;

  public static final int outline = 2131361974;

  public static final int packed = 2131361975;

  public static final int parallax = 2131361976;

  public static final int parent = 2131361977;

  public static final int parentPanel = 2131361978;

  public static final int parent_matrix = 2131361979;

  public static final int patternLockView = 2131361980;

  public static final int percent = 2131361981;

  public static final int pin = 2131361982;

  public static final int progress_circular = 2131361983;

  public static final int progress_horizontal = 2131361984;

  public static final int radio = 2131361985;

  public static final int right = 2131361986;

  public static final int right_icon = 2131361987;

  public static final int right_side = 2131361988;

  /**
   * root and the three rv fields form one unbroken blank run, 2131361989 to 2131361992, all set in
   * the static block.
   */
  public static final int root;

  public static final int rvBoards;

  public static final int rvChecklist;

  public static final int rvNotes;

  /**
   * save_image_matrix returns to inline literals at 2131361993, directly after rvNotes.
   */
  public static final int save_image_matrix = 2131361993;

  public static final int save_non_transition_alpha = 2131361994;

  public static final int save_scale_type = 2131361995;

  public static final int screen = 2131361996;

  public static final int scroll = 2131361997;

  public static final int scrollIndicatorDown = 2131361998;

  public static final int scrollIndicatorUp = 2131361999;

  public static final int scrollView = 2131362000;

  public static final int scrollable = 2131362001;

  public static final int search_badge = 2131362002;

  public static final int search_bar = 2131362003;

  public static final int search_button = 2131362004;

  public static final int search_close_btn = 2131362005;

  public static final int search_edit_frame = 2131362006;

  public static final int search_go_btn = 2131362007;

  public static final int search_mag_icon = 2131362008;

  public static final int search_plate = 2131362009;

  public static final int search_src_text = 2131362010;

  public static final int search_voice_btn = 2131362011;

  public static final int select_dialog_listview = 2131362012;

  public static final int selected = 2131362013;

  public static final int shortcut = 2131362014;

  public static final int showCustom = 2131362015;

  public static final int showHome = 2131362016;

  public static final int showTitle = 2131362017;

  public static final int smallLabel = 2131362018;

  public static final int snackbar_action = 2131362019;

  public static final int snackbar_text = 2131362020;

  public static final int snap = 2131362021;

  public static final int snapMargins = 2131362022;

  public static final int spacer = 2131362023;

  public static final int split_action_bar = 2131362024;

  public static final int spread = 2131362025;

  public static final int spread_inside = 2131362026;

  public static final int src_atop = 2131362027;

  public static final int src_in = 2131362028;

  public static final int src_over = 2131362029;

  public static final int standard = 2131362030;

  public static final int start = 2131362031;

  public static final int status_bar_latest_event_content = 2131362032;

  public static final int stretch = 2131362033;

  public static final int submenuarrow = 2131362034;

  public static final int submit_area = 2131362035;

  public static final int super_bottom_sheet = 2131362036;

  /**
   * swipeRefresh and switchDarkMode are blank, with the inline switchAutoDarkMode (2131362038)
   * between them; they take 2131362037 and 2131362039.
   */
  public static final int swipeRefresh;

  public static final int switchAutoDarkMode = 2131362038;

  public static final int switchDarkMode;

  public static final int tabMode = 2131362040;

  public static final int tag_transition_group = 2131362041;

  public static final int tag_unhandled_key_event_manager = 2131362042;

  public static final int tag_unhandled_key_listeners = 2131362043;

  public static final int text = 2131362044;

  public static final int text2 = 2131362045;

  public static final int textSpacerNoButtons = 2131362046;

  public static final int textSpacerNoTitle = 2131362047;

  public static final int textStart = 2131362048;

  public static final int text_input_password_toggle = 2131362049;

  public static final int textinput_counter = 2131362050;

  public static final int textinput_error = 2131362051;

  public static final int textinput_helper_text = 2131362052;

  public static final int time = 2131362053;

  public static final int title = 2131362054;

  public static final int titleDividerNoCustom = 2131362055;

  public static final int title_template = 2131362056;

  /**
   * toolbar is blank at 2131362057, between the literals title_template (2131362056) and top
   * (2131362058).
   */
  public static final int toolbar;

  public static final int top = 2131362058;

  public static final int topPanel = 2131362059;

  public static final int touch_outside = 2131362060;

  public static final int transition_current_scene = 2131362061;

  public static final int transition_layout_save = 2131362062;

  public static final int transition_position = 2131362063;

  public static final int transition_scene_layoutid_cache = 2131362064;

  public static final int transition_transform = 2131362065;

  public static final int tvAction = 2131362066;

  /**
   * Four tv fields are blank: tvBoardTitle, tvChecklistTitle, tvCurrentBoardName and
   * tvScheduleTime. The other tv fields carry literals, and only those can appear as switch case
   * labels.
   */
  public static final int tvBoardTitle;

  public static final int tvCancel = 2131362068;

  public static final int tvChecklistCount = 2131362069;

  public static final int tvChecklistTitle;

  public static final int tvCurrentBoardName;

  public static final int tvMessage = 2131362072;

  public static final int tvNoteText = 2131362073;

  public static final int tvNoteTitle = 2131362074;

  public static final int tvScheduleTime;

  public static final int tvTitle = 2131362076;

  public static final int uniform = 2131362077;

  public static final int unlabeled = 2131362078;

  public static final int up = 2131362079;

  public static final int useLogo = 2131362080;

  public static final int view_offset_helper = 2131362081;

  public static final int visible = 2131362082;

  public static final int wide = 2131362083;

  public static final int withText = 2131362084;

  public static final int wrap = 2131362085;

  /**
   * This is the last field and the highest value, 2131362086. The table spans 2131361792 to this
   * number, well below Integer.MAX_VALUE (2147483647), so every literal is a valid int with no
   * overflow.
   */
  public static final int wrap_content = 2131362086;

  static {
    // Runs once, when the class is first initialized, for example on the first read of any blank
    // field. Reading an inline constant from another class does not trigger it, since javac has
    // already copied that value in. Each line is the single assignment the language allows for its
    // blank final: dropping one, or adding a second for the same field, fails to compile.
    bottomSheet = 2131361836;
    bottomSheetNewBoard = 2131361837;
    bottomSheetRenameBoard = 2131361838;
    btnAddChecklist = 2131361839;
    btnAddNewNote = 2131361841;
    btnAddReminder = 2131361842;
    btnAddTitle = 2131361843;
    btnMenu = 2131361845;
    btnOptions = 2131361847;
    btnRemoveAllNotes = 2131361849;
    btnRemoveBoard = 2131361850;
    btnRemoveReminder = 2131361852;
    btnRename = 2131361853;
    btnRenameBoard = 2131361854;
    btnSaveNewBoard = 2131361855;
    btnSaveNewNote = 2131361856;
    // The container assignments run in declaration order, 2131361872 to 2131361884, skipping
    // 2131361874, which containerChecklist holds inline. The order has no effect here because each
    // right-hand side is a plain literal.
    containerAddChecklistItem = 2131361872;
    containerAutoDarkMode = 2131361873;
    containerEmpty = 2131361875;
    containerLockBoard = 2131361876;
    containerMoveNote = 2131361877;
    containerNewBoard = 2131361878;
    containerRemoveAds = 2131361879;
    containerRemoveLockBoard = 2131361880;
    containerReviewPlayStore = 2131361881;
    containerSchedule = 2131361882;
    containerSettings = 2131361883;
    containerTitleChecklist = 2131361884;
    // The six et assignments skip 2131361908, already taken inline by etChecklistText, so no two
    // names share a number.
    etBoardNewTitle = 2131361906;
    etBoardTitle = 2131361907;
    etEditNoteText = 2131361909;
    etEditNoteTitle = 2131361910;
    etNoteText = 2131361911;
    etNoteTitle = 2131361912;
    fab = 2131361916;
    // The iv values 2131361947 and 2131361949 are absent here because ivGiftBadge and ivSelected
    // declare them inline.
    ivAdsSeparator = 2131361944;
    ivArrow = 2131361945;
    ivBackground = 2131361946;
    ivLockSeparator = 2131361948;
    ivSettingsSeparator = 2131361950;
    // root through rvNotes take four consecutive numbers, matching the order in which they are
    // declared above.
    root = 2131361989;
    rvBoards = 2131361990;
    rvChecklist = 2131361991;
    rvNotes = 2131361992;
    swipeRefresh = 2131362037;
    switchDarkMode = 2131362039;
    toolbar = 2131362057;
    tvBoardTitle = 2131362067;
    tvChecklistTitle = 2131362070;
    tvCurrentBoardName = 2131362071;
    // This is the last blank final to be set. Once the block completes, every field holds its
    // listed value; a blank final holds the default 0 only while this block is still running.
    tvScheduleTime = 2131362075;
  }
}
