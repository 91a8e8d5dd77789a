/*
 * Bottom sheet that reads the selected board from the board repository once the activity exists,
 * enables or disables its remove buttons from board and note counts, and wires the three buttons
 * to click listeners. Views are looked up through findCachedView, which fills a map from view id
 * to view on first use; onDestroyView and _$_clearFindViewByIdCache empty that map so a recreated
 * layout is searched afresh.
 */
package app.board.callbacks;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.resources.ViewIds;
import app.buildone.keeper.R;
import app.data.entity.BoardEntity;
import app.repository.board.BoardRepository;
import app.repository.board.BoardRepositoryImpl;
import app.repository.note.NotesRepository;
import app.repository.note.NotesRepositoryImpl;

import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment;

import java.util.HashMap;

import unnamed.BoardMenuClickListener;

/**
 * Bottom sheet menu for the selected board. Each of its three buttons gets a
 * BoardMenuClickListener tagged 0, 1 or 2 together with this fragment.
 */
public final class BoardMenuFragment extends SuperBottomSheetFragment {
    public static final String TAG = "BoardMenuFragment";
    public BoardEntity board;

    public BoardMenuListener listener;

    /**
     * Raw map from boxed view id to the view found for it; created lazily by findCachedView.
     */
    public HashMap viewCache;

    public BoardRepository boardSource = new BoardRepositoryImpl();

    public NotesRepository noteRepository = new NotesRepositoryImpl();

    @Override public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);

        // Must run before the note count below, which reads board.uid.
        board = boardSource.getSelectedBoard();

        Button removeBoard = (Button) findCachedView(ViewIds.btnRemoveBoard);
        // Removing a board needs at least two boards: with one board the button is disabled.
        removeBoard.setEnabled(boardSource.countBoards() > 1);

        Button removeAllNotesButton = (Button) findCachedView(ViewIds.btnRemoveAllNotes);
        // Enabled only when the selected board holds at least one note, so a count of 0 disables
        // it.
        removeAllNotesButton.setEnabled(noteRepository.countNotesForBoard(board.uid) > 0);
        ((Button) findCachedView(ViewIds.btnRenameBoard))
            .setOnClickListener(new BoardMenuClickListener(0, this));
        ((Button) findCachedView(ViewIds.btnRemoveAllNotes))
            .setOnClickListener(new BoardMenuClickListener(1, this));
        ((Button) findCachedView(ViewIds.btnRemoveBoard))
            .setOnClickListener(new BoardMenuClickListener(2, this));
    }

    // Looks a view up in the fragment's layout once and caches it by id.
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        // A miss and a stored null both read as null here, so a view that was not found is
        // searched for again on the next call.
        if (view == null) {
            View root = getView();
            // Before onCreateView has produced a layout, or after it is gone, nothing is cached
            // and null is returned.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Views from the destroyed layout must not be handed out after the view is recreated.
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
        Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        return layoutInflater.inflate(R.layout.bottom_sheet_layout_board_menu, viewGroup, false);
    }

    @Override public void _$_clearFindViewByIdCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override public int getBackgroundColor() {
        FragmentActivity activity = getActivity();
        return ContextCompat.getColor(activity, R.color.bgColor);
    }

    @Override public float getCornerRadius() {
        Context context = getContext();
        return context.getResources().getDimension(R.dimen.bottom_sheet_corner_radius);
    }

    @Override public int getStatusBarColor() {
        return Color.RED;
    }

    public final BoardMenuListener getListener() {
        return listener;
    }

    public interface BoardMenuListener {
        void onRemoveBoardClick();

        void onRemoveAllNotesClick();

        void onRenameBoard();
    }
}
