package app.board.callbacks;

import app.buildone.keeper.features.board.BoardActivity;

import app.data.entity.BoardEntity;

import com.itsxtt.patternlock.PatternLockView;

import java.util.ArrayList;
import java.util.List;

public final class PatternUnlockListener2 implements PatternLockView.a_2 {
    public final BoardActivity activity;
    public final b.a.a.l dialog;

    @Override
    public void a() {
    }

    @Override
    public boolean a(ArrayList<Integer> arrayList) {
        if (arrayList == null) {
            f.d.b.g_2.a("ids");
            throw null;
        }
        g.b.j serializer = d.d.a.a.d.b.p.a(g.b.a.t.b);
        g.b.b.a_2.a_3 json = g.b.b.a_2.c;
        BoardEntity currentBoard = BoardActivity.getCurrentBoard(this.activity);
        if (currentBoard != null) {
            // The board's pattern is stored serialized; decode it into the list of dot ids
            List<Number> list = (List) json.a(serializer, currentBoard.patternLock);
            int size = list.size();
            // Checking length first keeps the loop's reads on the entered list in range.
            if (arrayList.size() != size) {
                return false;
            }
            for (int i2 = 0; i2 < size; i2++) {
                int intValue = list.get(i2).intValue();
                Integer num = arrayList.get(i2);
                if (num == null || intValue != num.intValue()) {
                    return false;
                }
            }
            // Dismissing comes last, after the lock is removed and the UI refreshed.
            BoardActivity.removeBoardLock(this.activity);
            BoardActivity.refreshUi(this.activity);
            this.dialog.dismiss();
            return true;
        }
        f.d.b.g_2.a();
        throw null;
    }

    @Override
    public void b(ArrayList<Integer> arrayList) {
        if (arrayList == null) {
            f.d.b.g_2.a("ids");
            throw null;
        }
    }

    public PatternUnlockListener2(BoardActivity boardActivity, b.a.a.l lVar) {
        this.activity = boardActivity;
        this.dialog = lVar;
    }
}
