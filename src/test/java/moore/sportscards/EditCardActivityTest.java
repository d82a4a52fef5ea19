package moore.sportscards;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;

import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class EditCardActivityTest extends CardTestBase {

    static String text(EditCardActivity editor, int id) {
        return ((TextView) editor.findViewById(id)).getText().toString();
    }

    static int iconOf(EditCardActivity editor) {
        return shadowOf(((ImageView) editor.findViewById(R.id.sport)).getDrawable()).getCreatedFromResId();
    }

    /** The frame shown is the given layout's: its corner pixel has that layout's colour. */
    static void assertFrame(EditCardActivity editor, int frameResId) {
        Bitmap shown = ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.frame)).getDrawable()).getBitmap();
        assertEquals(BitmapFactory.decodeResource(editor.getResources(), frameResId).getPixel(0, 0), shown.getPixel(0, 0));
    }

    static void assertTint(EditCardActivity editor, int color) {
        assertEquals(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP), ((ImageView) editor.findViewById(R.id.mask)).getColorFilter());
    }

    @Test
    public void newCardIsDrawnAsRedBaseballInLayoutOne() throws Exception {
        EditCardActivity editor = openEditor(0);

        assertFrame(editor, R.drawable.card1_frame);
        Bitmap mask = ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.mask)).getDrawable()).getBitmap();
        assertEquals(Color.WHITE, mask.getPixel(mask.getWidth() / 2, mask.getHeight() * 9 / 10));
        assertTint(editor, Color.RED);
        assertEquals("Player Name", text(editor, R.id.textName));
        assertEquals("Team Name", text(editor, R.id.textTeam));
        assertEquals("P", text(editor, R.id.textPosition));
        assertEquals(R.drawable.baseball, iconOf(editor));
        assertFalse(editor.findViewById(R.id.buttonShare).isEnabled());
        assertFalse(editor.findViewById(R.id.buttonDelete).isEnabled());
        assertFalse(editor.findViewById(R.id.buttonClone).isEnabled());

        View screen = editor.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("/tmp/editor.png"));
    }
}
