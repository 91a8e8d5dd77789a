package app.note.sheets;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.buildone.keeper.R;
import app.resources.ViewIds;
import app.data.entity.BoardEntity;
import app.repository.board.BoardRepository;
import app.repository.board.BoardRepositoryImpl;
import app.ui.touch.TouchListener;

import b.j.a.j;

import d.a.a.n;

import java.util.HashMap;
import java.util.List;

/**
 * Bottom sheet listing every board. A tap hands the chosen board to listener.
 */
public final class MoveNoteSheet extends n {
    public List<BoardEntity> boards;
    public BoardRepository                boardStore;
    public MoveNoteSheet.BoardSelectListener listener;
    public HashMap                 viewCache;

    /**
     * position indexes the same list the adapter was built from. Rows and boards line up only
     * while this.boards is not reassigned.
     */
    public static final void selectBoard(MoveNoteSheet sheet, int position) {
        MoveNoteSheet.BoardSelectListener selectListener = sheet.listener;
        if(selectListener == null) {
            f.d.b.g_2.c("listener");
        }

        List boardList = sheet.boards;
        if(boardList == null) {
            f.d.b.g_2.c("boards");
        }

        selectListener.onBoardSelected((BoardEntity)boardList.get(position));
        sheet.d(false);
    }

    /**
     * Looks views up under the root view K once and caches them by id. With no root view it
     * returns null and caches nothing.
     */
    public View getCachedView(int id) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cached = (View)this.viewCache.get(Integer.valueOf(id));
        View result = cached;
        if(cached == null) {
            View root = this.K;
            if(root == null) {
                return null;
            }

            result = root.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), result);
        }

        return result;
    }

    /**
     * Clearing the cache here and in C() makes later lookups search the current root view again.
     */
    @Override
    public void v() {
        super.v();
        HashMap cache = this.viewCache;
        if(cache != null) {
            cache.clear();
        }

    }

    @Override
    public void a(Bundle bundle) {
        super.a(bundle);
        BoardRepository repository = this.boardStore;
        // The cast ties boardStore to BoardRepositoryImpl. Any other BoardRepository
        // implementation would fail here with ClassCastException.
        this.boards = f.a.e_2.a(((BoardRepositoryImpl) repository).getAllBoards());
        ((BoardRepositoryImpl) repository).getSelectedBoard();
        List boardList = this.boards;
        if(boardList == null) {
            f.d.b.g_2.c("boards");
        }

        MoveBoardListAdapter adapter = new MoveBoardListAdapter(this, boardList);
        RecyclerView recyclerView = (RecyclerView)this.getCachedView(ViewIds.rvBoards);
        f.d.b.g_2.a(recyclerView, "rvBoards");
        j fragmentActivity = this.e();

        // setHasFixedSize below lets RecyclerView skip remeasuring itself when items change.
        recyclerView.setLayoutManager(new LinearLayoutManager(fragmentActivity));
        ((RecyclerView)this.getCachedView(ViewIds.rvBoards)).setHasFixedSize(true);
        recyclerView = (RecyclerView)this.getCachedView(ViewIds.rvBoards);
        f.d.b.g_2.a(recyclerView, "rvBoards");
        recyclerView.setAdapter(adapter);
        fragmentActivity = this.e();
        if(fragmentActivity == null) {
            f.d.b.g_2.a();
        }

        f.d.b.g_2.a(fragmentActivity, "activity!!");
        recyclerView = (RecyclerView)this.getCachedView(ViewIds.rvBoards);
        f.d.b.g_2.a(recyclerView, "rvBoards");
        // Taps reach selectBoard through BoardItemClickListener. Long presses do nothing.
        TouchListener touchListener = new TouchListener(fragmentActivity, recyclerView, (TouchListener.ItemClickListener)(new BoardItemClickListener(this)));
        ((RecyclerView)this.getCachedView(ViewIds.rvBoards)).a(touchListener);
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        if (inflater == null) {
            f.d.b.g_2.a("inflater");
            throw null;
        }
        super.a(inflater, container, bundle);
        // attachToRoot is false because the fragment attaches the returned view itself.
        return inflater.inflate(R.layout.bottom_sheet_layout_move_note_list, container, false);
    }

    @Override
    public void C() {
        HashMap cache = this.viewCache;
        if(cache != null) {
            cache.clear();
        }

    }

    @Override
    public int D() {
        j fragmentActivity = this.e();
        if(fragmentActivity == null) {
            f.d.b.g_2.a();
        }

        // Sheet background colour. Needs the sheet attached to an activity.
        return b.g.b.a_2.a((Context)fragmentActivity, R.color.bgColor);
    }

    @Override
    public float E() {
        Context context = this.h();
        if(context == null) {
            f.d.b.g_2.a();
        }

        f.d.b.g_2.a(context, "context!!");
        // getDimension returns pixels, already scaled for the screen density.
        return context.getResources().getDimension(R.dimen.bottom_sheet_corner_radius);
    }

    /**
     * Each sheet builds its own BoardRepositoryImpl.
     */
    public MoveNoteSheet() {
        this.boardStore = (BoardRepository)(new BoardRepositoryImpl());
    }

    /**
     * Receives the board picked in the sheet.
     */
    public interface BoardSelectListener {
        void onBoardSelected(BoardEntity board);
    }
}
