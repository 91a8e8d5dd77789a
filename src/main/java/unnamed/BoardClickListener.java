/*
 * One click listener serves many BoardActivity controls, with index choosing a switch case. The
 * cases open the board list or board menu, edit notes, handle locked boards, move the bottom
 * sheet, or create a board from the typed title. Cases that touch the current board check its uid
 * in the memory cache, and a locked board leads to an unlock request. Fragments get the activity
 * as their listener and are added through a fragment-manager transaction under their own tag.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.buildone.keeper.features.board.BoardActivity;

import app.board.callbacks.BoardListFragment;
import app.board.callbacks.BoardMenuFragment;
import app.cache.memory.BoardCache;
import app.cache.memory.MemoryBoardCache;
import app.data.entity.BoardEntity;
import app.fingerprint.KeyboardUtils;
import app.repository.board.BoardRepositoryImpl;
import app.resources.ViewIds;

import b.j.a.A;
import b.j.a.n;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BoardClickListener
  implements View.OnClickListener
{
  /**
   * Valid values are 0 to 10; any other value hits the default case and throws.
   */
  public final int index;
  /**
   * Every case casts this to BoardActivity.
   */
  public final Object target;
  
  public BoardClickListener(int index, Object target)
  {
    this.index = index;
    this.target = target;
  }
  
  public final void onClick(View view)
  {
    int i = index;
    // Stays true unless case 10 finds text in the title field.
    boolean empty = true;
    switch (i)
    {
    default: 
      throw null;
    case 10: 
    {
      EditText titleInput = (EditText)((BoardActivity)target).findCachedViewById(ViewIds.etBoardTitle);
      f.d.b.g_2.a(titleInput, "etBoardTitle");
      CharSequence titleText = titleInput.getText();
      // Null or zero-length text leaves empty true, so the click creates nothing and returns.
      if ((titleText != null) && (titleText.length() != 0)) {
        empty = false;
      }
      if (!empty)
      {
        // The field is fetched again so its current text can be read as the new board's title.
        EditText titleField = (EditText)((BoardActivity)target).findCachedViewById(ViewIds.etBoardTitle);
        f.d.b.g_2.a(titleField, "etBoardTitle");
        String title = titleField.getText().toString();
        // The created board is selected in the repository and set as current before the title
        // label and board contents are refreshed from it.
        BoardEntity board = ((BoardRepositoryImpl)BoardActivity.getBoardRepository((BoardActivity)target)).createBoard(title);
        BoardActivity activity = (BoardActivity)target;
        ((BoardRepositoryImpl)BoardActivity.getBoardRepository(activity)).selectBoard(board);
        BoardActivity.setCurrentBoard(activity, board);
        TextView boardTitleView = (TextView)((BoardActivity)target).findCachedViewById(ViewIds.tvBoardTitle);
        f.d.b.g_2.a(boardTitleView, "tvBoardTitle");
        boardTitleView.setText(board.title);
        BoardActivity.reloadBoard((BoardActivity)target);
        BottomSheetBehavior behavior = BoardActivity.getBottomSheetBehavior((BoardActivity)target);
        // A null behavior skips the call. Cases 5, 8 and 9 use the same c(4) call under the same
        // guard.
        if (behavior != null) {
          behavior.c(4);
        }
      }
      return;
    }
    case 9: 
    {
      // Unlike cases 5 and 8, which only move the sheet, this case confirms the sheet's action
      // before moving it.
      BoardActivity.confirmBottomSheetAction((BoardActivity)target);
      BottomSheetBehavior behavior = BoardActivity.getBottomSheetBehavior((BoardActivity)target);
      if (behavior != null) {
        behavior.c(4);
      }
      return;
    }
    case 8: 
    {
      BottomSheetBehavior behavior = BoardActivity.getBottomSheetBehavior((BoardActivity)target);
      if (behavior != null) {
        behavior.c(4);
      }
      return;
    }
    case 7: 
    {
      BoardCache cache = BoardActivity.getBoardCache((BoardActivity)target);
      BoardEntity board = BoardActivity.getCurrentBoard((BoardActivity)target);
      // A null current board ends in an exception through f.d.b.g_2.a(). A locked board requests
      // an unlock instead of proceeding.
      if (board != null)
      {
        long uid = board.uid;
        if (((MemoryBoardCache)cache).isUnlocked(uid))
        {
          BoardActivity.proceedOnUnlockedBoard((BoardActivity)target);
          return;
        }
        BoardActivity.requestBoardUnlock((BoardActivity)target);
        return;
      }
      f.d.b.g_2.a();
      throw null;
    }
    case 6: 
    {
      BoardActivity activity;
      EditText nextField;
      String fieldName;
      // Switches the keyboard between the two note fields: if the title has focus it opens on the
      // text field, otherwise on the title field.
      if (((EditText)((BoardActivity)target).findCachedViewById(ViewIds.etNoteTitle)).hasFocus())
      {
        activity = (BoardActivity)target;
        nextField = (EditText)activity.findCachedViewById(ViewIds.etNoteText);
        fieldName = "etNoteText";
      }
      else
      {
        activity = (BoardActivity)target;
        nextField = (EditText)activity.findCachedViewById(ViewIds.etNoteTitle);
        fieldName = "etNoteTitle";
      }
      f.d.b.g_2.a(nextField, fieldName);
      KeyboardUtils.showKeyboard(activity, nextField);
      return;
    }
    case 5: 
    {
      BottomSheetBehavior behavior = BoardActivity.getBottomSheetBehavior((BoardActivity)target);
      if (behavior != null) {
        behavior.c(4);
      }
      return;
    }
    case 4: 
      // A note already being edited means this click updates it; with none, a new note is added.
      if (BoardActivity.getEditingNote((BoardActivity)target) != null)
      {
        BoardActivity.updateNote((BoardActivity)target);
        return;
      }
      BoardActivity.addNote((BoardActivity)target);
      return;
    case 3: 
      BoardActivity.resetNoteEditor((BoardActivity)target);
      return;
    case 2: 
    {
      // Does the same reset as case 3, then shows the checklist list and its add-item row; 0 is
      // View.VISIBLE.
      BoardActivity.resetNoteEditor((BoardActivity)target);
      RecyclerView checklist = (RecyclerView)((BoardActivity)target).findCachedViewById(ViewIds.rvChecklist);
      f.d.b.g_2.a(checklist, "rvChecklist");
      checklist.setVisibility(0);
      LinearLayout addItemContainer = (LinearLayout)((BoardActivity)target).findCachedViewById(ViewIds.containerAddChecklistItem);
      f.d.b.g_2.a(addItemContainer, "containerAddChecklistItem");
      addItemContainer.setVisibility(0);
      return;
    }
    case 1: 
    {
      BoardCache cache = BoardActivity.getBoardCache((BoardActivity)target);
      BoardEntity board = BoardActivity.getCurrentBoard((BoardActivity)target);
      if (board != null)
      {
        long uid = board.uid;
        // Only an unlocked board opens the menu. Case 7 runs the same check but calls
        // proceedOnUnlockedBoard instead.
        if (((MemoryBoardCache)cache).isUnlocked(uid))
        {
          BoardMenuFragment fragment = new BoardMenuFragment();
          BoardActivity activity = (BoardActivity)target;
          // activity is target cast, so this branch runs only when target is null.
          if (activity == null)
          {
            f.d.b.g_2.a("<set-?>");
            throw null;
          }
          // The listener is set before the fragment is added, so the fragment can call back into
          // the activity.
          fragment.listener = activity;
          n fragmentManager = activity.n();
          String tag = fragment.B;
          fragment.fa = false;
          fragment.ga = true;
          A transaction = fragmentManager.a();
          transaction.a(fragment, tag);
          transaction.a();
          return;
        }
        BoardActivity.requestBoardUnlock((BoardActivity)target);
        return;
      }
      f.d.b.g_2.a();
      throw null;
    }
    case 0: 
    {
      // Shows the board list the same way case 1 shows the menu, but without any lock check.
      BoardListFragment fragment = new BoardListFragment();
      BoardActivity activity = (BoardActivity)target;
      if (activity == null)
      {
        f.d.b.g_2.a("<set-?>");
        throw null;
      }
      fragment.listener = activity;
      n fragmentManager = activity.n();
      String tag = fragment.B;
      fragment.fa = false;
      fragment.ga = true;
      A transaction = fragmentManager.a();
      transaction.a(fragment, tag);
      transaction.a();
      return;
    }
    }
  }
}
