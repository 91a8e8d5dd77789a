/*
 * Starts BoardActivity in Robolectric through its full lifecycle, drains the main looper and
 * prints the board title and each note row's title and text. It then draws the window's decor view
 * into a bitmap and writes it as a PNG under target/screenshots. The only assertion is that the
 * PNG encoding succeeds. Native graphics mode is what makes the drawing produce real pixels.
 */
package app.buildone.keeper;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.buildone.keeper.features.board.BoardActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The start command (README): runs the app as Android does and shows its first screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        BoardActivity activity = Robolectric.buildActivity(BoardActivity.class).setup().get();
        // Running queued main-thread work lets the adapter bind its rows before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Board: " + ((TextView) activity.findViewById(R.id.tvBoardTitle)).getText());
        RecyclerView notes = activity.findViewById(R.id.rvNotes);
        // getChildCount counts only rows that were laid out, not every note on the board.
        for (int i = 0; i < notes.getChildCount(); i++) {
            View row = notes.getChildAt(i);
            System.out.println("Note: " + ((TextView) row.findViewById(R.id.tvNoteTitle)).getText()
                    + " | " + ((TextView) row.findViewById(R.id.tvNoteText)).getText());
        }
        if (notes.getChildCount() == 0) {
            System.out.println("(no notes: the empty state shows)");
        }
        View root = activity.getWindow().getDecorView();
        // createBitmap throws when the width or height is 0, so this relies on setup() having laid
        // out the window.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/board.png");
        // mkdirs creates any missing folders; if they already exist it returns false, which is
        // ignored.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality of 100 has no effect.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream));
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
    }
}
