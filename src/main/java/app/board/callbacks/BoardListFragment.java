/*
 * A bottom sheet that lists the stored boards above a menu of actions. setupBoardList loads the
 * boards and the selected board from the repository into a list it shares with BoardListAdapter. A
 * tap reaches selectBoard through TouchListener and BoardSelectListener; selectBoard saves the
 * choice, tells the host's BoardListListener, reloads the list and dismisses the sheet.
 * onActivityCreated reads the BillingRepository entitlement and shows either the paid rows
 * (settings plus one lock row picked by the selected board's protectionType) or the remove-ads
 * row. Views are looked up once through findCachedView.
 */
package app.board.callbacks;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.buildone.keeper.R;
import app.resources.ViewIds;
import app.data.entity.BoardEntity;
import app.billing.BillingRepository;
import app.billing.ProMode;
import app.repository.board.BoardRepository;
import app.repository.board.BoardRepositoryImpl;
import app.settings.LockType;
import app.ui.touch.TouchListener;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ActionClickListener;
import unnamed.LockRowClickListener;

import java.util.HashMap;
import java.util.List;

public final class BoardListFragment extends com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment {
    public static final String TAG = "BoardListFragment";
  /**
   * Loaded by setupBoardList and replaced by selectBoard. onActivityCreated reads it to choose the
   * lock row and throws if it is still null for an entitled user.
   */
  public BoardEntity selectedBoard;
  /**
   * Maps a view id to the View found for it. It is created on the first lookup and emptied when
   * the view is destroyed, so later lookups search the new hierarchy.
   */
  public HashMap viewCache;
  /**
   * Every use casts this to BoardRepositoryImpl, so any other BoardRepository implementation makes
   * those calls throw ClassCastException.
   */
  public BoardRepository boardRepository = new BoardRepositoryImpl();
  /**
   * The same list object is handed to BoardListAdapter, so selectBoard can index it by adapter
   * position. It is null until setupBoardList runs.
   */
  public List<BoardEntity> boards;
  /**
   * The host must set this before the sheet receives clicks. getListener and selectBoard throw
   * UninitializedPropertyAccessException while it is null.
   */
  public BoardListFragment.BoardListListener listener;

  public final BoardListFragment.BoardListListener getListener() {
    BoardListFragment.BoardListListener boardListListener = this.listener;
    if (boardListListener == null) {
      Intrinsics.throwUninitializedPropertyAccessException("listener");
      throw null;
    }
    return boardListListener;
  }

  /**
   * The superclass call runs, but its returned view is discarded. The layout is inflated without
   * attaching because the fragment framework adds the returned view itself.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    if (inflater == null) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      throw null;
    } else {
      super.onCreateView(inflater, container, savedInstanceState);
      return inflater.inflate(R.layout.bottom_sheet_layout_board_list, container, false);
    }
  }

  @Override
  public int getBackgroundColor() {
    androidx.fragment.app.FragmentActivity activity = this.getActivity();
    if (activity == null) {
      Intrinsics.throwNpe();
      throw null;
    } else {
      int color = androidx.core.content.ContextCompat.getColor(activity, R.color.bgColor);
      return color;
    }
  }

  /**
   * getDimension returns pixels for the screen density; for example, a 16dp radius on a
   * 3.0-density screen gives 48.0. A detached fragment throws an NPE.
   */
  @Override
  public float getCornerRadius() {
    Context context = this.getContext();
    if (context == null) {
      Intrinsics.throwNpe();
      throw null;
    } else {
      Intrinsics.checkNotNullExpressionValue(context, "context!!");
      float radius = context.getResources().getDimension(R.dimen.bottom_sheet_corner_radius);
      return radius;
    }
  }

  /**
   * setupBoardList runs first because it loads selectedBoard, which the lock-row branch below
   * reads. The new-board and review rows share ActionClickListener and are told apart by the codes
   * 0 and 1.
   */
  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    this.setupBoardList();
    LinearLayout container = (LinearLayout) this.findCachedView(ViewIds.containerNewBoard);
    container.setOnClickListener( new ActionClickListener(0, this));
    container = (LinearLayout) this.findCachedView(ViewIds.containerReviewPlayStore);
    container.setOnClickListener( new ActionClickListener(1, this));
    BillingRepository.Companion companion = BillingRepository.Companion;
    Activity activityContext = this.getActivity();
    if (activityContext == null) {
      Intrinsics.throwNpe();
      throw null;
    } else {
      Intrinsics.checkNotNullExpressionValue(activityContext, "activity!!");
      Application appContext = activityContext.getApplication();
      Intrinsics.checkNotNullExpressionValue(appContext, "activity!!.application");
      // A null entitlement skips both branches and falls through to showAdsOnlyMode. The result
      // matches the non-entitled layout, except that the remove-lock row keeps its layout default,
      // because only the non-entitled branch hides it.
      ProMode mode = companion.getInstance(appContext).purchasesLiveData.loadEntitlement();
      if (mode != null) {
        boolean entitled = mode.isEntitled;
        // For a non-entitled user, both lock rows are hidden here. The entitled block is then
        // skipped, and showAdsOnlyMode sets the remaining rows.
        if (!entitled) {
          LinearLayout layout = (LinearLayout) this.findCachedView( ViewIds.containerRemoveLockBoard);
          Intrinsics.checkNotNullExpressionValue(layout, "containerRemoveLockBoard");
          layout.setVisibility(View.GONE);
          layout = (LinearLayout) this.findCachedView(ViewIds.containerLockBoard);
          Intrinsics.checkNotNullExpressionValue(layout, "containerLockBoard");
          layout.setVisibility(View.GONE);
        } else {
          // An entitled user with no selected board ends here with an NPE.
          if (this.selectedBoard == null) {
            Intrinsics.throwNpe();
            throw null;
          }

          LinearLayout layout;
          LockRowClickListener listener;
          // A locked board offers removing the lock, an unlocked one offers locking it
          if (this.selectedBoard.protectionType != LockType.NONE.value) {
            layout = (LinearLayout) this.findCachedView(ViewIds.containerRemoveLockBoard);
            Intrinsics.checkNotNullExpressionValue(layout, "containerRemoveLockBoard");
            layout.setVisibility(View.VISIBLE);
            layout = (LinearLayout) this.findCachedView(ViewIds.containerLockBoard);
            Intrinsics.checkNotNullExpressionValue(layout, "containerLockBoard");
            layout.setVisibility(View.GONE);
            // Example: protectionType 2 (PATTERN) differs from NONE's 0, so only the remove-lock
            // row shows and its listener gets code 0. protectionType 0 takes the else branch,
            // which shows the lock row with code 1.
            layout = (LinearLayout) this.findCachedView(ViewIds.containerRemoveLockBoard);
            listener = new LockRowClickListener(0, this);
          } else {
            layout = (LinearLayout) this.findCachedView(ViewIds.containerRemoveLockBoard);
            Intrinsics.checkNotNullExpressionValue(layout, "containerRemoveLockBoard");
            layout.setVisibility(View.GONE);
            layout = (LinearLayout) this.findCachedView(ViewIds.containerLockBoard);
            Intrinsics.checkNotNullExpressionValue(layout, "containerLockBoard");
            layout.setVisibility(View.VISIBLE);
            layout = (LinearLayout) this.findCachedView(ViewIds.containerLockBoard);
            listener = new LockRowClickListener(1, this);
          }

          layout.setOnClickListener(listener);
        }

        // Entitled users get the settings row and the lock separator; the lock rows keep what the
        // branch above chose. Then it returns before showAdsOnlyMode.
        if (entitled) {
          LinearLayout layout = (LinearLayout) this.findCachedView(ViewIds.containerSettings);
          Intrinsics.checkNotNullExpressionValue(layout, "containerSettings");
          layout.setVisibility(View.VISIBLE);
          ImageView imageView = (ImageView) this.findCachedView(ViewIds.ivSettingsSeparator);
          Intrinsics.checkNotNullExpressionValue(imageView, "ivSettingsSeparator");
          imageView.setVisibility(View.VISIBLE);
          imageView = (ImageView) this.findCachedView(ViewIds.ivLockSeparator);
          Intrinsics.checkNotNullExpressionValue(imageView, "ivLockSeparator");
          imageView.setVisibility(View.VISIBLE);
          layout = (LinearLayout) this.findCachedView(ViewIds.containerRemoveAds);
          Intrinsics.checkNotNullExpressionValue(layout, "containerRemoveAds");
          layout.setVisibility(View.GONE);
          imageView = (ImageView) this.findCachedView(ViewIds.ivAdsSeparator);
          Intrinsics.checkNotNullExpressionValue(imageView, "ivAdsSeparator");
          imageView.setVisibility(View.GONE);
          layout = (LinearLayout) this.findCachedView(ViewIds.containerSettings);
          layout.setOnClickListener( new SettingsClickListener(this));
          // Returning here keeps showAdsOnlyMode from hiding the settings and lock rows set above.
          return;
        }
      }

      this.showAdsOnlyMode();
    }
  }

  /**
   * The cached views belong to the old hierarchy. Clearing the cache stops findCachedView from
   * returning them after the view is re-created.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    HashMap cache = this.viewCache;
    if (cache != null) {
      cache.clear();
    }
  }

  @Override
  public void _$_clearFindViewByIdCache() {
    HashMap cache = this.viewCache;
    if (cache != null) {
      cache.clear();
    }
  }

  /**
   * Returns the cached view for id, or searches getView() once and caches the result. Before
   * onCreateView has produced a view, it returns null and caches nothing. Callers cast and
   * dereference the result, so they must run only while the view exists.
   */
  public View findCachedView(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View view = (View) this.viewCache.get(id);
    if (view == null) {
      view = this.getView();
      if (view == null) {
        return null;
      }

      view = view.findViewById(id);
      // A null result from findViewById is stored too. Because get returns null for it, the next
      // call searches again.
      this.viewCache.put(id, view);
    }

    return view;
  }

  /**
   * Hides the settings and lock rows with their separators, and shows the remove-ads row wired to
   * RemoveAdsClickListener. containerRemoveLockBoard and containerNewBoard are left as they are.
   */
  public final void showAdsOnlyMode() {
    LinearLayout layout = (LinearLayout) this.findCachedView(ViewIds.containerSettings);
    Intrinsics.checkNotNullExpressionValue(layout, "containerSettings");
    layout.setVisibility(View.GONE);
    ImageView separator = (ImageView) this.findCachedView(ViewIds.ivSettingsSeparator);
    Intrinsics.checkNotNullExpressionValue(separator, "ivSettingsSeparator");
    separator.setVisibility(View.GONE);
    layout = (LinearLayout) this.findCachedView(ViewIds.containerLockBoard);
    Intrinsics.checkNotNullExpressionValue(layout, "containerLockBoard");
    layout.setVisibility(View.GONE);
    separator = (ImageView) this.findCachedView(ViewIds.ivLockSeparator);
    Intrinsics.checkNotNullExpressionValue(separator, "ivLockSeparator");
    separator.setVisibility(View.GONE);
    layout = (LinearLayout) this.findCachedView(ViewIds.containerRemoveAds);
    Intrinsics.checkNotNullExpressionValue(layout, "containerRemoveAds");
    layout.setVisibility(View.VISIBLE);
    separator = (ImageView) this.findCachedView(ViewIds.ivAdsSeparator);
    Intrinsics.checkNotNullExpressionValue(separator, "ivAdsSeparator");
    separator.setVisibility(View.VISIBLE);
    layout = (LinearLayout) this.findCachedView(ViewIds.containerRemoveAds);
    layout.setOnClickListener(new RemoveAdsClickListener(this));
  }

  /**
   * Each call copies getAllBoards into a fresh mutable list, reloads the selection, and binds a
   * new adapter and LinearLayoutManager to rvBoards. An empty result simply gives an empty list.
   */
  public final void setupBoardList() {
    this.boards = kotlin.collections.CollectionsKt.toMutableList(((BoardRepositoryImpl) this.boardRepository).getAllBoards());
    this.selectedBoard = ((BoardRepositoryImpl) this.boardRepository).getSelectedBoard();
    List boardList = this.boards;
    if (boardList == null) {
      Intrinsics.throwUninitializedPropertyAccessException("boards");
      throw null;
    } else {
      BoardListAdapter adapter = new BoardListAdapter(this, boardList);
      RecyclerView recyclerView = (RecyclerView) this.findCachedView(ViewIds.rvBoards);
      Intrinsics.checkNotNullExpressionValue(recyclerView, "rvBoards");
      androidx.fragment.app.FragmentActivity activity = this.getActivity();
      recyclerView.setLayoutManager(new LinearLayoutManager(activity));
      ((RecyclerView) this.findCachedView(ViewIds.rvBoards)).setHasFixedSize(true);
      recyclerView = (RecyclerView) this.findCachedView(ViewIds.rvBoards);
      Intrinsics.checkNotNullExpressionValue(recyclerView, "rvBoards");
      recyclerView.setAdapter(adapter);
      activity = this.getActivity();
      if (activity == null) {
        Intrinsics.throwNpe();
        throw null;
      } else {
        Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
        RecyclerView boardsView = (RecyclerView) this.findCachedView(ViewIds.rvBoards);
        Intrinsics.checkNotNullExpressionValue(boardsView, "rvBoards");
        // Item taps on rvBoards go to BoardSelectListener, which passes the tapped position to
        // selectBoard.
        TouchListener touchListener = new TouchListener(activity, boardsView, new BoardSelectListener(this));
        ((RecyclerView) this.findCachedView(ViewIds.rvBoards)).addOnItemTouchListener(touchListener);
      }
    }
  }

  /**
   * A static helper that takes the fragment explicitly. The steps run in order: save the choice in
   * the repository, keep it in selectedBoard, notify the host, rebuild the list, then dismiss.
   * position must be a valid index into boards; otherwise get throws IndexOutOfBoundsException
   * before anything is saved.
   */
  public static final void selectBoard(BoardListFragment fragment, int position) {
    BoardRepository repository = fragment.boardRepository;
    List<BoardEntity> boardList = fragment.boards;
    if (boardList == null) {
      Intrinsics.throwUninitializedPropertyAccessException("boards");
      throw null;
    }

    BoardEntity board = boardList.get(position);
    ((BoardRepositoryImpl) repository).setSelectedBoard(board);
    fragment.selectedBoard = board;
    BoardListListener boardListListener = fragment.listener;
    if (boardListListener == null) {
      Intrinsics.throwUninitializedPropertyAccessException("listener");
      throw null;
    }

    boardListListener.onBoardChanged();
    fragment.setupBoardList();
    fragment.dismiss();
  }

  /**
   * Implemented by the host. In this package, selectBoard calls onBoardChanged, while
   * SettingsClickListener and RemoveAdsClickListener call onSettingsClick and onRemoveAdsClick;
   * each then dismisses the sheet.
   */
  public interface BoardListListener {
    void onNewBoardClick();
    void onBoardChanged();
    void onRemoveLockClick();
    void onSettingsClick();
    void onRemoveAdsClick();
    void onLockBoardClick();
    void onRateAppClick();
  }
}
