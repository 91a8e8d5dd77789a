/*
 * Shows the notes of the selected board and lets the user write a new note with an optional title,
 * reminder and checklist in a bottom sheet. It also handles board selection, creation, renaming,
 * deletion and locking. The activity keeps the current board, its loaded notes, the pending
 * reminder and the checklist being edited as shared state. Menu and list fragments, picker
 * listeners, sheet callbacks and alert actions call back through its listener interfaces or the
 * companion's static forms. The current board must be set before refreshNotes runs, and the
 * checklist must be set up before items are added.
 */
package app.buildone.keeper.features.board

import android.app.AlarmManager
import android.app.Activity
import android.app.PendingIntent
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.buildone.keeper.R
import app.buildone.keeper.application.KeeperApplication
import app.buildone.keeper.features.note.NoteDetailsActivity
import app.buildone.keeper.features.settings.SettingsActivity
import app.buildone.keeper.receiver.AlarmReceiver
import app.board.callbacks.BoardListFragment
import app.board.callbacks.BoardMenuFragment
import app.board.callbacks.NoteSheetCallback
import app.board.callbacks.DatePickerListener
import app.board.callbacks.RemoveAllNotesAction
import app.board.callbacks.DismissClickListener
import app.board.callbacks.LockDialogCancelListener
import app.board.callbacks.DismissListener
import app.board.callbacks.FingerprintAuthCallback
import app.board.callbacks.FingerprintLockCallback
import app.board.callbacks.HideBackgroundAnimationListener
import app.board.callbacks.IgnoreAction
import app.board.callbacks.FingerprintRemoveLockCallback
import app.board.callbacks.BoardItemListener
import app.board.callbacks.BoardTitleSheetCallback
import app.board.callbacks.RenameBoardSheetCallback
import app.board.callbacks.NoOpAction
import app.board.callbacks.NoOpBoardActionLambda
import app.board.callbacks.NoteAdapter
import app.board.callbacks.PatternLockListener
import app.board.callbacks.PatternUnlockListener
import app.board.callbacks.PatternRemoveLockListener
import app.board.callbacks.RefreshListener
import app.board.callbacks.RemoveBoardAction
import app.board.callbacks.RemoveNoteAction
import app.board.callbacks.ScheduleTimeSetListener
import app.board.callbacks.SkipAction
import app.board.callbacks.TitleFocusListener
import app.board.callbacks.BoardChecklistAdapter
import app.fingerprint.FingerprintUtils
import app.fingerprint.DarkModeSettings as ThemeHelper
import app.fingerprint.KeyboardUtils
import app.data.entity.BoardEntity
import app.data.entity.ChecklistItemEntity
import app.data.entity.NoteEntity
import app.settings.LockType
import app.notes.util.NoteDateTime
import app.billing.BillingRepository
import app.cache.memory.BoardCache
import app.repository.board.BoardRepository
import app.repository.board.BoardRepositoryImpl
import app.repository.note.NotesRepository
import app.repository.note.NotesRepositoryImpl
import app.ui.adapter.BaseAdapter
import app.ui.holder.ChecklistItemListener
import app.ui.holder.ChecklistViewHolder
import app.ui.touch.TouchListener
import app.buildone.keeper.alarm.AlarmScheduler
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.android.synthetic.main.activity_board.*
import kotlinx.android.synthetic.main.bottom_sheet_layout_pattern_lock.view.*
import lib.view.util.dimens.DimensionUtils
import com.irozon.alertview.AlertActionStyle
import com.irozon.alertview.AlertTheme
import com.irozon.alertview.AlertStyle
import com.irozon.alertview.AlertView
import com.irozon.alertview.objects.AlertAction
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.Executors
import kotlin.jvm.internal.Ref

/**
 * Hosts the board screen and receives callbacks from the board menu, the board list and the
 * checklist rows; everything runs on the main thread except the biometric callbacks below Android
 * P.
 */
class BoardActivity : AppCompatActivity(), BoardMenuFragment.BoardMenuListener, BoardListFragment.BoardListListener, ChecklistItemListener {

    /**
     * Date, hour and minute chosen for the note being written; null means no reminder. setReminder
     * fills it from the picker listeners, clearSchedule empties it, and saveNote reads it to store
     * the reminder and schedule the alarm.
     */
    private var reminder: NoteDateTime? = null
    /**
     * Picked day as dd/MM/yyyy text; showDatePicker sets it to today when no reminder exists yet,
     * setDateText overwrites it, and clearSchedule resets it to null.
     */
    private var scheduleDate: String? = null
    private lateinit var repository: BillingRepository
    /**
     * Adapter over the checklist of the note being written; setupChecklist always replaces it
     * together with checkListItems, so the two start out in step.
     */
    private lateinit var checkListAdapter: BaseAdapter<Any>
    /**
     * Checklist rows of the open note editor, with each item's position kept equal to its index by
     * addChecklistItem, onItemRemoved and saveNote.
     */
    private lateinit var checkListItems: ArrayList<ChecklistItemEntity>
    /**
     * Behavior of whichever sheet was opened last (note, new board or rename board); onBackPressed
     * and the rename and create buttons collapse only that sheet.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null
    /**
     * Notes of the current board; positions coming from the notes adapter index into this list, so
     * it is reloaded whenever the adapter is rebuilt. It is first assigned by refreshNotes at the
     * end of onCreate.
     */
    private lateinit var notes: List<NoteEntity>
    /**
     * Touch listener currently attached to rvNotes, kept so refreshNotes can detach it before
     * attaching a new one.
     */
    private var itemTouchHelper: TouchListener? = null
    /**
     * Board whose notes are shown; null only until onCreate selects one, after which the methods
     * read it with !!.
     */
    private var currentBoard: BoardEntity? = null
    /**
     * Request codes that tell apart the note details result and the settings result in
     * onActivityResult.
     */
    private val noteRequestCode = 50
    private val settingsRequestCode = 49
    private val noteRepository : NotesRepository = NotesRepositoryImpl()
    private val boardRepository : BoardRepository = BoardRepositoryImpl()
    /**
     * Cache shared through the application instance; it answers whether a board is unprotected or
     * unlocked, which decides unlock prompts and note touch handling.
     */
    private val boardCache : BoardCache = KeeperApplication.getInstance().boardCache

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Mode index 0 follows the system night mode, 1 forces light, 2 forces dark, and any other
        // value falls back to light. Example: index 2 sets MODE_NIGHT_YES and records DARK. Index
        // 0 records LIGHT even on a dark system; the check after setContentView corrects that.
        val modeIndex = ThemeHelper.resolveModeIndex(true)
        ThemeHelper.mode = when (modeIndex) {
            0 -> {
                Log.v(ThemeHelper.tag, "Auto (Light / Dark)")
                setTheme(R.style.AppTheme_NoActionBar)
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                ThemeHelper.ThemeMode.LIGHT
            }
            1 -> {
                Log.v(ThemeHelper.tag, "Light")
                setTheme(R.style.AppTheme_NoActionBar)
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                ThemeHelper.ThemeMode.LIGHT
            }
            2 -> {
                Log.v(ThemeHelper.tag, "Dark")
                setTheme(R.style.AppTheme_NoActionBar)
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                ThemeHelper.ThemeMode.DARK
            }
            else -> {
                Log.v(ThemeHelper.tag, "Default")
                setTheme(R.style.AppTheme_NoActionBar)
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                ThemeHelper.ThemeMode.LIGHT
            }
        }
        // The layout is inflated after setTheme so the chosen style applies to its views.
        setContentView(R.layout.activity_board)

        // Once the dark configuration is in effect, the recorded mode becomes DARK, or OLED when
        // that option is on; the alert dialogs later pick their dark theme from the current mode.
        if (ThemeHelper.isDarkTheme(this)) {
            ThemeHelper.mode = ThemeHelper.ThemeMode.DARK
            if (ThemeHelper.isOledEnabled(false) && ThemeHelper.isDarkTheme(this)) {
                setTheme(R.style.AppTheme_NoActionBar)
                Log.v(ThemeHelper.tag, "activate OLED mode")
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                ThemeHelper.mode = ThemeHelper.ThemeMode.OLED
            }
        }

        // Starts the billing connections; onRemoveAdsClick launches a purchase only once the
        // product list it reads is non-empty.
        repository = BillingRepository.getInstance(application)
        repository.startDataSourceConnections()

        // The navigation bar color can only be set from Lollipop onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window: Window = this.window
            window.navigationBarColor = ContextCompat.getColor(this, R.color.bgColor)
        }

        // A board must already be selected here; setCurrentBoard opens the unlock prompt first if
        // that board is protected.
        setCurrentBoard(boardRepository.getSelectedBoard()!!)
        tvBoardTitle.text = currentBoard!!.title
        // Tapping the shown reminder time reopens the time picker at the stored hour and minute.
        tvScheduleTime.setOnClickListener { showTimePicker(reminder!!.hour, reminder!!.minute) }
        swipeRefresh.setOnRefreshListener(RefreshListener(this))
        etNoteTitle.onFocusChangeListener = TitleFocusListener(this)
        // The add-item row stays hidden until the note editor is prepared or an item is added, and
        // saving hides it again.
        containerAddChecklistItem.visibility = View.GONE
        setupChecklist()
        containerAddChecklistItem.setOnClickListener {
            addChecklistItem()
        }
        // Clears both fields and any pending reminder so every new note starts blank, then expands
        // the note sheet.
        btnAddChecklist.setOnClickListener {
            etNoteTitle.setText("")
            etNoteText.setText("")
            clearSchedule()
            showBottomSheet()
        }
        btnAddReminder.setOnClickListener {
            showDatePicker()
        }
        btnSaveNewNote.setOnClickListener {
            saveNote()
            containerAddChecklistItem.visibility = View.GONE
        }
        // Shows the title field and focuses it, while the text-note button below hides the title
        // and focuses the text. Both collapse the sheet and fade in the overlay with the keyboard.
        btnAddTitle.setOnClickListener {
            etNoteTitle.visibility = View.VISIBLE
            // Closing the editor hides an empty text field; opening it shows the field again.
            etNoteText.visibility = View.VISIBLE
            ivBackground.visibility = View.VISIBLE
            BottomSheetBehavior.from<LinearLayout>(bottomSheet).state =
                BottomSheetBehavior.STATE_COLLAPSED
            etNoteTitle.requestFocus()
            showBackgroundOverlay(etNoteText)
        }
        btnAddNewNote.setOnClickListener {
            etNoteTitle.visibility = View.GONE
            // Closing the editor hides an empty text field; opening it shows the field again.
            etNoteText.visibility = View.VISIBLE
            ivBackground.visibility = View.VISIBLE
            BottomSheetBehavior.from<LinearLayout>(bottomSheet).state =
                BottomSheetBehavior.STATE_COLLAPSED
            etNoteText.requestFocus()
            showBackgroundOverlay(etNoteText)
        }
        // The focus listener is detached while empty fields are hidden, so focus moves caused by
        // hiding them do not reach TitleFocusListener. It is attached again afterwards.
        ivBackground.setOnClickListener {
            etNoteTitle.onFocusChangeListener = null
            if (etNoteTitle.text.isEmpty()) {
                etNoteTitle.visibility = View.GONE
            }
            if (etNoteText.text.isEmpty()) {
                etNoteText.visibility = View.GONE
            }
            hideBackgroundOverlay(etNoteText)
            etNoteTitle.onFocusChangeListener = TitleFocusListener(this)
        }
        // An empty rename field leaves the title unchanged, but the sheet still collapses.
        btnRename.setOnClickListener {
            renameBoard()
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        btnSaveNewBoard.setOnClickListener {
            createBoard()
        }
        // The menu sheet reports its choices back through the BoardMenuListener methods below.
        btnMenu.setOnClickListener {
            supportFragmentManager.let {
                BoardMenuFragment().apply { listener = this@BoardActivity }.show(it, BoardMenuFragment.TAG)
            }
        }
        // The board list opens only when at least one board exists; choosing a board comes back
        // through onBoardChanged.
        btnOptions.setOnClickListener {
            supportFragmentManager.let {
                if (boardRepository.countBoards() > 0) {
                    val boardListFragment = BoardListFragment()
                    boardListFragment.listener = this
                    boardListFragment.show(it, BoardListFragment.TAG)
                }
            }
        }
        // Runs after setCurrentBoard because refreshNotes reads the current board's uid.
        refreshNotes()
    }

    /**
     * Every board switch passes through here: the board is stored first, then any board the cache
     * does not report as unprotected triggers the fingerprint or pattern prompt.
     */
    private fun setCurrentBoard(currentBoard: BoardEntity) {
        this.currentBoard = currentBoard

        if (!boardCache.isUnprotected(currentBoard)) {
            unlockBoard()
        }
    }

    /**
     * Opens the note at the given position
     **/
    internal fun openNote(position: Int) {
        // Uses noteRequestCode so that onActivityResult reloads the list when the details screen
        // returns RESULT_OK.
        startActivityForResult(NoteDetailsActivity.createIntent(this, notes[position]), noteRequestCode)
    }

    /**
     * Deletes the note at the given position and cancels its reminder
     **/
    internal fun removeNote(position: Int) {
        val note = notes[position]
        // The uid is read before the delete, which resets it to 0.
        val noteId = note.getUid()
        noteRepository.deleteNote(note)
        val receiver = ComponentName(this, AlarmReceiver::class.java)
        // The AlarmReceiver component serves every note's alarm and the boot re-arm, so deleting
        // one note keeps it enabled; only this note's alarm is cancelled below.
        packageManager.setComponentEnabledSetting(
            receiver,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
        // The request code is the note's uid and the intent targets AlarmReceiver, so this
        // PendingIntent matches one built from the same uid and receiver. alarmManager.cancel
        // drops that alarm, and pendingIntent.cancel then invalidates the intent itself.
        val pendingIntent = PendingIntent.getBroadcast(
            this,
            noteId.toInt(),
            Intent(this, AlarmReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(pendingIntent)
        pendingIntent.cancel()
        // The list is reloaded after the delete so that the adapter notification and the
        // empty-state check see the remaining notes; refreshNotes then rebuilds the adapter.
        notes = noteRepository.getNotesForBoard(currentBoard!!.getUid())
        rvNotes.adapter?.notifyItemRemoved(position)
        refreshNotes()
        updateEmptyState()
    }

    /**
     * Asks for the fingerprint or the pattern when the current board is locked
     **/
    private fun unlockBoard() {

        // Fingerprint boards get a BiometricPrompt whose result goes to FingerprintAuthCallback.
        // From Android P the callbacks run on the main executor; below that they run on a new
        // single-thread executor. Pattern boards get a dialog, and any other protection type shows
        // nothing.
        if (currentBoard!!.protectionType == LockType.FINGERPRINT.value) {
            BiometricPrompt(
                this,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) mainExecutor else Executors.newSingleThreadExecutor(),
                FingerprintAuthCallback(this)
            ).authenticate(
                BiometricPrompt.PromptInfo.Builder()
                    .setTitle(getString(R.string.title_alert_unlock_fingerprint))
                    .setSubtitle("")
                    .setDescription(getString(R.string.message_alert_unlock_insert_fingerprint))
                    .setNegativeButtonText(getString(android.R.string.cancel))
                    .build()
            )
        } else if (currentBoard!!.protectionType == LockType.PATTERN.value) {

            // Inflated without a parent because the view is handed to the dialog builder.
            val v = layoutInflater.inflate(R.layout.bottom_sheet_layout_pattern_lock, null)

            val builder = AlertDialog.Builder(this)
            builder.setTitle(getString(R.string.title_alert_unlock_board))
            builder.setNegativeButton(android.R.string.cancel, DismissClickListener.instance)
            builder.setView(v)
            val alertDialog = builder.create()

            // The listener receives the dialog so that it can close it after checking the drawn
            // pattern.
            v.patternLockView.setOnPatternListener(PatternUnlockListener(this, alertDialog))

            alertDialog.show()
        }

    }

    /**
     * Method to show fingerprint prompt to lock the board
     **/
    internal fun showFingerprintPrompt() {
        // Same prompt shape as the unlock prompt, but FingerprintLockCallback receives the result.
        // onLockBoardClick offers this only when fingerprint use is possible, the device runs
        // Android P or newer and a fingerprint is enrolled.
        BiometricPrompt(this,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) mainExecutor else Executors.newSingleThreadExecutor(),
            FingerprintLockCallback(this)
        ).authenticate(
            BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(R.string.title_alert_insert_fingerprint))
                .setSubtitle("")
                .setDescription(getString(R.string.message_alert_insert_fingerprint))
                .setNegativeButtonText(getString(android.R.string.cancel))
                .build()
        )
    }

    /**
     * Removes the lock from the current board
     **/
    internal fun removeBoardLock() {
        // The cache marks the board unlocked before the repository resets it, and setCurrentBoard
        // then runs the protection check again on the reset board.
        boardCache.markUnlocked(currentBoard!!.getUid())
        boardRepository.resetBoard(currentBoard!!)
        setCurrentBoard(currentBoard!!)
        Toast.makeText(this, R.string.message_lock_removed, Toast.LENGTH_SHORT).show()
    }

    /**
     * Rename current board's title
     **/
    private fun renameBoard() {

        // Blank input is ignored; after a rename the field is cleared so the sheet opens empty the
        // next time.
        if (!etBoardNewTitle.text.isNullOrEmpty()) {
            val newTitle = etBoardNewTitle.text.toString()
            boardRepository.renameBoard(newTitle, currentBoard!!)
            currentBoard = currentBoard
            tvBoardTitle.text = currentBoard!!.title
            etBoardNewTitle.setText("")
        }
    }

    /**
     * Creates a board from the new-board sheet's title, selects it, shows it and closes the sheet
     **/
    private fun createBoard() {
        // An empty title does nothing: no board is created and the sheet stays open.
        if (!etBoardTitle.text.isNullOrEmpty()) {
            // createBoard and selectBoard are called on the BoardRepositoryImpl type; the field is
            // always initialised with that class, so the cast holds. The new board becomes the
            // selection before it is shown.
            val board = (boardRepository as BoardRepositoryImpl).createBoard(etBoardTitle.text.toString())
            (boardRepository as BoardRepositoryImpl).selectBoard(board)
            setCurrentBoard(board)
            tvBoardTitle.text = board.title
            refreshNotes()
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Refresh list of notes from the current board
     **/
    internal fun refreshNotes() {
        // Each call reloads the notes and builds a new adapter. isUnlocked is passed to the
        // adapter and also decides below whether touch handling is attached. A pending
        // swipe-refresh spinner is stopped once the new list is set.
        notes = noteRepository.getNotesForBoard(currentBoard!!.getUid()).toMutableList()
        val isUnlocked: Boolean = boardCache.isUnlocked(currentBoard!!.getUid())
        updateEmptyState()
        val notesAdapter = NoteAdapter(this, isUnlocked, this.notes)
        rvNotes.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rvNotes.setHasFixedSize(true)
        rvNotes.adapter = notesAdapter
        if (swipeRefresh.isRefreshing) {
            swipeRefresh.isRefreshing = false
        }

        // The touch handling is attached only while the board counts as unlocked. Any earlier
        // listener is removed first, so at most one TouchListener is ever attached by this
        // method, and none on a locked board.
        if (itemTouchHelper != null) {
            rvNotes.removeOnItemTouchListener(itemTouchHelper!!)
        }
        if(isUnlocked){
            itemTouchHelper = TouchListener(this, rvNotes, BoardItemListener(this))
            rvNotes.addOnItemTouchListener(itemTouchHelper!!)
        }
    }

    /**
     * Parses the dd/MM/yyyy date and builds the label: day before month in Portuguese, month
     * before day otherwise. The hour is not padded and the minute always has two digits. Example:
     * day 3 of March, 9 and 5 gives "March 3, 9:05", or in Portuguese "3 Março, 9:05", with month
     * names taken from the default locale.
     */
    internal fun formatReminderTime(reminder: NoteDateTime) : String {
        val minute = reminder.minute
        val hour = reminder.hour
        val dateStr = reminder.date
        val formatter = SimpleDateFormat("dd/MM/yyyy")
        val date = formatter.parse(dateStr)
        val c = Calendar.getInstance()
        c.time = date
        val day = c.get(Calendar.DAY_OF_MONTH)
        var monthName: String? = null
        // Calendar months start at 0, getMonthName expects 1-12
        monthName = getMonthName(c.get(Calendar.MONTH) + 1)
        val sb = StringBuilder()
        if (Locale.getDefault().language == "pt") {
            sb.append(day)
                .append(' ')
                .append(monthName)
                .append(", ")
                .append(hour)
                .append(':')
        } else {
            sb.append(monthName)
                .append(' ')
                .append(day)
                .append(", ")
                .append(hour)
                .append(':')
        }
        // %02d pads single-digit minutes, so 5 becomes "05".
        sb.append(String.format("%02d", minute))
        return sb.toString()
    }

    /**
     * Return month name from a given month number (1-12)
     **/
    private fun getMonthName(month: Int): String {
        // DateFormatSymbols uses the default locale, and its months array is indexed 0 to 11.
        // Example: month 3 reads index 2, March, with its first letter upper-cased.
        val dfs = DateFormatSymbols()
        val months = dfs.months

        return months[month - 1].capitalize()
    }

    /**
     * Method to request pattern lock
     **/
    private fun showPatternLockDialog() {

        // Opened from the lock options. Cancel goes to LockDialogCancelListener, and a drawn
        // pattern goes to PatternLockListener together with the dialog.
        val v = layoutInflater.inflate(R.layout.bottom_sheet_layout_pattern_lock, null)

        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.title_alert_lock_board))
        builder.setNegativeButton(android.R.string.cancel, LockDialogCancelListener.INSTANCE)
        builder.setView(v)
        val alertDialog = builder.create()

        v.patternLockView.setOnPatternListener(PatternLockListener(this, alertDialog))

        alertDialog.show()
    }

    /**
     * Opens the date picker widget
     **/
    private fun showDatePicker() {
        // Without a reminder the picker opens at today and scheduleDate is set to today's date;
        // with a reminder it opens at the reminder's date and scheduleDate is left as it is.
        val cleanDate: String
        val c = Calendar.getInstance()
        if (reminder == null) {
            val mDateFormat = SimpleDateFormat("dd/MM/yyyy")
            cleanDate = mDateFormat.format(System.currentTimeMillis())
            scheduleDate = cleanDate
        } else {
            val formatter = SimpleDateFormat("dd/MM/yyyy")
            val date = formatter.parse(reminder!!.date)
            c.time = date
        }
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        // The Calendar is wrapped in a Ref.ObjectRef so that DatePickerListener receives the same
        // Calendar instance this method filled.
        val datePickerDialog = DatePickerDialog(
            this,
            DatePickerListener(this, Ref.ObjectRef<Calendar>().also { it.element = c }),
            year,
            month,
            day
        )

        val datePicker = datePickerDialog.datePicker
        // Setting minDate to now blocks days before today.
        datePicker.minDate = Calendar.getInstance().timeInMillis
        datePickerDialog.show()
    }

    /**
     * Sets up the checklist recycler view
     **/
    internal fun setupChecklist() {
        // A fresh list and adapter discard any rows of the previous note, and the height drops to
        // zero rows.
        this.checkListItems = ArrayList()
        checkListAdapter = BoardChecklistAdapter(this, checkListItems)
        rvChecklist.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rvChecklist.setHasFixedSize(true)
        rvChecklist.adapter = checkListAdapter
        rvChecklist.isNestedScrollingEnabled = false
        updateChecklistHeight()
    }

    /**
     * Removes a checklist item from the view
     **/
    override fun onItemRemoved(position: Int) {
        // Positions beyond the list are ignored. The holder and adapter entries are removed only
        // when a holder exists at that index. The remaining rows are re-synced from their holders
        // and renumbered. Example: with rows 0, 1 and 2, removing 1 turns the former row 2 into
        // position 1.
        if (checkListItems.size > position) {
            checkListItems.removeAt(position)
            if (checkListAdapter.holders.size > position) {
                checkListAdapter.items.removeAt(position)
                checkListAdapter.holders.removeAt(position)
                checkListAdapter.notifyItemRemoved(position)
            }

            // Once the last row is gone the add-item row is hidden again.
            if (checkListItems.size == 0) {
                containerAddChecklistItem.visibility = View.GONE
            } else {
                // Update positions
                for (i in 0 until checkListItems.size) {
                    val holder = checkListAdapter.holders[i] as ChecklistViewHolder
                    checkListItems[i] = holder.syncItem() // Guarantee sync items from adapter
                    checkListItems[i].position = i
                    holder.item = checkListItems[i]
                }
            }
            updateChecklistHeight()
        }
    }

    /**
     * Opens the time picker with the given hour and minute
     **/
    internal fun showTimePicker(hour: Int, minute: Int) {
        // The final true selects the 24-hour view, so hours run from 0 to 23;
        // ScheduleTimeSetListener receives the picked time.
        val timePickerDialog = TimePickerDialog(
            this,
            ScheduleTimeSetListener(this),
            hour,
            minute,
            true
        )
        timePickerDialog.show()
    }

    /**
     * Checked state changes of checklist items are not handled here
     **/
    override fun onItemChecked(position: Int, isChecked: Boolean) {
        // do nothing
    }

    /**
     * Method to update size of the checklist
     **/
    private fun updateChecklistHeight() {
        // The list does not scroll on its own, so its height covers every row at 40dp each.
        // Example: 3 items give 120dp in pixels, and 0 items give a height of 0.
        val itemHeightPixels = DimensionUtils.dpToPx(40)
        val height = itemHeightPixels * checkListItems.size
        rvChecklist.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            height
        )
        rvChecklist.invalidate()
    }

    /**
     * Clears the current selected date from the current note view
     **/
    private fun clearSchedule() {
        // Resets the pending reminder and puts back the plain alarm icon in the accent color, with
        // the time label hidden.
        reminder = null
        scheduleDate = null
        btnAddReminder.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_alarm
            )
        )
        btnAddReminder.setColorFilter(ContextCompat.getColor(this, R.color.colorAccent))
        tvScheduleTime.visibility = View.GONE
    }

    /**
     * Hides the background overlay and the keyboard
     **/
    private fun hideBackgroundOverlay(etNoteText: EditText) {

        // A 150ms fade-out; the overlay is set to GONE right away, the status bar becomes
        // transparent and the keyboard closes for the given field.
        val fadeOut = AlphaAnimation(1f, 0f)
        fadeOut.interpolator = AccelerateInterpolator()
        fadeOut.duration = 150

        val animation = AnimationSet(false)
        animation.addAnimation(fadeOut)

        ivBackground.animation = animation
        animation.start()

        animation.setAnimationListener(HideBackgroundAnimationListener(this))
        ivBackground.visibility = View.GONE

        updateStatusBar(true)

        KeyboardUtils.hideKeyboard(this, etNoteText)
    }

    /**
     * Method to apply theme colors to the system's statusbar
     **/
    private fun updateStatusBar(transparent: Boolean) {
        // Transparent while no overlay is shown, and the overlay color while it is shown; nothing
        // changes below Lollipop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            window.statusBarColor = when (transparent) {
                true -> {
                    Color.TRANSPARENT
                }
                false -> ContextCompat.getColor(this, R.color.background_overlay)
            }
        }
    }

    /**
     * Shows the background overlay and the keyboard
     **/
    private fun showBackgroundOverlay(etNoteText: EditText) {

        // The overlay is made visible before its 150ms fade-in starts, and the status bar takes
        // the overlay color.
        ivBackground.visibility = View.VISIBLE

        val fadeIn = AlphaAnimation(0f, 1f)
        fadeIn.interpolator = DecelerateInterpolator()
        fadeIn.duration = 150

        val animation = AnimationSet(false)
        animation.addAnimation(fadeIn)

        ivBackground.animation = animation
        animation.start()
        updateStatusBar(false)

        KeyboardUtils.showKeyboard(this, etNoteText)
    }

    /**
     * Opens the bottom sheet to write a new note
     **/
    internal fun showBottomSheet() {
        // Points the shared behavior at the note sheet and attaches NoteSheetCallback before
        // expanding, so the expansion itself reaches the callback.
        bottomSheetBehavior = BottomSheetBehavior.from<LinearLayout>(bottomSheet)
        bottomSheetBehavior!!.setBottomSheetCallback(
            NoteSheetCallback(this)
        )
        bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Saves a note with or without a title and text
     **/
    private fun saveNote() {
        // Text counts as content when it is not empty, while a title must be non-blank. A note is
        // stored when it has content or at least one checklist row. Example: a title of spaces
        // with no text and no rows saves nothing, but the reminder is still cleared and the list
        // refreshed.
        val note = NoteEntity()
        note.boardId = currentBoard!!.getUid()
        var hasTitle = false
        if ((etNoteText.text?.isNotEmpty() == true)) {
            note.description = etNoteText.text.toString()
            hasTitle = true
        }
        // Start title check
        if (!etNoteTitle.text.isNullOrBlank()) {
            note.title = etNoteTitle.text.toString()
            hasTitle = true
        }

        // Check if there is a reason to save this note (empty or just spaces as title)
        if (!(checkListItems.size <= 0 && !hasTitle)) {
            if (reminder != null) {
                // A note with a reminder is marked active; reminderDate stores the reminder as dd/MM/yyyy
                // HH:mm:ss, with seconds always 00 because the parsed date starts at midnight.
                // Example: 9:07 gives "… 09:07:00".
                note.isReminderActive = true
                val c = Calendar.getInstance()
                val formatter = SimpleDateFormat("dd/MM/yyyy")
                val date = formatter.parse(reminder!!.date)
                c.time = date
                c[Calendar.HOUR_OF_DAY] = reminder!!.hour
                c[Calendar.MINUTE] = reminder!!.minute
                val dateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
                note.reminderDate = dateFormat.format(c.time)
            }

            noteRepository.saveNote(note)
            if (reminder != null) {
                // The alarm is scheduled after the save, so it carries the new note's uid.
                AlarmScheduler().schedule(
                    this,
                    AlarmReceiver::class.java,
                    reminder!!,
                    note.getUid(),
                    note.title,
                    note.description
                )
            }
            etNoteTitle.setText("")
            etNoteText.setText("")

            // Start checklist items
            val toRemove = ArrayList<Int>()
            // Each holder is synced back into its item first, so typed text is captured. Rows left
            // empty are collected, and the others are tied to the new note's uid.
            if (checkListItems != null) {
                if (checkListItems.size > 0) {
                    for (i in 0 until checkListAdapter.holders.size) {
                        val holder = checkListAdapter.holders[i] as ChecklistViewHolder
                        checkListItems[i] = holder.syncItem()
                        if (checkListItems[i].text.isNullOrEmpty()) {
                            toRemove.add(i)
                        } else {
                            checkListItems[i].noteId = note.getUid()
                        }
                    }

                    if (toRemove.size > 0) {
                        // Removal runs from the highest index down, so earlier removals do not
                        // shift indexes still to be removed. Example: removing [0, 2] from 3 rows
                        // drops 2 and then 0, leaving the former row 1 alone.
                        for (i in toRemove.size - 1 downTo 0) {
                            checkListItems.removeAt(toRemove[i])
                        }
                    }

                    // Positions are renumbered after the gaps close, so saved rows run from 0
                    // upward.
                    for (i in 0 until checkListItems.size) {
                        checkListItems[i].position = i
                    }

                    noteRepository.saveChecklistItems(checkListItems)
                    // The saved items belong to this note; the open editor starts the next one empty.
                    setupChecklist()
                }
            }
            // End checklist items
        }

        // Runs whether or not a note was saved, so the editor always leaves without a pending
        // reminder.
        clearSchedule()
        refreshNotes()
    }

    /**
     * Appends an empty row to both the item list and the adapter list, then grows the list height
     * and shows the list and its add row.
     */
    internal fun addChecklistItem() {
        val checkListItem = ChecklistItemEntity()
        // The size before adding equals the new item's index, keeping position and index the same.
        checkListItem.position = checkListItems.size
        checkListItems.add(checkListItem)
        checkListAdapter.items.add(checkListItem)
        val newPosition = checkListAdapter.items.size - 1
        checkListAdapter.notifyItemInserted(newPosition)
        updateChecklistHeight()
        containerAddChecklistItem.visibility = View.VISIBLE
        rvChecklist.visibility = View.VISIBLE
    }

    /**
     * Loads the newly selected board
     **/
    override fun onBoardChanged() {
        // Reads the selection from the repository; if that board is protected, setCurrentBoard
        // prompts before the title and notes are shown.
        val selectedBoard = boardRepository.getSelectedBoard()
        setCurrentBoard(selectedBoard!!)
        tvBoardTitle.text = currentBoard!!.title
        refreshNotes()
    }

    /**
     * Opens the bottom sheet to create a new board
     **/
    override fun onNewBoardClick() {
        // The new-board sheet becomes the tracked sheet. It is set to hidden and then to expanded,
        // so opening always starts from the hidden state whatever state the sheet was left in.
        bottomSheetBehavior = BottomSheetBehavior.from<LinearLayout>(bottomSheetNewBoard)
        bottomSheetBehavior!!.setBottomSheetCallback(
            BoardTitleSheetCallback(this)
        )
        bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_HIDDEN

        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Opens the settings activity
     **/
    override fun onSettingsClick() {
        // Returns through onActivityResult, which may recreate the activity so a theme change
        // takes effect.
        startActivityForResult(SettingsActivity.createIntent(this), settingsRequestCode)
    }

    /**
     * Removes the lock of the current board after confirming the pattern or the fingerprint
     **/
    override fun onRemoveLockClick() {
        // Asks for the board's own pattern or fingerprint before removing the lock; a null board
        // or any other protection type does nothing.
        when (currentBoard?.protectionType) {
            LockType.PATTERN.value -> {
                val v = layoutInflater.inflate(R.layout.bottom_sheet_layout_pattern_lock, null)

                val builder = AlertDialog.Builder(this)
                builder.setTitle(getString(R.string.title_alert_remove_lock_board))
                builder.setNegativeButton(android.R.string.cancel, DismissListener.INSTANCE)
                builder.setView(v)
                val alertDialog = builder.create()

                v.patternLockView.setOnPatternListener(PatternRemoveLockListener(this, alertDialog))
                alertDialog.show()
            }
            LockType.FINGERPRINT.value -> {
                BiometricPrompt(
                    this,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) mainExecutor else Executors.newSingleThreadExecutor(),
                    FingerprintRemoveLockCallback(this)
                ).authenticate(
                    BiometricPrompt.PromptInfo.Builder()
                        .setTitle(getString(R.string.title_alert_insert_fingerprint))
                        .setSubtitle("")
                        .setDescription(getString(R.string.message_alert_removelock_insert_fingerprint))
                        .setNegativeButtonText(getString(android.R.string.cancel))
                        .build()
                )
            }
        }
    }


    /**
     * Shows a dialog asking the user if really want to remove all notes of the board
     **/
    override fun onRemoveAllNotesClick() {
        // Confirmation sheet: the first action runs RemoveAllNotesAction, and cancel does nothing.
        val sheetDialog = AlertView(
            getString(R.string.title_alert_remove_all_notes),
            getString(R.string.message_alert_remove_all_notes),
            AlertStyle.BOTTOM_SHEET
        )
        sheetDialog.addAction(AlertAction(getString(R.string.button_alert_remove_all_notes), AlertActionStyle.DEFAULT, RemoveAllNotesAction(this)))
        sheetDialog.addAction(AlertAction(getString(android.R.string.cancel), AlertActionStyle.NEGATIVE, IgnoreAction.INSTANCE))
        // Any mode other than LIGHT, including OLED, gets the dark alert theme.
        if(ThemeHelper.currentMode() != ThemeHelper.ThemeMode.LIGHT) sheetDialog.setTheme(AlertTheme.DARK)
        sheetDialog.show(this)
    }

    /**
     * Shows a dialog asking the user how to lock the board
     **/
    override fun onLockBoardClick() {
        // Pattern locking is always offered; the fingerprint option is added only when all three
        // fingerprint checks pass.
        val sheetDialog = AlertView(getString(R.string.title_alert_lock_board), getString(R.string.message_alert_lock_board), AlertStyle.BOTTOM_SHEET)
        sheetDialog.addAction(AlertAction(getString(R.string.button_alert_lock_pattern), AlertActionStyle.DEFAULT) { showPatternLockDialog() })
        if(FingerprintUtils.canUseFingerprint(this) && FingerprintUtils.isPieOrNewer()  && FingerprintUtils.isFingerprintEnrolled(this)) {
            sheetDialog.addAction(AlertAction(getString(R.string.button_alert_lock_fingerprint), AlertActionStyle.DEFAULT) { showFingerprintPrompt() })
        }
        sheetDialog.addAction(AlertAction(getString(android.R.string.cancel), AlertActionStyle.NEGATIVE, NoOpAction.INSTANCE))
        if(ThemeHelper.currentMode() != ThemeHelper.ThemeMode.LIGHT) sheetDialog.setTheme(AlertTheme.DARK)
        sheetDialog.show(this)
    }

    /**
     * The note position is captured into RemoveNoteAction, which may call removeNote after
     * confirmation.
     */
    internal fun showRemoveNoteDialog(position: Int) {
        val sheetDialog = AlertView(getString(R.string.title_alert_remove_note), getString(R.string.message_alert_remove_note), AlertStyle.BOTTOM_SHEET)
        sheetDialog.addAction(AlertAction(getString(R.string.button_alert_remove_note), AlertActionStyle.DEFAULT, RemoveNoteAction(this, position)))
        sheetDialog.addAction(AlertAction(getString(android.R.string.cancel), AlertActionStyle.NEGATIVE, NoOpBoardActionLambda.INSTANCE))
        if(ThemeHelper.currentMode() != ThemeHelper.ThemeMode.LIGHT) sheetDialog.setTheme(AlertTheme.DARK)
        sheetDialog.show(this)
    }

    /**
     * Shows a dialog asking the user if really want to remove the board
     **/
    override fun onRemoveBoardClick(){
        // RemoveBoardAction handles the confirmation, and removeCurrentBoard refuses to delete the
        // last board.
        val sheetDialog = AlertView(getString(R.string.title_alert_remove_board), getString(R.string.message_alert_remove_board), AlertStyle.BOTTOM_SHEET)
        sheetDialog.addAction(AlertAction(getString(R.string.button_alert_remove_board), AlertActionStyle.DEFAULT, RemoveBoardAction(this)))
        sheetDialog.addAction(AlertAction(getString(android.R.string.cancel), AlertActionStyle.NEGATIVE, SkipAction.INSTANCE))
        if(ThemeHelper.currentMode() != ThemeHelper.ThemeMode.LIGHT) sheetDialog.setTheme(AlertTheme.DARK)
        sheetDialog.show(this)

    }

    /**
     * Starts the purchase flow for the first available product
     **/
    override fun onRemoveAdsClick() {
        // Nothing happens while the product list is empty; otherwise the first product's purchase
        // flow starts.
        if (repository.inappSkuDetailsList.isNotEmpty()) {
            val skuDetail = repository.inappSkuDetailsList[0]
            Log.d("Store", "starting purchase flow for SkuDetail:\n $skuDetail")
            repository.launchBillingFlow(this, skuDetail)
        }
    }

    /**
     * Opens the bottom sheet to rename the current board
     **/
    override fun onRenameBoard() {
        // Makes the rename sheet the tracked sheet, so back and the rename button collapse it.
        bottomSheetBehavior = BottomSheetBehavior.from<LinearLayout>(bottomSheetRenameBoard)
        bottomSheetBehavior!!.setBottomSheetCallback(
            RenameBoardSheetCallback(this)
        )
        bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Opens the app's page in the store so the user can rate it
     **/
    override fun onRateAppClick() {
        // Opens the store app's page through the market scheme, and falls back to the web page
        // when no activity handles that scheme.
        val appPackageName = this.packageName
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }
    }

    /**
     * Deletes the current board and selects the first one left, if more than one board exists
     **/
    internal fun removeCurrentBoard(): Boolean {
        // Deletes only when more than one board exists, so the last board is kept and false is
        // returned. After a delete the first remaining board is selected and checked for
        // protection.
        if (boardRepository.countBoards() > 1) {
            boardRepository.deleteBoard(currentBoard!!)
            setCurrentBoard(boardRepository.selectFirstBoard()!!)
            return true
        }
        return false
    }

    /*
     * Refreshes the notes after the note details, or recreates the activity after the settings
     **/
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Only a note result of RESULT_OK reloads the list; cancelled returns leave it as it
            // is.
            noteRequestCode -> if (resultCode == Activity.RESULT_OK) {
                // Refreshing the list
                refreshNotes()
            }
            // Recreation happens only when the settings returned OK and the theme helper asks for
            // it, so a new theme is applied by running onCreate again.
            settingsRequestCode -> {
                if (resultCode == Activity.RESULT_OK) {
                    if(ThemeHelper.shouldRecreate()) recreate()
                }
            }
        }
    }

    /**
     * Collapses an expanded bottom sheet before leaving the activity
     **/
    override fun onBackPressed() {
        // Only the last tracked sheet is collapsed; when it is not expanded, back leaves the
        // activity as usual.
        if (bottomSheetBehavior != null && bottomSheetBehavior!!.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The empty view shows whenever the current notes list has no entries.
     */
    private fun updateEmptyState() {
        containerEmpty.visibility = if (notes.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Looks up a view by id in the activity layout, and returns null when no view has that id.
     */
    fun findCachedView(id: Int): View? = findViewById(id)

    /** The forms in which the Java callbacks reach this activity. */
    companion object {
        // Each static form forwards to the given activity. getBoard and getCurrentBoard return the
        // same field, as do getNoteDateTime and getReminder. setBoard assigns the board without
        // the protection check that setCurrentBoard performs.
        @JvmStatic fun getBoard(a: BoardActivity) = a.currentBoard
        @JvmStatic fun getCurrentBoard(a: BoardActivity) = a.currentBoard
        @JvmStatic fun setBoard(a: BoardActivity, board: BoardEntity) { a.currentBoard = board }
        @JvmStatic fun getBoardRepository(a: BoardActivity) = a.boardRepository
        @JvmStatic fun getBoardCache(a: BoardActivity) = a.boardCache
        @JvmStatic fun refreshBoard(a: BoardActivity) = a.refreshNotes()
        @JvmStatic fun removeBoardLock(a: BoardActivity) = a.removeBoardLock()
        @JvmStatic fun removeNote(a: BoardActivity, position: Int) = a.removeNote(position)
        @JvmStatic fun onNoteClick(a: BoardActivity, position: Int) = a.openNote(position)
        @JvmStatic fun onNoteLongClick(a: BoardActivity, position: Int) = a.showRemoveNoteDialog(position)
        @JvmStatic fun deleteCurrentBoard(a: BoardActivity) = a.removeCurrentBoard()
        @JvmStatic fun showKeyboard(a: BoardActivity, editText: EditText) = KeyboardUtils.showKeyboard(a, editText)
        @JvmStatic fun hideKeyboard(a: BoardActivity, editText: EditText) = KeyboardUtils.hideKeyboard(a, editText)
        // The expanded note sheet starts an empty checklist and shows its add-row.
        @JvmStatic fun prepareNoteEditor(a: BoardActivity) { a.setupChecklist(); a.containerAddChecklistItem.visibility = View.VISIBLE }
        // Restarts the checklist with no rows, without changing the add-row visibility.
        @JvmStatic fun resetNoteEditor(a: BoardActivity) = a.setupChecklist()
        // Clears focus from the rename field; the text itself stays.
        @JvmStatic fun resetRenameBoardSheet(a: BoardActivity) = a.etBoardNewTitle.clearFocus()
        // Returns the live list, so any change made by a caller also changes the editor's
        // checklist.
        @JvmStatic fun getChecklistItems(a: BoardActivity) = a.checkListItems
        // Stores the picked day text that the date picker listener reports.
        @JvmStatic fun setDateText(a: BoardActivity, date: String) { a.scheduleDate = date }
        @JvmStatic fun getScheduleDate(a: BoardActivity) = a.scheduleDate
        @JvmStatic fun getNoteDateTime(a: BoardActivity) = a.reminder
        @JvmStatic fun getReminder(a: BoardActivity) = a.reminder
        @JvmStatic fun setReminder(a: BoardActivity, reminder: NoteDateTime) { a.reminder = reminder }
        @JvmStatic fun formatReminderTime(a: BoardActivity, reminder: NoteDateTime) = a.formatReminderTime(reminder)
        @JvmStatic fun showTimePicker(a: BoardActivity, hour: Int, minute: Int) = a.showTimePicker(hour, minute)
    }
}
