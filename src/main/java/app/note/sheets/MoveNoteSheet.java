/*
 * Bottom sheet that lists every board for moving a note and marks the board whose uid equals
 * currentBoardId as selected. When its activity is created, it loads the boards into a mutable
 * list and wires MoveBoardListAdapter and a TouchListener into rvBoards. A tap goes through
 * BoardItemClickListener to selectBoard, which reports the board and closes the sheet.
 * setCurrentBoardId must be called before the activity is created, and listener must be assigned
 * before any tap.
 */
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

import androidx.fragment.app.FragmentActivity;

import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment;

import java.util.HashMap;
import java.util.List;

public final class MoveNoteSheet extends SuperBottomSheetFragment {
    /**
     * Filled in onActivityCreated; the adapter shares this list, so row positions are direct
     * indexes into it.
     */
    public List<BoardEntity> boards;
    public BoardRepository                boardStore;
    public MoveNoteSheet.BoardSelectListener listener;
    /**
     * Lazy map from view id to found view, cleared when the view is destroyed so views from an old
     * layout are not returned.
     */
    public HashMap                 viewCache;
    /**
     * Stays zero until set, so by default only a board whose uid is zero would be marked selected.
     */
    public long currentBoardId;

    public static final void selectBoard(MoveNoteSheet sheet, int position) {
        // An unset listener or boards list hits the Kotlin uninitialized-property error, which
        // throws before anything is reported.
        MoveNoteSheet.BoardSelectListener selectListener = sheet.listener;
        if(selectListener == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("listener");
        }

        List boardList = sheet.boards;
        if(boardList == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("boards");
        }

        // The position is used directly as an index, so it must be within the boards list; the
        // listener is told before the sheet is dismissed.
        selectListener.onBoardSelected((BoardEntity)boardList.get(position));
        sheet.dismiss();
    }

    public View getCachedView(int id) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cached = (View)this.viewCache.get(Integer.valueOf(id));
        View result = cached;
        // On a miss the id is looked up under the root view and the result is cached; a null
        // result is cached too, but it reads as a miss again next time.
        if(cached == null) {
            View root = this.getView();
            // With no root view, before onCreateView or after it is torn down, null is returned
            // and nothing is cached.
            if(root == null) {
                return null;
            }

            result = root.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), result);
        }

        return result;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap cache = this.viewCache;
        if(cache != null) {
            cache.clear();
        }

    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        BoardRepository repository = this.boardStore;
        // The cast relies on the store being the BoardRepositoryImpl set in the constructor.
        this.boards = kotlin.collections.CollectionsKt.toMutableList(((BoardRepositoryImpl) repository).getAllBoards());
        // Each board's flag is overwritten, so older selections are cleared; with currentBoardId
        // 5, only the board with uid 5 ends up true.
        for (BoardEntity board : this.boards) board.selected = board.uid == this.currentBoardId;
        List boardList = this.boards;
        if(boardList == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("boards");
        }

        MoveBoardListAdapter adapter = new MoveBoardListAdapter(this, boardList);
        RecyclerView recyclerView = (RecyclerView)this.getCachedView(ViewIds.rvBoards);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView, "rvBoards");
        FragmentActivity fragmentActivity = this.getActivity();

        recyclerView.setLayoutManager(new LinearLayoutManager(fragmentActivity));
        ((RecyclerView)this.getCachedView(ViewIds.rvBoards)).setHasFixedSize(true);
        recyclerView = (RecyclerView)this.getCachedView(ViewIds.rvBoards);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView, "rvBoards");
        recyclerView.setAdapter(adapter);
        fragmentActivity = this.getActivity();
        if(fragmentActivity == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
        }

        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentActivity, "activity!!");
        recyclerView = (RecyclerView)this.getCachedView(ViewIds.rvBoards);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView, "rvBoards");
        // BoardItemClickListener is handed to the TouchListener; its onItemClick calls selectBoard
        // with the row position.
        TouchListener touchListener = new TouchListener(fragmentActivity, recyclerView, (TouchListener.ItemClickListener)(new BoardItemClickListener(this)));
        ((RecyclerView)this.getCachedView(ViewIds.rvBoards)).addOnItemTouchListener(touchListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        if (inflater == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
            throw null;
        }
        super.onCreateView(inflater, container, bundle);
        // Inflated without attaching, since the fragment adds the returned view to the container
        // itself.
        return inflater.inflate(R.layout.bottom_sheet_layout_move_note_list, container, false);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap cache = this.viewCache;
        if(cache != null) {
            cache.clear();
        }

    }

    @Override
    public int getBackgroundColor() {
        FragmentActivity fragmentActivity = this.getActivity();
        if(fragmentActivity == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
        }

        return androidx.core.content.ContextCompat.getColor((Context)fragmentActivity, R.color.bgColor);
    }

    @Override
    public float getCornerRadius() {
        Context context = this.getContext();
        if(context == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
        }

        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context!!");
        // Context must be present, or the Kotlin check throws before the dimension is read.
        return context.getResources().getDimension(R.dimen.bottom_sheet_corner_radius);
    }

    public void setCurrentBoardId(long boardId) { this.currentBoardId = boardId; }
    public MoveNoteSheet() {
        this.boardStore = (BoardRepository)(new BoardRepositoryImpl());
    }

    public interface BoardSelectListener {
        void onBoardSelected(BoardEntity board);
    }
}
